/*
 * Base class for cast messages that Gson maps to JSON using the SerializedName keys; each subclass
 * passes its command path to the constructor.
 */
package app.cast.message;

import com.google.gson.annotations.SerializedName;

public class CastMessage {
    @SerializedName("command")
    public String command;
    @SerializedName("msg_id")
    public String msgId;
    @SerializedName("timestamp")
    public long timestamp;

    public String getCommand() {
        return this.command;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public CastMessage(String command) {
        this.command = command;
        // One clock read sets both msgId and timestamp, so they match at construction, and two
        // messages made in the same millisecond share a msgId.
        long currentTimeMillis = System.currentTimeMillis();
        this.msgId = String.valueOf(currentTimeMillis);
        this.timestamp = currentTimeMillis;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getMsgId() {
        return this.msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
}
