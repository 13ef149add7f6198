/*
 * Shows a dialog with a QR code generated from the string passed in, and starts an animation on
 * the QR frame when the views are set up; close simply dismisses it.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Bitmap;

import com.zaltatro.ultimatetv.qrcode.QRCodeUtil;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.base.BaseDialog;

import qs.binding.BaseQrScanBinding;
import app.prefs.FocusAnimator;

public class ShareOpusDialog extends BaseDialog<BaseQrScanBinding> {
    private final String qrcodeContent;

    protected ShareOpusDialog(Context context, String shareQrcode) {
        super(context, R.style.NoActivityBgDialog);
        qrcodeContent = shareQrcode;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_opus_share;
    }

    @Override
    protected void initViews() {
        // dp_129 and dp_145 are read as pixel offsets, so both the animation offset and the bitmap
        // size scale with screen density.
        int focusOffset = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_129);
        FocusAnimator.startAnimation(binding.qrFrame, focusOffset);
        // 生成二维码
        int size = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_145);
        Bitmap qrcodeBitmap = QRCodeUtil.createQRCodeBitmap(qrcodeContent, size);
        binding.qrImage.setImageBitmap(qrcodeBitmap);
    }

    public void close() {
        dismiss();
    }

}
