package com.zaltatro.ultimatetv.entity;

/**
 * The SDK cloud's JoinOrderList payload. No caller reads a field of it yet, so it holds none.
 */
public class JoinOrderList {
}
