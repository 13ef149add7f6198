/*
 * Describes one program entry read from JSON by Gson, with room_id, program_id and pay_type mapped
 * onto camelCase fields and the other fields matched by their own names. It is also Serializable,
 * so an instance can go whole through Java serialization; every field is plain data and there is
 * no logic beyond get, set and toString.
 */
package com.zaltatro.ultimatetv.entity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Program implements Serializable {

    /**
     * Fixed so that serialized Program instances keep matching this class after edits; changing
     * the number makes older serialized data fail to load with InvalidClassException.
     */
    public static final transient long serialVersionUID = -3261128755783695523L;

    public String name;
    public String intro;
    public String pic;
    public String startTime;
    public String endTime;
    @SerializedName("room_id")
    public String roomId;
    @SerializedName("program_id")
    public String programId;
    public String status;
    public String type;
    /**
     * Starts at -1 so a JSON object without pay_type stays distinguishable from a real 0. This
     * works because Gson builds the object through the implicit no-arg constructor, which runs
     * this initializer, and only then writes the keys it finds.
     */
    @SerializedName("pay_type")
    public int payType = -1;
    public String price;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    @Override
    public String toString() {
        return "ProgramEntity{" +
                "name='" + name + '\'' +
                ", intro='" + intro + '\'' +
                ", pic='" + pic + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", roomId='" + roomId + '\'' +
                ", programId='" + programId + '\'' +
                ", status='" + status + '\'' +
                ", type='" + type + '\'' +
                ", payType=" + payType +
                ", price='" + price + '\'' +
                '}';
    }
}
