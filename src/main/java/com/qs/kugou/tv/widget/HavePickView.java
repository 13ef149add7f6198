/*
 * Shows a count badge read from the shared accompaniment repository and opens a page when the
 * binding calls openHavePickPage. The count is read when the view is made and again on each
 * attach. While attached, the view is a repository listener, so every change notification re-reads
 * the count. Detaching unregisters the view and unbinds the layout.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zaltatro.ultimatetv.entity.Accompaniment;

import java.util.List;

import qs.binding.ViewHavePickBinding;
import qs.listener.AccompanimentChangeListener;
import androidx.annotation.Nullable;
import app.prefs.Analytics;
import qs.repository.AccompanimentRepository;

public class HavePickView extends LinearLayout implements AccompanimentChangeListener {

    private ViewHavePickBinding binding;

    public HavePickView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    private void initBinding() {
        binding = ViewHavePickBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Hands this view to the binding so the layout can call openHavePickPage.
        binding.setView(this);
        refreshCount();
    }

    public void openHavePickPage() {
        Analytics.getInstance().openPage(getContext(), "page:appHaveSomeAcc", -1, false);
    }

    public void refreshCount() {
        if (binding != null) {
            // The list passed to the listener is ignored. The badge always shows the repository's
            // current count.
            int count = AccompanimentRepository.getInstance().getCount();
            // A count of 0 hides the badge. For 3 it is visible with the text "3".
            binding.tvCount.setVisibility(count == 0 ? GONE : VISIBLE);
            binding.tvCount.setText(String.valueOf(count));
        }
    }


    @Override
    public boolean hasFocus() {
        if (binding != null && binding.layoutHavePick != null) {
            return binding.layoutHavePick.hasFocus();
        }
        return false;
    }

    @Override
    protected void onAttachedToWindow() {
        // The listener is registered before the refresh, so a change arriving in between still
        // triggers another refresh.
        AccompanimentRepository.getInstance().addListener(this);
        refreshCount();
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the listener keeps the repository from calling refreshCount on a detached view
        // and from holding a reference to it.
        AccompanimentRepository.getInstance().removeListener(this);
        if (binding != null) {
            binding.unbind();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onAccompanimentChanged(List<Accompaniment> downloadingAccompaniment) {
        refreshCount();
    }
}
