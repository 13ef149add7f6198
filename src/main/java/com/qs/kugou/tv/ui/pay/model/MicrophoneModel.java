package com.qs.kugou.tv.ui.pay.model;

/**
 * A microphone purchase picture from the back end. The type tells which channel it belongs to:
 * 1 generic microphone, 2 CM channel, 3 Kugou channel.
 */
public class MicrophoneModel {
    private int type;
    private String img;
    private String verticalImg;

    public int getType() {
        return type;
    }

    public String getImg() {
        return img;
    }

    public String getVerticalImg() {
        return verticalImg;
    }

    public boolean isMic() {
        return type == 1;
    }

    public boolean isMicCm() {
        return type == 2;
    }

    public boolean isMicKg() {
        return type == 3;
    }
}
