package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;
import app.ui.list.adapter.GroupAdapter;
import com.miudrive.kugou.R;
import qs.tips.TipsViewModel;

/**
 * Abstract binding for the fragment_microphone_guide layout. Layout of fragment microphone guide.
 */
public abstract class MicrophoneTipsBindingBase extends ViewDataBinding {
    @NonNull
    public final HorizontalGridView gridView;
    @NonNull
    public final AppCompatImageView ivStepOne;
    @NonNull
    public final AppCompatImageView ivStepTwo;
    @NonNull
    public final AppCompatTextView tvMicrophoneTips;
    @NonNull
    public final TextView tvStepOne;
    @NonNull
    public final TextView tvStepThree;
    @NonNull
    public final TextView tvStepTwo;
    @Bindable
    protected TipsViewModel mViewModel;
    @Bindable
    protected GroupAdapter mGroupAdapter;

    protected MicrophoneTipsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, HorizontalGridView gridView, AppCompatImageView ivStepOne, AppCompatImageView ivStepTwo, AppCompatTextView tvMicrophoneTips, TextView tvStepOne, TextView tvStepThree, TextView tvStepTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView = gridView;
        this.ivStepOne = ivStepOne;
        this.ivStepTwo = ivStepTwo;
        this.tvMicrophoneTips = tvMicrophoneTips;
        this.tvStepOne = tvStepOne;
        this.tvStepThree = tvStepThree;
        this.tvStepTwo = tvStepTwo;
    }

    public abstract void setViewModel(@Nullable TipsViewModel viewModel);

    @Nullable
    public TipsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setGroupAdapter(@Nullable GroupAdapter groupAdapter);

    @Nullable
    public GroupAdapter getGroupAdapter() {
        return mGroupAdapter;
    }

    @NonNull
    public static MicrophoneTipsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (MicrophoneTipsBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_microphone_guide, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MicrophoneTipsBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MicrophoneTipsBindingBase bind(@NonNull View view) {
        return (MicrophoneTipsBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_microphone_guide);
    }
}
