/*
 * Styles the library's NewSongLyricView: font, sizes, colors from app settings, and the indicator
 * used while sliding. It chooses translated lyrics when available. Each of the three constructors
 * calls initView, which installs two listeners. The update listener picks the language, and the
 * play listener seeks playback when the user picks a line. Only the update listener is cleared on
 * detach.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.zaltatro.framework.lyric.loader.language.Language;
import com.zaltatro.ultimatetv.widgets.lyric.NewSongLyricView;
import com.miudrive.kugou.R;

import qs.config.DeviceUtils;
import app.ktv.facade.PlayStatus;
import qs.player.PlayerActivity;
import app.prefs.ActivityStack;
import app.prefs.AppPreferences;

public class MySongLyricView extends NewSongLyricView {

    public MySongLyricView(Context context) {
        super(context);
        initView();
    }

    public MySongLyricView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MySongLyricView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void updateLanguage() {
        // 判断是否有翻译歌词，如果有，优先显示翻译歌词
        if (getCanUseType().contains(Language.Translation)) {
            setLanguage(Language.Translation);
        } else {
            setLanguage(Language.Origin);
        }
    }

    /**
     * 跳转到某一点
     *
     * @param position 播放进度
     */
    private static void seekToPosition(long position) {
        // Seeks only when the player screen is on top of the activity stack. From any other
        // screen, picking a line does nothing.
        if (ActivityStack.getInstance().getTopActivity() instanceof PlayerActivity) {
            // The long is narrowed to int, so positions above Integer.MAX_VALUE would wrap.
            PlayStatus.seekTo((int) position);
        }
    }

    private void initView() {
        // Enables sliding through lyrics, which shows the indicator styled below. Picking a line
        // reports its position to seekToPosition.
        setCanSlide(true);
        setNewDefaultMsg("酷狗音乐 就是歌多");
        setLyricFont(Typeface.DEFAULT);
        // On devices where isModelI is true the text is 16sp; all others use 19sp.
        setLyricTextSize(getResources().getDimension(DeviceUtils.isModelI() ? R.dimen.sp_16 : R.dimen.sp_19));
        // Color.parseColor throws IllegalArgumentException for a stored string it can't parse.
        setLyricTextColor(Color.parseColor(AppPreferences.getInstance().getMusicLyricColor().getStrValue()));
        setLyricHighLightTextColor(Color.parseColor(AppPreferences.getInstance().getMusicHighLightColor().getStrValue()));
        setLyricHighLightTextZoom(1.2f);
        setLyricRowMargin(getResources().getDimension(R.dimen.dp_13));
        setIndicatorPadding(12);
        setIndicatorTextSize(16);
        setIndicatorTextColor(Color.WHITE);
        setIndicatorLineHeight(2);
        setIndicatorLineColor(Color.GRAY);
        setIndicatorPlayBtnSize(30);
        setIndicatorPlayBtnColor(Color.WHITE);
        setPressColor(Color.TRANSPARENT);
        setOnLyricUpdateListener(() -> {
            updateLanguage();
        });
        setLyricPlayListener(position -> {
            seekToPosition(position);
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        setOnLyricUpdateListener(null);
        super.onDetachedFromWindow();
    }
}
