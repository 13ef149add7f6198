/*
 * Carries device fields under the device_info command; Gson reads the fields directly, so the JSON
 * keys come from SerializedName, not from the getter and setter names.
 */
package app.cast.message;

import com.google.gson.annotations.SerializedName;

public class DeviceInfoMessage extends CastMessage {
    @SerializedName("did")
    public String did;
    @SerializedName("pid")
    public String pid;
    /**
     * type is a primitive int, so it holds 0 until it is set.
     */
    @SerializedName("type")
    public int type;
    /**
     * The Java names userId and version differ from their keys userid and ver, so renaming these
     * fields leaves the JSON unchanged.
     */
    @SerializedName("userid")
    public String userId;
    @SerializedName("ver")
    public String version;

    public DeviceInfoMessage() {
        super("/v2/lconn/cast/device_info");
    }

    public String getDid() {
        return this.did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getPid() {
        return this.pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVersion() {
        return this.version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
