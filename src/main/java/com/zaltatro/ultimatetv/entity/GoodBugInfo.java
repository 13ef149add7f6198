package com.zaltatro.ultimatetv.entity;

/**
 * The SDK cloud's GoodBugInfo payload. No caller reads a field of it yet, so it holds none.
 */
public class GoodBugInfo {
}
