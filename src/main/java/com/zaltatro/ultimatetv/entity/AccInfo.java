package com.zaltatro.ultimatetv.entity;

/**
 * The SDK cloud's AccInfo payload. No caller reads a field of it yet, so it holds none.
 */
public class AccInfo {
}
