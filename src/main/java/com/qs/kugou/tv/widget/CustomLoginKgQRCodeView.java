/*
 * Replaces the parent view's handling of a fetched login QR code. It hides the loading indicator,
 * renders the code string into a black-on-white bitmap in the image view, and tells the callback
 * that the code is displayed. It then starts the authorization check with the ticket from the same
 * response.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.zaltatro.ultimatetv.entity.KgQRCodeUrl;
import com.zaltatro.ultimatetv.qrcode.QRCodeUtil;
import com.zaltatro.ultimatetv.util.CallbackUtil;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.widgets.qrcode.LoginCallback;
import com.zaltatro.ultimatetv.widgets.qrcode.LoginKgQRCodeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomLoginKgQRCodeView extends LoginKgQRCodeView {

    public CustomLoginKgQRCodeView(@NonNull Context context) {
        super(context);
    }

    public CustomLoginKgQRCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLoginKgQRCodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void loadQRCodeSuccess(KgQRCodeUrl kgQRCodeUrl) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "loadQRCodeSuccess, kgQRCodeUrl: " + kgQRCodeUrl);
        }

        mPbLoading.setVisibility(View.GONE);
        // A null kgQRCodeUrl throws NullPointerException at getQrcode, after the loading indicator
        // has already been hidden.
        mIvQRCode.setImageBitmap(QRCodeUtil.createQRCodeBitmap(
                kgQRCodeUrl.getQrcode(),
                470,
                "UTF-8",
                "M",
                "2",
                Color.BLACK, Color.WHITE,
                null,
                null,
                0.2f));

        CallbackUtil.catchAndCheckNull(mCallback, LoginCallback::onQRCodeDisplay);

        // The check starts only after the code is shown and the callback has been notified.
        startCheckKgAuth(kgQRCodeUrl.getTicket());
    }
}
