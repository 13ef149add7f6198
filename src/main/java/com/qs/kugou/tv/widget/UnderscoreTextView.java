/*
 * Draws its text with a line through it. setFlags replaces the paint's whole flag set with
 * strike-through and anti-aliasing, which also covers the anti-alias call before it.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import qs.annotations.AttrsHint;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 通过文本画笔的标志位给文字加上划线效果。
 */
public class UnderscoreTextView extends AppCompatTextView {

    public UnderscoreTextView(@NonNull @NotNull Context context, @Nullable @AttrsHint AttributeSet attrs) {
        super(context, attrs);
        getPaint().setAntiAlias(true);
        getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
    }
}
