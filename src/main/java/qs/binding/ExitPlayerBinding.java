package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.dialog.ExitPlayerFragment;
import com.miudrive.kugou.R;

/**
 * Abstract binding for the dialog_exit_player layout. Exit-player confirmation with a countdown (ExitPlayerFragment).
 */
public abstract class ExitPlayerBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final Button confirmButton;
    @Bindable
    protected ExitPlayerFragment fragment;

    protected ExitPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageText, TextView countdownText, Button confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.countdownText = countdownText;
        this.confirmButton = confirmButton;
    }

    public abstract void setFragment(@Nullable ExitPlayerFragment fragment);

    @Nullable
    public ExitPlayerFragment getFragment() {
        return fragment;
    }

    @NonNull
    public static ExitPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ExitPlayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_exit_player, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExitPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ExitPlayerBinding bind(@NonNull View view) {
        return (ExitPlayerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_exit_player);
    }
}
