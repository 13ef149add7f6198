package com.zaltatro.ultimatetv.widgets.qrcode;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image slot for the WeChat mini-program QR code on the search and "songs to sing" screens.
 */
public class KtvWxaQRCodeView extends AppCompatImageView {

    public KtvWxaQRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
