package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.main.widget.MainNavigationBar;
import com.qs.kugou.tv.widget.HavePickView;
import com.qs.kugou.tv.widget.VoiceView;
import com.zaltatro.ultimatetv.data.entity.User;

/**
 * Abstract binding for the main_navigation_bar_view layout. The home navigation bar (MainNavigationBar).
 */
public abstract class MainNavigationBarBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout meLayout;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final LinearLayout vipLayout;
    @NonNull
    public final ImageView vipIcon;
    @NonNull
    public final TextView vipTextStart;
    @NonNull
    public final TextView vipTextEnd;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final LinearLayout newSearchLayout;
    @NonNull
    public final LinearLayout micLayout;
    @NonNull
    public final LinearLayout scanSongLayout;
    @NonNull
    public final VoiceView statusView;
    @NonNull
    public final LinearLayout playerMvLayout;
    @NonNull
    public final HavePickView pickView;
    @NonNull
    public final LinearLayout extraTab;
    @Bindable
    protected MainNavigationBar view;
    @Bindable
    protected boolean newLogo;
    @Bindable
    protected String firstRecordText;
    @Bindable
    protected boolean isLogin;
    @Bindable
    protected User user;

    protected MainNavigationBarBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout meLayout, ImageView avatar, LinearLayout vipLayout, ImageView vipIcon, TextView vipTextStart, TextView vipTextEnd, LinearLayout searchLayout, LinearLayout newSearchLayout, LinearLayout micLayout, LinearLayout scanSongLayout, VoiceView statusView, LinearLayout playerMvLayout, HavePickView pickView, LinearLayout extraTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.meLayout = meLayout;
        this.avatar = avatar;
        this.vipLayout = vipLayout;
        this.vipIcon = vipIcon;
        this.vipTextStart = vipTextStart;
        this.vipTextEnd = vipTextEnd;
        this.searchLayout = searchLayout;
        this.newSearchLayout = newSearchLayout;
        this.micLayout = micLayout;
        this.scanSongLayout = scanSongLayout;
        this.statusView = statusView;
        this.playerMvLayout = playerMvLayout;
        this.pickView = pickView;
        this.extraTab = extraTab;
    }

    public abstract void setView(@Nullable MainNavigationBar view);

    @Nullable
    public MainNavigationBar getView() {
        return view;
    }

    public abstract void setNewLogo(@Nullable boolean newLogo);

    @Nullable
    public boolean getNewLogo() {
        return newLogo;
    }

    public abstract void setFirstRecordText(@Nullable String firstRecordText);

    @Nullable
    public String getFirstRecordText() {
        return firstRecordText;
    }

    public abstract void setIsLogin(@Nullable boolean isLogin);

    @Nullable
    public boolean getIsLogin() {
        return isLogin;
    }

    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return user;
    }

    @NonNull
    public static MainNavigationBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (MainNavigationBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_navigation_bar_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainNavigationBarBinding bind(@NonNull View view) {
        return (MainNavigationBarBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_navigation_bar_view);
    }
}
