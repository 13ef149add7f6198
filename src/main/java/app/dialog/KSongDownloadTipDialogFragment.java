/*
 * Shows a download tip dialog fragment whose only setup binds its header to this fragment with
 * setDialog(null, this, 2) and setBackground(0).
 */
package app.dialog;

import qs.annotation.FragmentArgs;
import qs.binding.DialogKsongDownloadTipBinding;

@FragmentArgs
public class KSongDownloadTipDialogFragment extends BindingDialogFragment<DialogKsongDownloadTipBinding> {
    public static final String TAG = "KSongDownLoadTipDialogFragment";

    @Override
    protected void initViews() {
        binding.headerView.setDialog(null, this, 2);
        binding.headerView.setBackground(0);
    }
}
