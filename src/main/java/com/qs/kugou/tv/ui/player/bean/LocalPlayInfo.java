package com.qs.kugou.tv.ui.player.bean;

import java.util.List;

/**
 * A finished KTV recording to play back or upload: accompaniment, recording file, scores, upload
 * state and the singer photos shown behind it.
 */
public class LocalPlayInfo {
    private String accId;
    private String songName;
    private String recordPath;
    private String uploadQrcode;
    private int averageScore;
    private String uploadOpusId;
    private int totalScore;
    private String scoreLevel;
    private boolean upLoading;
    private boolean upLoaded;
    private String scoreLevelTipsText;
    private List<String> singerPhotos;

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public String getRecordPath() {
        return recordPath;
    }

    public void setRecordPath(String recordPath) {
        this.recordPath = recordPath;
    }

    public String getUploadQrcode() {
        return uploadQrcode;
    }

    public void setUploadQrcode(String uploadQrcode) {
        this.uploadQrcode = uploadQrcode;
    }

    public int getAverageScore() {
        return averageScore;
    }

    public void setAverageScore(int averageScore) {
        this.averageScore = averageScore;
    }

    public String getUploadOpusId() {
        return uploadOpusId;
    }

    public void setUploadOpusId(String uploadOpusId) {
        this.uploadOpusId = uploadOpusId;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public String getScoreLevel() {
        return scoreLevel;
    }

    public void setScoreLevel(String scoreLevel) {
        this.scoreLevel = scoreLevel;
    }

    public boolean isUpLoading() {
        return upLoading;
    }

    public void setUpLoading(boolean upLoading) {
        this.upLoading = upLoading;
    }

    public boolean isUpLoaded() {
        return upLoaded;
    }

    public void setUpLoaded(boolean upLoaded) {
        this.upLoaded = upLoaded;
    }

    public String getScoreLevelTipsText() {
        return scoreLevelTipsText;
    }

    public void setScoreLevelTipsText(String scoreLevelTipsText) {
        this.scoreLevelTipsText = scoreLevelTipsText;
    }

    public List<String> getSingerPhotos() {
        return singerPhotos;
    }

    public void setSingerPhotos(List<String> singerPhotos) {
        this.singerPhotos = singerPhotos;
    }
}
