/*
 * Styles the library's SongLyricView with sizes and colors from app settings. It also picks the
 * translated lyric language whenever one is available. Both constructors call applyLyricStyle.
 * That method installs a lyric-update listener that chooses the language, and onDetachedFromWindow
 * removes the listener. The two color setters map highlight and normal colors onto the library's
 * played and not-played colors.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.zaltatro.framework.lyric.loader.language.Language;
import com.zaltatro.ultimatetv.widgets.lyric.SongLyricView;
import com.miudrive.kugou.R;

import qs.log.Logger;
import app.prefs.AppPreferences;
import qs.config.DeviceUtils;

public class MyOldSongLyricView extends SongLyricView {

    public MyOldSongLyricView(Context context) {
        super(context);
        applyLyricStyle();
    }

    public MyOldSongLyricView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyLyricStyle();
    }


    private void applyLyricStyle() {
        // Small screens use 16sp text; all others use 18sp.
        setTextSize(getResources().getDimension(DeviceUtils.isSmallScreen ? R.dimen.sp_16 : R.dimen.sp_18));
        // Color.parseColor throws IllegalArgumentException if the stored string is not a color it
        // can parse.
        setLyricTextColor(Color.parseColor(AppPreferences.getInstance().getMusicLyricColor().getStrValue()));
        setLyricHighLightTextColor(Color.parseColor(AppPreferences.getInstance().getMusicHighLightColor().getStrValue()));
        setPlayedLyricShowPlayedColor(false);
        setIsPlayingCellFontBig(true);
        fontScaleFactor = 1;
        setCellRowMargin(18);
        setHasTransientState(true);

        // Runs whenever the library reports new lyrics, so the language is chosen again for each
        // lyric load.
        setOnLyricUpdateListener(() -> {
            updateLanguage();
        });
    }

    private void updateLanguage() {
        // 判断是否有翻译歌词，如果有，优先显示翻译歌词
        if (getCanUseType().contains(Language.Translation)) {
            setLanguage(Language.Translation);
        } else {
            setLanguage(Language.Origin);
        }
    }

    public void logLyricUpdate(boolean update) {
        // Only logs the flag; nothing in the view changes.
        Logger.debug("更新歌词组件大小:update==" + update);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing the listener stops updateLanguage from running on a detached view and drops the
        // lambda's reference to it.
        setOnLyricUpdateListener(null);
        super.onDetachedFromWindow();
    }

    public void setLyricHighLightTextColor(int lyricHightTextColor) {
        setPlayedColor(lyricHightTextColor);
    }

    public void setLyricTextColor(int lyricTextColor) {
        setNotPlayColor(lyricTextColor);
    }
}
