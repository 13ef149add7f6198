/*
 * Holds one combined search response, with Gson filling five separate result lists (songs,
 * playlists, albums, singers, mvs) from the JSON keys of the same names. A list stays null when
 * its key is absent, and the getters and setters only read or replace the list references, so
 * callers should check for null before iterating.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SearchComplexList {
    @SerializedName("songs")
    public List<Song> songs;
    @SerializedName("playlists")
    public List<Playlist> playlists;
    @SerializedName("albums")
    public List<Album> albums;
    @SerializedName("singers")
    public List<Singer> singers;
    @SerializedName("mvs")
    public List<Mv> mvs;

    public List<Album> getAlbums() {
        return albums;
    }

    public List<Mv> getMvs() {
        return mvs;
    }

    public List<Playlist> getPlaylists() {
        return playlists;
    }

    public List<Singer> getSingers() {
        return singers;
    }

    public List<Song> getSongs() {
        return songs;
    }

    public void setAlbums(List<Album> albums) {
        this.albums = albums;
    }

    public void setMvs(List<Mv> mvs) {
        this.mvs = mvs;
    }

    public void setPlaylists(List<Playlist> playlists) {
        this.playlists = playlists;
    }

    public void setSingers(List<Singer> singers) {
        this.singers = singers;
    }

    public void setSongs(List<Song> songs) {
        this.songs = songs;
    }

    @Override
    public String toString() {
        // Each list is printed through its own toString, so a null list shows as "null" instead of
        // throwing.
        return "SearchComplexList{" +
                "songs=" + songs +
                ", playlists=" + playlists +
                ", albums=" + albums +
                ", singers=" + singers +
                ", mvs=" + mvs +
                '}';
    }
}
