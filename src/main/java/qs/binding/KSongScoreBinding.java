package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.dialog.KSongScoreResultDialog;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.DialogCloseImageView;

/**
 * Abstract binding for the dialog_score_result layout. Karaoke score result dialog (KSongScoreResultDialog).
 */
public abstract class KSongScoreBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivScoreLevel;
    @NonNull
    public final AppCompatTextView tvTotalScore;
    @NonNull
    public final AppCompatTextView tvScoreLevelTips;
    @NonNull
    public final AppCompatTextView tvCountdown;
    @NonNull
    public final AppCompatTextView btnRetry;
    @NonNull
    public final DialogCloseImageView btnClose;
    @Bindable
    protected KSongScoreResultDialog listener;

    protected KSongScoreBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivScoreLevel, AppCompatTextView tvTotalScore, AppCompatTextView tvScoreLevelTips, AppCompatTextView tvCountdown, AppCompatTextView btnRetry, DialogCloseImageView btnClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivScoreLevel = ivScoreLevel;
        this.tvTotalScore = tvTotalScore;
        this.tvScoreLevelTips = tvScoreLevelTips;
        this.tvCountdown = tvCountdown;
        this.btnRetry = btnRetry;
        this.btnClose = btnClose;
    }

    public abstract void setListener(@Nullable KSongScoreResultDialog listener);

    @Nullable
    public KSongScoreResultDialog getListener() {
        return listener;
    }

    @NonNull
    public static KSongScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (KSongScoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_score_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KSongScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static KSongScoreBinding bind(@NonNull View view) {
        return (KSongScoreBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_score_result);
    }
}
