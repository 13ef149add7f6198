package com.zaltatro.ultimatetv.widgets.score;

/**
 * Turns an average singing score (0 to 100) into the grade letters the result screen shows.
 */
public class SongScoreHelper {

    private SongScoreHelper() {
    }

    /** SSS from 95, SS from 90, S from 80, A from 70, B from 60, C below. */
    public static String getScoreRankByAverageScore(int averageScore) {
        if (averageScore >= 95) {
            return "SSS";
        } else if (averageScore >= 90) {
            return "SS";
        } else if (averageScore >= 80) {
            return "S";
        } else if (averageScore >= 70) {
            return "A";
        } else if (averageScore >= 60) {
            return "B";
        }
        return "C";
    }
}
