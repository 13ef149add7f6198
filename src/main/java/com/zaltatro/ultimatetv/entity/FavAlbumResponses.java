package com.zaltatro.ultimatetv.entity;

/**
 * The SDK cloud's FavAlbumResponses payload. No caller reads a field of it yet, so it holds none.
 */
public class FavAlbumResponses {
}
