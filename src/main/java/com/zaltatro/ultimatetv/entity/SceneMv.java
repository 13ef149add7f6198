package com.zaltatro.ultimatetv.entity;

/**
 * One relax-space scene video: its file name and the storage bucket that holds it.
 */
public class SceneMv {
    public String filename;
    public String bucket;

    public String getFilename() {
        return filename;
    }

    public String getBucket() {
        return bucket;
    }

    public SceneMv() {
    }

    public SceneMv(String filename, String bucket) {
        this.filename = filename;
        this.bucket = bucket;
    }
}
