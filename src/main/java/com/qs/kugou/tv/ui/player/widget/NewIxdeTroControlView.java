package com.qs.kugou.tv.ui.player.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.qs.kugou.tv.widget.PlayerGestureView;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.Mv;

import androidx.fragment.app.FragmentManager;

import app.dialog.MvPlaylistDialogFragment;
import app.dialog.MvPlaylistFragment;
import app.ktv.facade.PlayerManager;
import app.prefs.ActivityStack;
import app.kugou.api.ApiCallback;
import app.kugou.api.ShareApi;
import io.reactivex.disposables.Disposable;

/**
 * Control panel over the MV player: title, play state and buttons for song, sing-along, collect
 * and quality, shown on demand and hidden after a while, above the progress bar with current/end
 * time, which stays in sight.
 */
public class NewIxdeTroControlView extends FrameLayout implements PlayerGestureView.OnGestureListener {
    private static final long AUTO_HIDE_MS = 5000;

    /** Accompaniment of the MV now playing, empty when it has none. */
    public String accompanyId;

    private final LinearLayout panel;
    private final TextView titleView;
    private final TextView resultView;
    private final SeekBar seekBar;
    private final TextView currentTimeView;
    private final TextView endTimeView;
    private final Button playStateButton;
    private final Button collectButton;
    private ControlCallBack callBack;
    private boolean collected;
    private boolean stayShown;
    private final Runnable autoHide = this::hideControl;
    private String mvId;
    private Disposable accLoad;

    public NewIxdeTroControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        resultView = newText(context);
        resultView.setVisibility(GONE);
        addView(resultView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(0x99000000);
        panel.setVisibility(GONE);
        titleView = newText(context);
        titleView.setPadding(24, 8, 24, 8);
        panel.addView(titleView);
        // the progress row stays in sight below the panel
        LinearLayout progressRow = new LinearLayout(context);
        progressRow.setBackgroundColor(0x99000000);
        progressRow.setPadding(24, 8, 24, 8);
        currentTimeView = newText(context);
        seekBar = new SeekBar(context);
        seekBar.setFocusable(false);
        endTimeView = newText(context);
        progressRow.addView(currentTimeView);
        progressRow.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        progressRow.addView(endTimeView);
        addView(progressRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        LinearLayout buttons = new LinearLayout(context);
        playStateButton = newButton(context, "▶", v -> PlayerManager.togglePlay());
        buttons.addView(playStateButton);
        buttons.addView(newButton(context, "♪", v -> callCallBack(() -> callBack.onSongClick())));
        buttons.addView(newButton(context, "K", v -> startKSong()));
        collectButton = newButton(context, "☆", v -> callCallBack(() -> callBack.onCollectClick(!collected)));
        buttons.addView(collectButton);
        buttons.addView(newButton(context, "HD", v -> callCallBack(() -> callBack.onQualityClick(0))));
        panel.addView(buttons);
        LayoutParams panelParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        panelParams.bottomMargin = (int) (48 * context.getResources().getDisplayMetrics().density);
        addView(panel, panelParams);
    }

    private static TextView newText(Context context) {
        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        return textView;
    }

    private static Button newButton(Context context, String text, OnClickListener listener) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    private void callCallBack(Runnable call) {
        if (callBack != null) {
            call.run();
        }
    }

    public void setControlCallBack(ControlCallBack callBack) {
        this.callBack = callBack;
    }

    public void setPlayState(boolean playing) {
        playStateButton.setText(playing ? "❚❚" : "▶");
    }

    public void setCurrentTime(String time) {
        currentTimeView.setText(time);
    }

    /** seconds: length of the MV. */
    public void setEndTime(int seconds) {
        seekBar.setMax(Math.max(seconds, 0));
        endTimeView.setText(String.format(java.util.Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60));
    }

    public void setProgressCurrent(int seconds) {
        seekBar.setProgress(seconds);
    }

    /**
     * Shows the MV's name and singer; the accompaniment id is that of the MV's song, asked for
     * once per MV (an Mv carries none).
     */
    public void setMv(Mv mv) {
        String mvId = mv == null ? null : mv.mvId;
        if (!TextUtils.equals(mvId, this.mvId)) {
            this.mvId = mvId;
            accompanyId = null;
            if (accLoad != null) {
                accLoad.dispose();
                accLoad = null;
            }
            if (mv != null && !TextUtils.isEmpty(mv.songId)) {
                accLoad = ShareApi.getAccompaniment(mv.songId, new ApiCallback<Accompaniment>() {
                    @Override
                    public void onSuccess(Accompaniment accompaniment) {
                        if (TextUtils.equals(mvId, NewIxdeTroControlView.this.mvId) && accompaniment != null) {
                            accompanyId = accompaniment.accId;
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                });
            }
        }
        if (mv == null) {
            titleView.setText(null);
            return;
        }
        String singer = TextUtils.isEmpty(mv.singerName) ? mv.authorName : mv.singerName;
        titleView.setText(TextUtils.isEmpty(singer) ? mv.mvName : mv.mvName + " - " + singer);
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
        collectButton.setText(collected ? "★" : "☆");
    }

    /** loading: true while the MV loads (msg shown), false hides the message. */
    public void showPlayerResult(boolean loading, String msg) {
        resultView.setText(msg);
        resultView.setVisibility(loading && !TextUtils.isEmpty(msg) ? VISIBLE : GONE);
    }

    public boolean isControlShowing() {
        return panel.getVisibility() == VISIBLE;
    }

    /** stay: true keeps the panel until hidden; false hides it after a few seconds. */
    public void showControl(boolean stay) {
        panel.setVisibility(VISIBLE);
        stayShown = stay;
        playStateButton.requestFocus();
        removeCallbacks(autoHide);
        if (!stay) {
            postDelayed(autoHide, AUTO_HIDE_MS);
        }
    }

    /** A key on the shown panel keeps it in sight for a while longer. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (isControlShowing() && !stayShown) {
            removeCallbacks(autoHide);
            postDelayed(autoHide, AUTO_HIDE_MS);
        }
        return super.dispatchKeyEvent(event);
    }

    public void hideControl() {
        removeCallbacks(autoHide);
        panel.setVisibility(GONE);
    }

    /** Opens the MV queue dialog over the player. */
    public void showPlaylist() {
        hideControl();
        FragmentManager manager = ActivityStack.getInstance().getTopFragmentManager();
        if (manager != null && manager.findFragmentByTag(MvPlaylistDialogFragment.TAG) == null) {
            MvPlaylistFragment.newBuilder().build().show(manager, MvPlaylistDialogFragment.TAG);
        }
    }

    public void replay() {
        PlayerManager.replay();
    }

    public void startKSong() {
        callCallBack(() -> callBack.onAccompanimentClick());
    }

    /** Switches from the MV to its song; returns the message to show. */
    public String switchMode() {
        return callBack != null ? callBack.onSongClick() : "";
    }

    @Override
    public void onSingleTap() {
        if (isControlShowing()) {
            hideControl();
        } else {
            showControl(false);
        }
    }

    @Override
    public void onDoubleTap() {
        PlayerManager.togglePlay();
    }

    @Override
    public void onHorizontalDrag(float fraction) {
        showControl(false);
    }

    @Override
    public void onDragEnd() {
        showControl(false);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoHide);
        if (accLoad != null) {
            accLoad.dispose();
        }
        super.onDetachedFromWindow();
    }

    /** What the panel's buttons ask of the MV screen; each returns a message to show or speak. */
    public interface ControlCallBack {
        String onQualityClick(int type);

        String onSongClick();

        String onCollectClick(boolean isCollect);

        String onAccompanimentClick();
    }
}
