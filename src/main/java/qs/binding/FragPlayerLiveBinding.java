package qs.binding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;

/**
 * Abstract binding for the frag_player_live layout (the live player screen): the surface the live
 * player draws on and the name of the program on air.
 */
public abstract class FragPlayerLiveBinding extends ViewDataBinding {

    @NonNull
    public final GLSurfaceView liveGLSurfaceView;

    @NonNull
    public final TextView tvName;

    protected FragPlayerLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    GLSurfaceView liveGLSurfaceView, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liveGLSurfaceView = liveGLSurfaceView;
        this.tvName = tvName;
    }

    @NonNull
    public static FragPlayerLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragPlayerLiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_player_live, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragPlayerLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragPlayerLiveBinding bind(@NonNull View view) {
        return (FragPlayerLiveBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_player_live);
    }
}
