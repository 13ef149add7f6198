package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.player.widget.KSongLyricView;
import com.qs.kugou.tv.ui.player.widget.KSongPointView;
import com.qs.kugou.tv.ui.player.widget.KtvTrebleLineView;

/**
 * Abstract binding for the view_ktv_treble_line layout. Layout of view ktv treble line.
 */
public abstract class BaseKSongBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivLightning;
    @NonNull
    public final AppCompatImageView ivPerfectGreatImg;
    @NonNull
    public final LinearLayout llGood;
    @NonNull
    public final LinearLayout llGreat;
    @NonNull
    public final LinearLayout llPerfect;
    @NonNull
    public final LinearLayout llPerfect3;
    @NonNull
    public final LinearLayout llPerfect3Shadow;
    @NonNull
    public final LinearLayout llPerfectShadow;
    @NonNull
    public final KSongLyricView newMvLyricView;
    @NonNull
    public final RelativeLayout rlBg;
    @NonNull
    public final RelativeLayout rlKSongPointView;
    @NonNull
    public final KSongPointView songPointView;
    @NonNull
    public final AppCompatTextView tvAddScore;
    @NonNull
    public final AppCompatTextView tvNumber1;
    @NonNull
    public final AppCompatTextView tvNumber2;
    @NonNull
    public final AppCompatTextView tvNumber3;
    @NonNull
    public final AppCompatTextView tvNumber4;
    @NonNull
    public final AppCompatTextView tvNumber5;
    @NonNull
    public final AppCompatTextView tvNumber6;
    @Bindable
    protected KtvTrebleLineView trebleLineView;

    protected BaseKSongBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivLightning, AppCompatImageView ivPerfectGreatImg, LinearLayout llGood, LinearLayout llGreat, LinearLayout llPerfect, LinearLayout llPerfect3, LinearLayout llPerfect3Shadow, LinearLayout llPerfectShadow, KSongLyricView newMvLyricView, RelativeLayout rlBg, RelativeLayout rlKSongPointView, KSongPointView songPointView, AppCompatTextView tvAddScore, AppCompatTextView tvNumber1, AppCompatTextView tvNumber2, AppCompatTextView tvNumber3, AppCompatTextView tvNumber4, AppCompatTextView tvNumber5, AppCompatTextView tvNumber6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLightning = ivLightning;
        this.ivPerfectGreatImg = ivPerfectGreatImg;
        this.llGood = llGood;
        this.llGreat = llGreat;
        this.llPerfect = llPerfect;
        this.llPerfect3 = llPerfect3;
        this.llPerfect3Shadow = llPerfect3Shadow;
        this.llPerfectShadow = llPerfectShadow;
        this.newMvLyricView = newMvLyricView;
        this.rlBg = rlBg;
        this.rlKSongPointView = rlKSongPointView;
        this.songPointView = songPointView;
        this.tvAddScore = tvAddScore;
        this.tvNumber1 = tvNumber1;
        this.tvNumber2 = tvNumber2;
        this.tvNumber3 = tvNumber3;
        this.tvNumber4 = tvNumber4;
        this.tvNumber5 = tvNumber5;
        this.tvNumber6 = tvNumber6;
    }

    public abstract void setTrebleLineView(@Nullable KtvTrebleLineView trebleLineView);

    @Nullable
    public KtvTrebleLineView getTrebleLineView() {
        return trebleLineView;
    }

    @NonNull
    public static BaseKSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (BaseKSongBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_ktv_treble_line, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseKSongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseKSongBinding bind(@NonNull View view) {
        return (BaseKSongBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_ktv_treble_line);
    }
}
