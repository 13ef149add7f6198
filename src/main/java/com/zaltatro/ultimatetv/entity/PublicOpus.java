/*
 * Describes one published work decoded from JSON by Gson: its id and name, a listen count, an
 * accompany id, a user id, nickname and head image, and two scores. Every key is snake_case or
 * lowercase and is bound to a camelCase field by @SerializedName, so renaming a Java field is
 * harmless, but changing an annotation value breaks decoding. The class is Serializable and has no
 * logic apart from accessors and toString.
 */
package com.zaltatro.ultimatetv.entity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PublicOpus implements Serializable {

    /**
     * Pinned so that Java serialization keeps accepting stored instances after field edits; a new
     * value would make them fail to load.
     */
    public static final transient long serialVersionUID = -1004710689968477451L;

    @SerializedName("opus_id")
    public String opusId;
    @SerializedName("opus_name")
    public String opusName;
    @SerializedName("listen_num")
    public int listenNum;
    @SerializedName("accompany_id")
    public String accompanyId;
    @SerializedName("head_img")
    public String headImg;
    @SerializedName("nick_name")
    public String nickName;
    /**
     * averageScore and score are floats, so JSON numbers with fractions such as 87.5 are kept as
     * they are; a missing key leaves 0.0.
     */
    @SerializedName("average_score")
    public float averageScore;
    @SerializedName("score")
    public float score;
    @SerializedName("userid")
    public String userid;

    public String getOpusId() {
        return opusId;
    }

    public void setOpusId(String opusId) {
        this.opusId = opusId;
    }

    public String getOpusName() {
        return opusName;
    }

    public void setOpusName(String opusName) {
        this.opusName = opusName;
    }

    public int getListenNum() {
        return listenNum;
    }

    public void setListenNum(int listenNum) {
        this.listenNum = listenNum;
    }

    public String getAccompanyId() {
        return accompanyId;
    }

    public void setAccompanyId(String accompanyId) {
        this.accompanyId = accompanyId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public float getAverageScore() {
        return averageScore;
    }

    public void setAverageScore(float averageScore) {
        this.averageScore = averageScore;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    @Override
    public String toString() {
        return "PublicOpus{" +
                "opusId='" + opusId + '\'' +
                ", opusName='" + opusName + '\'' +
                ", listenNum=" + listenNum +
                ", accompanyId='" + accompanyId + '\'' +
                ", headImg='" + headImg + '\'' +
                ", nickName='" + nickName + '\'' +
                ", averageScore=" + averageScore +
                ", score=" + score +
                ", userid='" + userid + '\'' +
                '}';
    }
}
