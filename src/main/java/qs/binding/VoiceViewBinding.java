package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.VoicePlayingIcon;

/**
 * Abstract binding for the view_voice layout. Voice entry with the playing icon (VoiceView).
 */
public abstract class VoiceViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout voiceEntry;
    @NonNull
    public final VoicePlayingIcon playingIcon;

    protected VoiceViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout voiceEntry, VoicePlayingIcon playingIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.voiceEntry = voiceEntry;
        this.playingIcon = playingIcon;
    }

    @NonNull
    public static VoiceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (VoiceViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_voice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoiceViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VoiceViewBinding bind(@NonNull View view) {
        return (VoiceViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_voice);
    }
}
