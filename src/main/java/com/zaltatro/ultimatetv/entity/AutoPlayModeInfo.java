package com.zaltatro.ultimatetv.entity;

/**
 * The SDK cloud's AutoPlayModeInfo payload. No caller reads a field of it yet, so it holds none.
 */
public class AutoPlayModeInfo {
    public static class Ext {
    }
}
