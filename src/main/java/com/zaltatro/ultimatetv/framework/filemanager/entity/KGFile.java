package com.zaltatro.ultimatetv.framework.filemanager.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One media file of a song as the file manager knows it: the key it is stored under, the song it
 * belongs to, where it comes from (fileUrl), where it lies on disk (filePath), its file type and its
 * quality type.
 */
@Entity(tableName = "KGFile")
public class KGFile {
    @PrimaryKey
    @NonNull
    private String fileKey = "";
    private String songId;
    private String songName;
    private String filePath;
    private String fileUrl;
    private int fileType;
    private int qualityType;

    @NonNull
    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(@NonNull String fileKey) {
        this.fileKey = fileKey;
    }

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public int getQualityType() {
        return qualityType;
    }

    public void setQualityType(int qualityType) {
        this.qualityType = qualityType;
    }
}
