package qs.paydialog;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.base.BaseDialog;

import qs.binding.DialogImageBinding;

/**
 * Full-screen dialog showing one image from a URL, such as the QR code the VIP page shows when the
 * user backs out of paying. Back closes it.
 */
public class QrCodeDialog extends BaseDialog<DialogImageBinding> {

    private final String url;

    public QrCodeDialog(Context context, String url) {
        super(context);
        this.url = url;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_image;
    }

    @Override
    protected void initViews() {
        initWindow();
        Glide.with(getContext()).load(url).into(binding.ivImage);
    }
}
