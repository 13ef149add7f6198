/*
 * Base dialog fragment that inflates a data binding for its subclass, shows it full-screen with a
 * translucent theme, and passes setup to initViews once the view exists. When the dialog shows, it
 * asks the SingerPhotoRoute found on ActivityStack to dim the background, and it lifts the dim on
 * dismiss. The dim level depends on the subclass type. Key events go to KeyEventHandler, and in
 * touch mode a tap on the root closes the dialog. show adds the fragment with a commit that
 * tolerates state loss, after setting DialogFragment's internal shown flags by reflection.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.qs.kugou.tv.utils.InflateBindingUtils;

import java.lang.reflect.Field;

import app.prefs.ActivityStack;
import qs.config.DeviceUtils;
import io.reactivex.disposables.Disposable;
import qs.common.KeyEventHandler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.route.DimController;
import qs.route.SingerPhotoRoute;

/**
 * DialogFragment 的 DataBinding 基类。
 * 封装了根布局点击关闭、显示监听、遮罩控制、dispose 工具等重复逻辑。
 *
 * @param <VD> DataBinding 类型
 */
public abstract class BindingDialogFragment<VD extends ViewDataBinding> extends DialogFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view lifecycle;
     * subclasses should only touch it between those points.
     */
    public VD binding;

    /**
     * 是否启用背景遮罩
     */
    public boolean dimEnabled = true;

    private void onDialogShow(DialogInterface dialog) {
        updateDim(true);
    }

    private void onCloseClick(View v) {
        dismissAllowingStateLoss();
    }

    private static boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return KeyEventHandler.handle(keyCode, event);
    }

    /**
     * Skips a null array and null entries, so callers can pass fields that were never subscribed.
     */
    protected void disposeAll(Disposable... disposables) {
        if (disposables != null) {
            for (Disposable d : disposables) {
                if (d != null) d.dispose();
            }
        }
    }

    /**
     * Does nothing when dimEnabled is false or no SingerPhotoRoute is on the stack. The instanceof
     * checks run in order, so the first match decides the level. NewLocalDialogFragment, which
     * extends this class directly, falls through to 0.6.
     */
    public void updateDim(boolean dimBackground) {
        if (dimEnabled) {
            DimController route = (SingerPhotoRoute) ActivityStack.find(SingerPhotoRoute.class);
            if (route != null) {
                float level;
                if (this instanceof PickFragment) {
                    level = 0.44f;
                } else if (this instanceof KSongPickDialogDelegate) {
                    level = 0.5f;
                } else {
                    level = 0.6f;
                }
                route.setDim(dimBackground, level);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast to VD is unchecked; the helper must produce the binding type the subclass
        // declares.
        binding = (VD) InflateBindingUtils.inflateBindingWithGeneric(this, inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // After this point binding is null, so any later callback that reads it has to check
        // first.
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Pairs with onDialogShow, so the dim set on show is lifted after every dismissal path.
        updateDim(false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // requireDialog succeeds here because DialogFragment creates its dialog before the view
        // callbacks run.
        requireDialog().setOnShowListener(this::onDialogShow);

        // Only touch devices close on a root tap; other devices rely on the key listener set
        // below.
        if (DeviceUtils.isTouchMode()) {
            binding.getRoot().setOnClickListener(this::onCloseClick);
        }

        // Runs after the root click listener is set, so a subclass may replace it.
        initViews();

        requireDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return onDialogKey(dialog, keyCode, event);
            }
        });
    }

    /**
     * 子类初始化视图和数据
     */
    protected abstract void initViews();

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Sets DialogFragment's private mDismissed to false and mShownByMe to true, the state
            // the stock show sets, so its dismiss handling treats this as a normal show. A failed
            // lookup is only printed, and the show still goes ahead.
            Field mDismissField = DialogFragment.class.getDeclaredField("mDismissed");
            mDismissField.setAccessible(true);
            mDismissField.set(this, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Field mShownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownByMeField.setAccessible(true);
            mShownByMeField.set(this, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        // commitAllowingStateLoss lets the dialog be added even after the host saved its state,
        // where a plain commit would throw IllegalStateException.
        transaction.commitAllowingStateLoss();
    }
}
