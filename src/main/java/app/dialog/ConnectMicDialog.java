/*
 * Shows a help dialog for connecting a microphone. When DeviceUtils.isModelA or isModelE is true
 * and ChannelUtils.isRestrictedChannel is false, it swaps the default help section for a QR code
 * built from a fixed string. In every other case the layout stays as inflated.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.zaltatro.ultimatetv.qrcode.QRCodeUtil;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.base.BaseDialog;

import qs.binding.DialogHelpConnectMicBinding;
import qs.config.DeviceUtils;
import app.prefs.ChannelUtils;

public class ConnectMicDialog extends BaseDialog<DialogHelpConnectMicBinding> {
    public ConnectMicDialog(Context context) {
        super(context, R.style.NoActivityBgDialog);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_help_connect_mic;
    }

    @Override
    protected void initViews() {
        initWindow();
        binding.headerView.setDialog(this, null, 1);
        showQrIfSupported();
    }

    private void showQrIfSupported() {
        if ((DeviceUtils.isModelA() || DeviceUtils.isModelE()) && !ChannelUtils.isRestrictedChannel()) {
            // Supported devices show the QR code section instead of the default one
            binding.helpContent.setVisibility(View.GONE);
            binding.qrContent.setVisibility(View.VISIBLE);
            String content = "http://assistant.example/Assistant/index.html#AssistantInfo=DEVICE_ID|203.0.113.10|00:00:5E:00:53:01|00:00:5E:00:53:02|00:00:5E:00:53:03|7";
            showQrCode(content);
        }
    }

    private void showQrCode(String content) {
        if (binding != null) {
            // The QR side length is the dp_120 dimension in pixels, so it scales with screen
            // density. 0xFF000000 and 0xFFFFFFFF are opaque black and opaque white in ARGB.
            Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(content,
                    getContext().getResources().getDimensionPixelSize(R.dimen.dp_120),
                    "UTF-8", "M", "0", 0xFF000000, 0xFFFFFFFF, null, null, 0F);
            binding.qrImage.setImageBitmap(bitmap);
        }
    }
}
