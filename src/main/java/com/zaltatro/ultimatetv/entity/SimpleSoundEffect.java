package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One sound effect the player offers: its type and whether only a VIP may use it.
 */
public class SimpleSoundEffect {
    public int type;
    @SerializedName("is_vip")
    public boolean vipEffect;

    public boolean isVipEffect() {
        return vipEffect;
    }
}
