package app.cast.message;

import qs.la.c;

/**
 * Echo command. The nonce stays null until set.
 */
public class EchoMessage extends CastMessage {
    @c("nonce")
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
