package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The SDK cloud's user info (user/info): the user's id, name and avatar and the VIP states with
 * their end times as the server sends them. setVipAndEndTime turns those into the plain VIP
 * flags and end times that the SDK keeps.
 */
public class UserInfo {
    @SerializedName("userid")
    public String userId;
    @SerializedName("nickname")
    public String nickName;
    @SerializedName("pic")
    public String avatar;
    @SerializedName("vip_type")
    public int vipType;
    @SerializedName("vip_end_time")
    public String vipEndTimeRaw;
    @SerializedName("ksing_vip_type")
    public int kSingVipType;
    @SerializedName("ksing_vip_end_time")
    public String kSingVipEndTimeRaw;

    public boolean isVip;
    public String vipEndTime = "";
    public boolean isVipForKSing;
    public String vipEndTimeForKSing = "";

    /**
     * A VIP type above 0 is a VIP; end times that did not come are kept as "".
     */
    public void setVipAndEndTime() {
        isVip = vipType > 0;
        vipEndTime = vipEndTimeRaw == null ? "" : vipEndTimeRaw;
        isVipForKSing = kSingVipType > 0;
        vipEndTimeForKSing = kSingVipEndTimeRaw == null ? "" : kSingVipEndTimeRaw;
    }
}
