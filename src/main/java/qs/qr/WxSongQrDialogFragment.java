package qs.qr;

import app.dialog.BindingDialogFragment;
import qs.binding.DialogWxSongQrBinding;

/**
 * The dialog with the WeChat code that lets a phone pick songs for this device (layout
 * dialog_wx_song_qr). A tap anywhere or back closes it.
 */
public class WxSongQrDialogFragment extends BindingDialogFragment<DialogWxSongQrBinding> {

    @Override
    protected void initViews() {
        binding.getRoot().setFocusable(true);
        binding.getRoot().requestFocus();
    }
}
