package com.zaltatro.ultimatetv.lyric;

/**
 * Told which part of a duet lyric the singer has at the playing row.
 */
public interface KtvRoleListener {

    void onRoleChanged(int role);
}
