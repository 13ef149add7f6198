package com.qs.kugou.tv.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.zaltatro.ultimatetv.widgets.qrcode.LoginKgQRCodeView;

/**
 * WeChat-login QR code in the login dialog; shows and polls the code like the Kugou one.
 */
public class CustomLoginWxQRCodeView extends LoginKgQRCodeView {

    public CustomLoginWxQRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
