package app.dialog;

import qs.annotation.FragmentArgs;
import qs.databinding.KSongDownloadTipDialogBinding;

/**
 * Tip dialog that only attaches the header and clears the header's background.
 */
@FragmentArgs
public class KSongDownloadTipDialogFragment extends BindingDialogFragment<KSongDownloadTipDialogBinding> {
    public static final String TAG = "KSongDownLoadTipDialogFragment";

    @Override
    protected void initViews() {
        binding.headerView.attach(null, this, 2);
        binding.headerView.setBackground(0);
    }
}
