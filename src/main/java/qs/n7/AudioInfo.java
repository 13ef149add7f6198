package qs.n7;

/**
 * What a media player reports of its audio effect chain (MediaPlayerApi.getEffectChain). No caller
 * reads a value of it yet, so it holds none.
 */
public class AudioInfo {
}
