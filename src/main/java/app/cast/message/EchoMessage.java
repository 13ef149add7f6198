/*
 * Echo command message that carries a single nonce string alongside the base command, msgId and
 * timestamp.
 */
package app.cast.message;

import com.google.gson.annotations.SerializedName;

public class EchoMessage extends CastMessage {
    @SerializedName("nonce")
    public String nonce;

    public EchoMessage() {
        super("/v2/lconn/echo");
    }

    public String getNonce() {
        return this.nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }
}
