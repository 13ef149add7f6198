package com.zaltatro.ultimatetv.entity;

/**
 * The SDK cloud's UserAuth payload. No caller reads a field of it yet, so it holds none.
 */
public class UserAuth {
}
