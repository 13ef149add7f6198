package com.zaltatro.ultimatetv.data.entity;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The signed-in SDK user, keyed by userId: token and its expiry (epoch seconds), name and avatar,
 * the VIP flags and end times of each VIP kind, and the linked Kugou account.
 */
@Entity(tableName = "User")
public class User {
    @PrimaryKey
    @NonNull
    public String userId = "";
    public String token;
    public long expireTime;
    public String nickName;
    public String avatar;
    public boolean isVip;
    public boolean isSuVip;
    public String suVipEndTime;
    public String vipEndTime;
    public String carVipEndTime;
    public String svipEndTime;
    public boolean isVipForKSing;
    public String vipEndTimeForKSing;
    public String tvVipEndTime;
    public String voiceBoxVipEndTime;
    public String deviceVipType;
    public String bookVipEndTime;
    public String regTime;
    public boolean isLogin;
    public String kugouUserId;
    public String kugouToken;
    public String gender;

    /** True while a token is held and its expiry (epoch seconds) lies ahead. */
    public boolean isTokenValid() {
        return !TextUtils.isEmpty(token) && expireTime > System.currentTimeMillis() / 1000L;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /** Takes over the token and its expiry from a fresh auth answer. */
    public void setUserAuth(com.zaltatro.ultimatetv.entity.UserAuth userAuth) {
        this.token = userAuth.getToken();
        this.expireTime = userAuth.getExpireTime();
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean isVip) {
        this.isVip = isVip;
    }

    public boolean isSuVip() {
        return isSuVip;
    }

    public void setSuVip(boolean isSuVip) {
        this.isSuVip = isSuVip;
    }

    public String getSuVipEndTime() {
        return suVipEndTime;
    }

    public void setSuVipEndTime(String suVipEndTime) {
        this.suVipEndTime = suVipEndTime;
    }

    public String getVipEndTime() {
        return vipEndTime;
    }

    public void setVipEndTime(String vipEndTime) {
        this.vipEndTime = vipEndTime;
    }

    public String getCarVipEndTime() {
        return carVipEndTime;
    }

    public void setCarVipEndTime(String carVipEndTime) {
        this.carVipEndTime = carVipEndTime;
    }

    public String getSvipEndTime() {
        return svipEndTime;
    }

    public void setSvipEndTime(String svipEndTime) {
        this.svipEndTime = svipEndTime;
    }

    public boolean isVipForKSing() {
        return isVipForKSing;
    }

    public void setVipForKSing(boolean isVipForKSing) {
        this.isVipForKSing = isVipForKSing;
    }

    public String getVipEndTimeForKSing() {
        return vipEndTimeForKSing;
    }

    public void setVipEndTimeForKSing(String vipEndTimeForKSing) {
        this.vipEndTimeForKSing = vipEndTimeForKSing;
    }

    public String getTvVipEndTime() {
        return tvVipEndTime;
    }

    public void setTvVipEndTime(String tvVipEndTime) {
        this.tvVipEndTime = tvVipEndTime;
    }

    public String getVoiceBoxVipEndTime() {
        return voiceBoxVipEndTime;
    }

    public void setVoiceBoxVipEndTime(String voiceBoxVipEndTime) {
        this.voiceBoxVipEndTime = voiceBoxVipEndTime;
    }

    public String getDeviceVipType() {
        return deviceVipType;
    }

    public void setDeviceVipType(String deviceVipType) {
        this.deviceVipType = deviceVipType;
    }

    public String getBookVipEndTime() {
        return bookVipEndTime;
    }

    public void setBookVipEndTime(String bookVipEndTime) {
        this.bookVipEndTime = bookVipEndTime;
    }

    public String getRegTime() {
        return regTime;
    }

    public void setRegTime(String regTime) {
        this.regTime = regTime;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public String getKugouUserId() {
        return kugouUserId;
    }

    public void setKugouUserId(String kugouUserId) {
        this.kugouUserId = kugouUserId;
    }

    public String getKugouToken() {
        return kugouToken;
    }

    public void setKugouToken(String kugouToken) {
        this.kugouToken = kugouToken;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
