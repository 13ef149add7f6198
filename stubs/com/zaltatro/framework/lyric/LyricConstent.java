package com.zaltatro.framework.lyric;

/**
 * Stand-in for the vendor's lyric constants. The vendor's mask is not in this build: the mask
 * here is all zero bytes, so masking leaves the lyric bytes unchanged.
 */
public final class LyricConstent {

    public static final byte[] magic = new byte[16];

    private LyricConstent() {
    }
}
