/*
 * Binds the entries of one video item's sub-list and gives every binding the same video view and
 * parent sub-item model. The first entry's root gets KeyEmulator's left/right key listener. Every
 * later entry goes to the base adapter's setupEdgeFocus with flag 1, the value MainItemSubAdapter
 * passes for a last item.
 */
package app.main.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.ui.main.model.MainItemSubItemListModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.ui.main.widget.MainVideoView;

import java.util.List;

import qs.base.BaseBindingAdapter;
import app.prefs.KeyEmulator;

public class MainVideoItemAdapter extends BaseBindingAdapter<MainItemSubItemListModel> {
    private final MainVideoView videoView;
    private final MainItemSubModel subModel;

    public MainVideoItemAdapter(Context context, List<MainItemSubItemListModel> data, int layoutId, MainVideoView mainVideoView, MainItemSubModel mainItemSubModel) {
        super(context, data, layoutId);
        this.videoView = mainVideoView;
        this.subModel = mainItemSubModel;
    }

    @Override
    protected void bindItem(ViewDataBinding binding, MainItemSubItemListModel mainItemSubItemListModel, int position) {
        binding.setVariable(67, videoView);
        binding.setVariable(48, subModel);
        // Every position from 1 on gets flag 1, not only the final one.
        if (position != 0) {
            setupEdgeFocus(binding.getRoot(), position, 1);
        } else {
            KeyEmulator.getInstance().bindLeftRightKeyListener(binding.getRoot());
        }
    }
}
