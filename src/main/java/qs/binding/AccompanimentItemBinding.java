package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BaseCollectAccListView;
import com.qs.kugou.tv.widget.MarqueeTextView;

/**
 * Abstract binding for the item_rv_collect_acc_list layout. One row of the collected-accompaniment list (AccompanimentListAdapter): song, singer and three buttons.
 */
public abstract class AccompanimentItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout btFirst;
    @NonNull
    public final RelativeLayout btSecond;
    @NonNull
    public final RelativeLayout btThird;
    @NonNull
    public final ImageView ivFirst;
    @NonNull
    public final ImageView ivSecond;
    @NonNull
    public final ImageView ivThird;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvThird;
    @NonNull
    public final MarqueeTextView tvSongName;
    @NonNull
    public final MarqueeTextView tvSingerName;
    @Bindable
    protected BaseCollectAccListView listView;
    @Bindable
    protected int number;
    @Bindable
    protected boolean collected;

    protected AccompanimentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout btFirst, RelativeLayout btSecond, RelativeLayout btThird, ImageView ivFirst, ImageView ivSecond, ImageView ivThird, TextView tvFirst, TextView tvSecond, TextView tvThird, MarqueeTextView tvSongName, MarqueeTextView tvSingerName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btFirst = btFirst;
        this.btSecond = btSecond;
        this.btThird = btThird;
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.ivThird = ivThird;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvSongName = tvSongName;
        this.tvSingerName = tvSingerName;
    }

    public abstract void setListView(@Nullable BaseCollectAccListView listView);

    @Nullable
    public BaseCollectAccListView getListView() {
        return listView;
    }

    public abstract void setNumber(@Nullable int number);

    @Nullable
    public int getNumber() {
        return number;
    }

    public abstract void setCollected(@Nullable boolean collected);

    @Nullable
    public boolean getCollected() {
        return collected;
    }

    @NonNull
    public static AccompanimentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (AccompanimentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_collect_acc_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccompanimentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AccompanimentItemBinding bind(@NonNull View view) {
        return (AccompanimentItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rv_collect_acc_list);
    }
}
