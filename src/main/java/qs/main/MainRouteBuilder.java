package qs.main;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.qs.kugou.tv.ui.main.model.MainItemSubModel;

import app.maintab.CarTabHostFragment;
import app.maintab.MainTabFragment2;
import qs.config.DeviceUtils;

/**
 * Builds the main page that the launcher opens: the car tab grid on car devices, else the tab
 * pager. When the launch item is itself the main page, its value picks the opening tab.
 */
public final class MainRouteBuilder {

    private MainItemSubModel item;

    private MainRouteBuilder() {
    }

    public static MainRouteBuilder create() {
        return new MainRouteBuilder();
    }

    /**
     * The item the app was launched for, or null.
     */
    public MainRouteBuilder withItem(MainItemSubModel item) {
        this.item = item;
        return this;
    }

    public Fragment build() {
        String mainTabType = null;
        if (item != null && TextUtils.equals("page:appMain", item.getJumpTarget())) {
            mainTabType = item.getJumpValue();
        }
        if (DeviceUtils.isCarDevice()) {
            return CarTabHostFragment.builder().withMainTabType(mainTabType).build();
        }
        return MainTabFragment2.newBuilder().setMainTabType(mainTabType).build();
    }
}
