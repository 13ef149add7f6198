/*
 * Groups purchase counts for four kinds of content (songs, albums, mvs and programs), each decoded
 * by Gson into the same SubSummary shape holding a total and a picture. Any of the four keys that
 * is absent from the JSON leaves its field null, so callers must check for null before reading
 * total or picture.
 */
package com.zaltatro.ultimatetv.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class PurchaseSummary {
    @SerializedName("songs")
    public SubSummary songs;
    @SerializedName("albums")
    public SubSummary albums;
    @SerializedName("mvs")
    public SubSummary mvs;
    @SerializedName("programs")
    public SubSummary programs;

    public SubSummary getSongs() {
        return songs;
    }

    public void setSongs(SubSummary songs) {
        this.songs = songs;
    }

    public SubSummary getAlbums() {
        return albums;
    }

    public void setAlbums(SubSummary albums) {
        this.albums = albums;
    }

    public SubSummary getMvs() {
        return mvs;
    }

    public void setMvs(SubSummary mvs) {
        this.mvs = mvs;
    }

    public SubSummary getPrograms() {
        return programs;
    }

    public void setPrograms(SubSummary programs) {
        this.programs = programs;
    }

    @Override
    public String toString() {
        return "PurchaseSummary{" +
                "songs=" + songs +
                ", albums=" + albums +
                ", mvs=" + mvs +
                ", programs=" + programs +
                '}';
    }

    @Keep
    public class SubSummary {
        /**
         * total arrives as a string, for example "12", so any arithmetic needs parsing by the
         * caller; the pic key is bound to the field named picture.
         */
        @SerializedName("total")
        public String total;
        @SerializedName("pic")
        public String picture;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        @Override
        public String toString() {
            return "SubSummary{" +
                    "total='" + total + '\'' +
                    ", picture='" + picture + '\'' +
                    '}';
        }
    }
}
