package qs.tips;

import android.content.Context;

import com.miudrive.kugou.R;

import qs.toast.ToastUtil;

/**
 * Short tips shown over a screen, such as the one that says a list has nothing in it.
 */
public final class TipsHelper {

    private TipsHelper() {
    }

    public static void showEmptyTips(Context context) {
        ToastUtil.show(context.getString(R.string.text_no_data));
    }
}
