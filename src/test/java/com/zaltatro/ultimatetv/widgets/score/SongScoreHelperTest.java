package com.zaltatro.ultimatetv.widgets.score;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The score levels of a sung song, from its average score: each level begins at its bound.
 */
public class SongScoreHelperTest {

    @Test
    public void eachLevelBeginsAtItsBound() {
        int[] scores = {0, 59, 60, 69, 70, 79, 80, 89, 90, 94, 95, 100};
        String[] levels = {"C", "C", "B", "B", "A", "A", "S", "S", "SS", "SS", "SSS", "SSS"};
        for (int i = 0; i < scores.length; i++) {
            assertEquals("score " + scores[i], levels[i], SongScoreHelper.getScoreRankByAverageScore(scores[i]));
        }
    }
}
