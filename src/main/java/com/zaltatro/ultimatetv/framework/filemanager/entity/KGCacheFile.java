package com.zaltatro.ultimatetv.framework.filemanager.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One file of the media cache as tracked for LRU trimming: its key, its path, its size in bytes and
 * the time it was last used (milliseconds).
 */
@Entity(tableName = "KGCacheFile")
public class KGCacheFile {
    @PrimaryKey
    @NonNull
    private String fileKey = "";
    private String filePath;
    private long fileSize;
    private long accessTime;

    @NonNull
    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(@NonNull String fileKey) {
        this.fileKey = fileKey;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getAccessTime() {
        return accessTime;
    }

    public void setAccessTime(long accessTime) {
        this.accessTime = accessTime;
    }
}
