package com.zaltatro.ultimatetv.entity;

/**
 * The SDK cloud's BindInfo payload. No caller reads a field of it yet, so it holds none.
 */
public class BindInfo {
}
