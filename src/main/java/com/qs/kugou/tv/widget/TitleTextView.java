/*
 * Title bar built from a data-bound layout with a main title and a second-line subtitle.
 * setTitleWithType decides whether the main title comes from a fixed string resource or from the
 * caller's text. Focus styling reaches both texts through a 50 ms delayed post. In touch mode a
 * click on the bar finishes the top entry of ActivityStack.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.miudrive.kugou.R;

import qs.binding.TitleTextViewBinding;
import app.prefs.ActivityStack;
import qs.util.InputModeUtils;

/**
 * 通用标题控件：主标题加可选的副标题，标题文字的焦点样式延时刷新。
 */
public class TitleTextView extends LinearLayout {
    private TitleTextViewBinding binding;

    public  TitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        binding = TitleTextViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setTitleView(this);
        setFocusable(false);
        setFocusableInTouchMode(false);
        // The click handler is attached only if touch mode holds at construction; otherwise no
        // handler is ever set.
        if(InputModeUtils.isTouchMode())
            setOnClickListener(v->onTitleClicked(v));
    }

    private static void onTitleClicked(View v) {
        ActivityStack.getInstance().finishTop();
    }

    private void applyFocusState(boolean focusable){
        if(binding!=null) {
            binding.titleText.setFocusState(focusable);
            binding.subTitleText.setFocusState(focusable);
        }
    }

    // 有固定标题的类型返回 true
    private boolean setTitleByResType(int resType) {
        // Types 1, 2, 8 and 9 share one title, and 3 and 4 share another. Any value not listed,
        // such as 7 or -1, returns false and leaves the title untouched.
        switch (resType) {
            case 0:
                setTitle(getContext().getString(R.string.text_voice_acc));
                return true;
            case 1:
            case 2:
            case 8:
            case 9:
                setTitle(getContext().getString(R.string.text_voice_playlist));
                return true;
            case 3:
            case 4:
                setTitle(getContext().getString(R.string.title_album));
                return true;
            case 5:
                setTitle(getContext().getString(R.string.title_list));
                return true;
            case 6:
                setTitle(getContext().getString(R.string.text_voice_singer));
                return true;
        }
        return false;
    }

    // 类型有固定标题时，传入的文字作为副标题；否则作为主标题
    public void setTitleWithType(int resType, String subTitle){
        // Example: type 3 sets the album title and shows subTitle on the second line. Type 7 makes
        // subTitle the main title and clears the second line; if subTitle is empty there, setTitle
        // keeps the old main title.
        if(setTitleByResType(resType)){
            binding.setText(subTitle);
        }else {
            setTitle(subTitle);
            binding.setText("");
        }
    }

    @Override
    public void setFocusable(boolean focusable) {
        // Does not call the superclass, so the layout's own focusability is left as is. The flag
        // only reaches the two text views 50 ms later, so the call from initViews just queues a
        // non-focused styling pass.
        TitleTextView self= this;
        postDelayed(()->self.applyFocusState(focusable),50);
    }

    public void setTitle(String title){
        if(TextUtils.isEmpty(title)){
            return;
        }
        binding.titleText.setText(title);
        setFocusable(true);
    }

    /**
     * Shows the title of a list page: the callers pass the list's resource type (0 accompaniments,
     * 2 a resource, 6 a singer, 8 the daily list, -1 none), which names the fixed title where the
     * type has one, as setTitleWithType does.
     */
    public void setIconTitle(int drawableId, String title) {
        setTitleWithType(drawableId, title);
    }

    public void setTitleColor(int color){
        if(binding!=null){
            binding.titleText.setTextColor(color);
            binding.subTitleText.setTextColor(color);
            binding.divider.setBackgroundColor(color);
        }
    }
}
