package app.score;

import com.zaltatro.ultimatetv.util.Supplier;

/**
 * Turns the scorer's running audio score into the singer's average and total scores. The audio
 * is cut into rows of ROW_DURATION_MS by its play time: when the play time passes into a new row,
 * the score of the row just sung is reported to the row listener and added to the total.
 */
public class ScoreCalculator {

    /** Length of one scored row of audio in ms. */
    public static final long ROW_DURATION_MS = 5000;

    /** Told the score of each finished row. */
    public interface OnRowScoreListener {
        void onRowScore(int row, int rowScore);
    }

    private OnRowScoreListener onRowScoreListener;
    private int currentRow = -1;
    private int rowScore;
    private long scoreSum;
    private int scoreCount;
    private int totalScore;

    public void setOnRowScoreListener(OnRowScoreListener listener) {
        onRowScoreListener = listener;
    }

    /**
     * Takes the scorer's current score for the audio up to pts (ms) and returns the average of the
     * positive scores taken so far.
     */
    public synchronized float computeScore(long pts, Supplier<Integer> audioScore) {
        Integer value = audioScore.get();
        int score = value == null ? 0 : value;
        int row = (int) (pts / ROW_DURATION_MS);
        if (row != currentRow) {
            finishRow();
            currentRow = row;
            rowScore = 0;
        }
        if (score > 0) {
            rowScore = Math.max(rowScore, score);
            scoreSum += score;
            scoreCount++;
        }
        return scoreCount == 0 ? 0 : (float) scoreSum / scoreCount;
    }

    private void finishRow() {
        if (currentRow < 0 || rowScore <= 0) {
            return;
        }
        totalScore += rowScore;
        if (onRowScoreListener != null) {
            onRowScoreListener.onRowScore(currentRow, rowScore);
        }
    }

    /** Sum of the scores of the finished rows. */
    public synchronized int getTotalScore() {
        return totalScore;
    }

    /** Starts over, as for a new song or a restart. */
    public synchronized void restore() {
        currentRow = -1;
        rowScore = 0;
        scoreSum = 0;
        scoreCount = 0;
        totalScore = 0;
    }
}
