package com.zaltatro.ultimatetv.entity;

/**
 * One pitch track (the notes to sing) as the cloud sends it.
 */
public class PitchContent {
    public String md5;
    public int offset;
    public int type;
    public String pitch;

    public String getMd5() {
        return md5;
    }

    public int getOffset() {
        return offset;
    }

    public int getType() {
        return type;
    }

    public String getPitch() {
        return pitch;
    }
}
