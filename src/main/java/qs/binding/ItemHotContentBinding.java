package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.widget.MarqueeTextView;

/**
 * Abstract binding for the item_rv_base_acc_list layout. One accompaniment row with four buttons (AccompanimentAdapter, RemoteControlAccListView).
 */
public abstract class ItemHotContentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView indexText;
    @NonNull
    public final ImageView playingIndicator;
    @NonNull
    public final MarqueeTextView titleText;
    @NonNull
    public final MarqueeTextView subtitleText;
    @NonNull
    public final RelativeLayout firstButton;
    @NonNull
    public final ImageView firstButtonIcon;
    @NonNull
    public final TextView firstButtonText;
    @NonNull
    public final RelativeLayout secondButton;
    @NonNull
    public final ImageView secondButtonIcon;
    @NonNull
    public final TextView secondButtonText;
    @NonNull
    public final RelativeLayout thirdButton;
    @NonNull
    public final ImageView thirdButtonIcon;
    @NonNull
    public final TextView thirdButtonText;
    @NonNull
    public final RelativeLayout fourthButton;
    @NonNull
    public final ImageView fourthButtonIcon;
    @NonNull
    public final TextView fourthButtonText;
    @Bindable
    protected int position;
    @Bindable
    protected BaseAccListView listView;
    @Bindable
    protected boolean isFavorite;
    @Bindable
    protected boolean isAdded;
    @Bindable
    protected boolean hasMv;
    @Bindable
    protected boolean isPicked;

    protected ItemHotContentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, TextView indexText, ImageView playingIndicator, MarqueeTextView titleText, MarqueeTextView subtitleText, RelativeLayout firstButton, ImageView firstButtonIcon, TextView firstButtonText, RelativeLayout secondButton, ImageView secondButtonIcon, TextView secondButtonText, RelativeLayout thirdButton, ImageView thirdButtonIcon, TextView thirdButtonText, RelativeLayout fourthButton, ImageView fourthButtonIcon, TextView fourthButtonText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.indexText = indexText;
        this.playingIndicator = playingIndicator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstButton = firstButton;
        this.firstButtonIcon = firstButtonIcon;
        this.firstButtonText = firstButtonText;
        this.secondButton = secondButton;
        this.secondButtonIcon = secondButtonIcon;
        this.secondButtonText = secondButtonText;
        this.thirdButton = thirdButton;
        this.thirdButtonIcon = thirdButtonIcon;
        this.thirdButtonText = thirdButtonText;
        this.fourthButton = fourthButton;
        this.fourthButtonIcon = fourthButtonIcon;
        this.fourthButtonText = fourthButtonText;
    }

    public abstract void setPosition(@Nullable int position);

    @Nullable
    public int getPosition() {
        return position;
    }

    public abstract void setListView(@Nullable BaseAccListView listView);

    @Nullable
    public BaseAccListView getListView() {
        return listView;
    }

    public abstract void setIsFavorite(@Nullable boolean isFavorite);

    @Nullable
    public boolean getIsFavorite() {
        return isFavorite;
    }

    public abstract void setIsAdded(@Nullable boolean isAdded);

    @Nullable
    public boolean getIsAdded() {
        return isAdded;
    }

    public abstract void setHasMv(@Nullable boolean hasMv);

    @Nullable
    public boolean getHasMv() {
        return hasMv;
    }

    public abstract void setIsPicked(@Nullable boolean isPicked);

    @Nullable
    public boolean getIsPicked() {
        return isPicked;
    }

    @NonNull
    public static ItemHotContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemHotContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_base_acc_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHotContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHotContentBinding bind(@NonNull View view) {
        return (ItemHotContentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rv_base_acc_list);
    }
}
