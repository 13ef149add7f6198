/*
 * Compound view that inflates its data-bound layout and registers itself with the binding, so
 * layout handlers can call openItem. Items open through Analytics.jumpTo with false as the last
 * argument, and a parent model reaches the binding only when it has at least four children.
 */
package com.qs.kugou.tv.ui.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;

import qs.binding.MainMeViewBinding;
import app.prefs.Analytics;

public class MainMeView extends RelativeLayout {

    private MainMeViewBinding binding;

    public MainMeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        binding = MainMeViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setView(this);
    }

    public void openItem(MainItemSubModel model) {
        Analytics.getInstance().jumpTo(getContext(), model, false);
    }

    public void setData(MainItemParentModel model) {
        // A null model, a null child list or fewer than four children leaves whatever model was
        // bound before unchanged.
        if (model != null && model.getChild() != null && model.getChild().size() >= 4) {
            binding.setModel(model);
        }
    }
}
