package com.zaltatro.framework.lyric.loader.language;

/**
 * Which text of a lyric line is shown: the original words or their translation.
 */
public enum Language {
    Origin,
    Translation
}
