/*
 * Mutable set of lyric rendering settings: colors, sizes, typeface, shadow, spacing, language and
 * karaoke flags, plus an array of per-page maps from Integer keys to LyricElement. Nearly every
 * accessor reads or writes a single field. The exceptions are getActiveColor, which picks a color
 * by the karaoke flag; getPageMap, which bounds-checks the page array; setProgressScale, which
 * clamps its input; and setYOffset, which widens an int to the float field.
 */
package lyric.style;

import android.graphics.Color;
import android.graphics.Typeface;

import com.zaltatro.framework.lyric.loader.language.Language;

import java.util.Map;

import qs.element.LyricElement;

/**
 * All fields are public, so callers can read or write them directly. A direct write bypasses the
 * clamp that setProgressScale applies.
 */
public class LyricStyle {
    /**
     * Holds one map per page, indexed by page number. It stays null until setPageMaps is called,
     * and getPageMap returns null in that case.
     */
    public Map<Integer, LyricElement>[] pageMaps;
    public static final int VERSION = 1;
    public int align;
    public int currentIndex;
    public boolean ready;
    /**
     * These are the starting colors. With the defaults, getActiveColor returns white whether or
     * not karaoke is set, because altColor and highlightColor are both white.
     */
    public int highlightColor = Color.WHITE;
    public int alertColor = Color.RED;
    public int altColor = Color.WHITE;
    public int borderColor;
    public int outlineColor = Color.WHITE;
    public int strokeWidth;
    public int textSize = 50;
    public Typeface typeface;
    public float scaleX = 1f;
    public float spacing = 0.3f;
    public int maxLines = 10;
    public int padding = 0;
    public int backColor = Color.BLACK;
    public float alphaScale = 1f;
    public Language language = Language.Origin;
    public int mode = 0;
    public int shadowOffset;
    public int shadowRadius;
    public int subAlpha = 50;
    public int subColor = Color.BLACK;
    public int subSize = 50;
    public int subStrokeColor = Color.BLACK;
    public boolean bold = false;
    public boolean italic = false;
    public int shadowColor = Color.BLACK;
    public float yOffset = 0f;
    public float zoom = 1f;
    /**
     * highlightSize and highlightAlpha both start at -1, unlike subSize and subAlpha, which start
     * at 50.
     */
    public int highlightSize = -1;
    public int highlightAlpha = -1;
    public int lyricSize = 10;
    public boolean showKaraoke = false;
    public boolean hasTrial = false;
    public boolean visible = false;
    /**
     * Kept within [0, 1] when written through setProgressScale.
     */
    public float progressScale = 1f;
    public boolean showTime = false;
    /**
     * Starts as an empty string rather than null, so getText returns a non-null value until
     * setText is given null.
     */
    public String text = "";
    public boolean enabled = true;
    public boolean karaoke = false;

    public void setAlign(int align) {
        this.align = align;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public int getAlign() {
        return align;
    }

    public float getZoom() {
        return zoom;
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
    }

    public void setHighlightSize(int size) {
        this.highlightSize = size;
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }

    public void setHighlightAlpha(int alpha) {
        this.highlightAlpha = alpha;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public int getLyricSize() {
        return lyricSize;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setCurrentIndex(int index) {
        currentIndex = index;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    public void setShadowOffset(int offset) {
        this.shadowOffset = offset;
    }

    public void setItalic(boolean italic) {
        this.italic = italic;
    }

    public int getShadowOffset() {
        return shadowOffset;
    }

    public void setBorderColor(int color) {
        this.borderColor = color;
    }

    public void setShowKaraoke(boolean show) {
        this.showKaraoke = show;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setSubStrokeColor(int color) {
        this.subStrokeColor = color;
    }

    public void setKaraoke(boolean enabled) {
        this.karaoke = enabled;
    }

    public int getSubStrokeColor() {
        return subStrokeColor;
    }

    public void setSubSize(int size) {
        this.subSize = size;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public int getHighlightColor() {
        return highlightColor;
    }

    public int getSubSize() {
        return subSize;
    }

    public int getAlertColor() {
        return alertColor;
    }

    public void setSubColor(int color) {
        this.subColor = color;
    }

    /**
     * Chooses the color by mode: when karaoke is true, altColor is returned; otherwise
     * highlightColor. For example, with altColor set to red and karaoke true, the result is red.
     */
    public int getActiveColor() {
        return karaoke ? altColor : highlightColor;
    }

    public int getSubColor() {
        return subColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setSubAlpha(int alpha) {
        this.subAlpha = alpha;
    }

    public int getHighlightSize() {
        return highlightSize;
    }

    public int getSubAlpha() {
        return subAlpha;
    }

    public int getHighlightAlpha() {
        return highlightAlpha;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public String getText() {
        return text;
    }

    public float getSpacing() {
        return spacing;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setShadowRadius(int radius) {
        this.shadowRadius = radius;
    }

    /**
     * Reads the hasTrial field; the setter for it is setHasTrial.
     */
    public boolean getShowTrial() {
        return hasTrial;
    }

    public float getScaleX() {
        return scaleX;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public boolean getShowTime() {
        return showTime;
    }

    public Language getLanguage() {
        return language;
    }

    public boolean isReady() {
        return ready;
    }

    public void setBackColor(int backColor) {
        this.backColor = backColor;
    }

    public boolean isItalic() {
        return italic;
    }

    public int getPadding() {
        return padding;
    }

    public boolean getShowKaraoke() {
        return showKaraoke;
    }

    public void setOutlineColor(int color) {
        this.outlineColor = color;
    }

    public boolean isKaraoke() {
        return karaoke;
    }

    public int getShadowRadius() {
        return shadowRadius;
    }

    public boolean isBold() {
        return bold;
    }

    public void setShadowColor(int color) {
        this.shadowColor = color;
    }

    public float getProgressScale() {
        return progressScale;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Returns null when no page array is set or when index is at or past the array's length. A
     * negative index is not checked and throws ArrayIndexOutOfBoundsException.
     */
    public Map<Integer, LyricElement> getPageMap(int index) {
        if (pageMaps != null && index < pageMaps.length) {
            return pageMaps[index];
        }
        return null;
    }

    /**
     * Takes an int and stores it in the float field, so fractional offsets can only be set by
     * writing yOffset directly.
     */
    public void setYOffset(int offset) {
        this.yOffset = offset;
    }

    /**
     * Clamps the value into [0, 1]. For example, 1.4 is stored as 1, -0.2 as 0, and 0.6 unchanged.
     * A NaN input passes both checks and is stored as is.
     */
    public void setProgressScale(float progressScale) {
        if (progressScale > 1) {
            progressScale = 1;
        }
        if (progressScale < 0) {
            progressScale = 0;
        }
        this.progressScale = progressScale;
    }

    public int getBackColor() {
        return backColor;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public void setLyricSize(int lyricSize) {
        this.lyricSize = lyricSize;
    }

    public void setLanguage(Language language) {
        this.language = language;
    }

    public int getOutlineColor() {
        return outlineColor;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setHighlightColor(int color) {
        this.highlightColor = color;
    }

    public void setHasTrial(boolean hasTrial) {
        this.hasTrial = hasTrial;
    }

    public void setAlertColor(int color) {
        this.alertColor = color;
    }

    /**
     * Stores the array reference without copying it, so later changes to the caller's array show
     * up here.
     */
    public void setPageMaps(Map<Integer, LyricElement>[] maps) {
        pageMaps = maps;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public float getAlphaScale() {
        return alphaScale;
    }

    public void setAltColor(int color) {
        this.altColor = color;
    }

    public void setAlphaScale(float scale) {
        this.alphaScale = scale;
    }

    public Map<Integer, LyricElement>[] getPageMaps() {
        return pageMaps;
    }
}
