package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;

/**
 * Abstract binding for the frag_play_tip layout. Player key tips shown with a countdown before the player opens (PlayerPresenterFragment).
 */
public abstract class PlayerTipsBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnOpenList;
    @NonNull
    public final TextView btnPrevious;
    @NonNull
    public final TextView btnNext;
    @Bindable
    protected String tipText;

    protected PlayerTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnOpenList, TextView btnPrevious, TextView btnNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOpenList = btnOpenList;
        this.btnPrevious = btnPrevious;
        this.btnNext = btnNext;
    }

    public abstract void setTipText(@Nullable String tipText);

    @Nullable
    public String getTipText() {
        return tipText;
    }

    @NonNull
    public static PlayerTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (PlayerTipsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_play_tip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayerTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PlayerTipsBinding bind(@NonNull View view) {
        return (PlayerTipsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_play_tip);
    }
}
