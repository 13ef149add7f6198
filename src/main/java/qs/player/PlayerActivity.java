package qs.player;

import androidx.databinding.ViewDataBinding;

import qs.base.BaseActivity;
import qs.base.BasePresenter;

/**
 * The activity type of a full-screen player. Lyric views seek the song only while such an
 * activity is on top; the players here open as pages inside the launcher activity, so none is.
 */
public abstract class PlayerActivity extends BaseActivity<BasePresenter, ViewDataBinding> {
}
