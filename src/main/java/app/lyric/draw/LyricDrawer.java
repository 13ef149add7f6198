package app.lyric.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.zaltatro.framework.lyric3.BaseLyricView;

import app.lyric.LyricLine;
import lyric.style.LyricStyle;

/**
 * 歌词绘制接口
 * 
 */
public interface LyricDrawer {
    /**
     * 绘制歌词
     * 
     * @param canvas canvas
     * @param startX 开始绘制的x坐标
     * @param startY 开始绘制的y坐标
     * @param highlight 该句歌词是否高亮
     * @param index 绘制的x歌词的下标
     * @param lyricInfo 歌词信息
     * @param paint paint
     * @param lyricView 歌词显示控件
     * @param style 显示样式
     */
    void drawLyric(Canvas canvas, float startX, float startY, boolean highlight,
            int index, LyricLine lyricInfo, Paint paint, BaseLyricView lyricView,
            LyricStyle style);
}
