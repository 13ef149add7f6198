package com.zaltatro.ultimatetv.framework.filemanager.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Links a downloaded MV file (by its file key) to the accompaniment it was fetched for.
 */
@Entity(tableName = "MvFile")
public class MvFile {
    @PrimaryKey
    @NonNull
    private String fileKey = "";
    private String accId;

    @NonNull
    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(@NonNull String fileKey) {
        this.fileKey = fileKey;
    }

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }
}
