package com.zaltatro.ultimatetv.entity;

/**
 * The lyric of the current song kept by the player: its key, text, cache file and whether it was loaded or wholly filtered out.
 */
public class SongLyricExtra {
    public String id;
    public String lyric;
    public String cacheFile;
    public boolean loaded;
    public boolean fullFiltered;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLyric() {
        return lyric;
    }

    public String getCacheFile() {
        return cacheFile;
    }

    public void setCacheFile(String cacheFile) {
        this.cacheFile = cacheFile;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public boolean isFullFiltered() {
        return fullFiltered;
    }

    public void setFullFiltered(boolean fullFiltered) {
        this.fullFiltered = fullFiltered;
    }

    public SongLyricExtra() {
    }

    public SongLyricExtra(SongLyric songLyric) {
        this.lyric = songLyric != null ? songLyric.getLyric() : null;
    }
}
