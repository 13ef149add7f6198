/*
 * Top navigation bar for the TV main screen, with me, VIP, search, microphone, scan-song, status,
 * pick, player MV and extra entries. The constructor reads string preferences and theme config to
 * decide which entries are visible, and it listens to focus changes on every entry. Each open
 * method records its entry in selectedTab before it launches a page. When the host returns, it
 * calls restoreFocus, which refreshes the entries and moves focus back to the recorded entry.
 * Focus changes also set the D-pad down target to the view given to setNextFocusDown, and focus on
 * the scan-song entry shows or hides a QR code.
 */
package com.qs.kugou.tv.ui.main.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.data.entity.User;
import com.miudrive.kugou.R;

import java.util.ArrayList;

import qs.binding.MainNavigationBarBinding;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import qs.config.DeviceUtils;
import qs.config.FeatureFlags;
import app.home.AppThemeConfig;
import app.ktv.support.EventTracker;
import app.ktv.support.SystemKtvConfig;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.prefs.ActivityStack;
import app.prefs.Analytics;
import app.prefs.AppPreferences;
import app.prefs.FocusUtils;
import app.prefs.JsonUtils;
import qs.qr.QrDialogManager;
import com.bumptech.glide.request.RequestOptions;

public class MainNavigationBar extends LinearLayout implements View.OnFocusChangeListener {

    /**
     * Code of the entry opened last, read by restoreFocus: 1 me, 2 VIP, 3 mic, 4 status, 5 search,
     * 6 pick, 7 player MV, 8 extra; 0 means no focus to restore. It starts at 2 on model E
     * devices.
     */
    public int selectedTab = DeviceUtils.isModelE() ? 2 : 0;
    private MainNavigationBarBinding binding;
    /**
     * Entry that most recently received or lost focus, exposed through getFocusView.
     */
    private View focusView;
    private View nextFocusDownView;

    private ArrayList<String> mvList;

    private QrShowCallback qrShowCallback;

    public MainNavigationBar(@NonNull Context context) {
        super(context);
        initView();
    }

    public MainNavigationBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    private void initView() {
        binding = MainNavigationBarBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setView(this);

        // The preference holds a JSON array of strings, and the "[]" default turns a missing key
        // into an empty list, which hides the player MV entry.
        mvList = JsonUtils.parseList(String.class, AppPreferences.getInstance().getString("PREF_OLD_PLAYER_MV_LIST", "[]"));

        binding.meLayout.setOnFocusChangeListener(this);
        binding.vipLayout.setOnFocusChangeListener(this);
        binding.searchLayout.setOnFocusChangeListener(this);
        binding.newSearchLayout.setOnFocusChangeListener(this);
        binding.micLayout.setOnFocusChangeListener(this);
        binding.scanSongLayout.setOnFocusChangeListener(this);
        binding.statusView.setOnFocusChangeListener(this);
        binding.playerMvLayout.setOnFocusChangeListener(this);
        binding.pickView.setOnFocusChangeListener(this);
        binding.extraTab.setOnFocusChangeListener(this);

        // Only one of the two search entries is shown, depending on the logo version
        int tempString = Integer.parseInt(AppPreferences.getInstance().getString("PREF_IS_SHOW_MAIN_SEARCH", FeatureFlags.Defaults.searchEnabled() && !DeviceUtils.isModelC() && !DeviceUtils.isModelH() ? "1" : "0"));
        // With a stored value of 1, exactly one search entry is shown, chosen by the new-logo
        // flag; with any other value both stay gone.
        binding.searchLayout.setVisibility(!AppThemeConfig.getInstance().isOpenNewTvLogoVersion() && tempString == 1 ? VISIBLE : GONE);
        binding.newSearchLayout.setVisibility(AppThemeConfig.getInstance().isOpenNewTvLogoVersion() && tempString == 1 ? VISIBLE : GONE);

        int tempString2 = Integer.parseInt(AppPreferences.getInstance().getString("PREF_IS_SHOW_MAIN_SCAN_SONG", FeatureFlags.Defaults.scanEnabled() ? "1" : "0"));
        binding.scanSongLayout.setVisibility(tempString2 == 1 ? VISIBLE : GONE);

        int tempString4 = Integer.parseInt(AppPreferences.getInstance().getString("PREF_IS_SHOW_MAIN_STOP_MIC", "0"));
        // Unlike the other flags, any positive value shows the mic entry, and the "0" default
        // hides it.
        binding.micLayout.setVisibility(tempString4 > 0 ? VISIBLE : GONE);

        int tempString3 = Integer.parseInt(AppPreferences.getInstance().getString("PREF_IS_SHOW_MAIN_HAVE_PICK", FeatureFlags.Defaults.scanEnabled() ? "1" : "0"));
        // The pick entry takes its default from the same scan flag as the scan-song entry.
        binding.pickView.setVisibility(tempString3 == 1 ? VISIBLE : GONE);

        binding.vipTextStart.setText(AppThemeConfig.getInstance().getMainVipBtTextStart());
        binding.vipTextEnd.setText(AppThemeConfig.getInstance().getMainVipBtTextEnd());

        binding.playerMvLayout.setVisibility(mvList.isEmpty() ? GONE : VISIBLE);

        binding.setNewLogo(AppThemeConfig.getInstance().isOpenNewTvLogoVersion());

        String firstRecordText = "";
        // Model E and F devices always get an empty first-record text, and so does any device
        // whose configured text is empty.
        if (!DeviceUtils.isModelE() && !DeviceUtils.isModelF() && !TextUtils.isEmpty(AppThemeConfig.getInstance().getFirstRecordText())) {
            firstRecordText = AppThemeConfig.getInstance().getFirstRecordText();
        }
        binding.setFirstRecordText(firstRecordText);

        // Without the new search entry to its left, pressing left on the me entry keeps focus on
        // it.
        if (binding.newSearchLayout.getVisibility() == GONE) {
            binding.meLayout.setNextFocusLeftId(binding.meLayout.getId());
        }
    }

    /**
     * Sends the system home screen to the front, leaving the app.
     */
    public void goHome() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addCategory(Intent.CATEGORY_HOME);
        getContext().startActivity(intent);
    }

    /**
     * The list is read again because the MV history may have changed since construction.
     */
    public void openPlayerMv() {
        mvList = JsonUtils.parseList(String.class, AppPreferences.getInstance().getString("PREF_OLD_PLAYER_MV_LIST", "[]"));
        // This is set before the empty check, so even with no MVs the next restoreFocus targets
        // the player MV entry.
        selectedTab = 7;
        if (mvList.isEmpty()) {
            return;
        }
        // Passes the saved position and current index along with the list so playback can resume
        // where it left off.
        Analytics.getInstance().openPage(getContext(), "page:kPlayerMv", null, null, null, null,
                AppPreferences.getInstance().readInt("PREF_OLD_PLAYER_MV_POSITION", 0), AppPreferences.getInstance().readInt("PREF_OLD_PLAYER_MV_CUR", 0), mvList, null,
                false, false);
    }

    public void openMe() {
        selectedTab = 1;
        Analytics.getInstance().openPage(getContext(), "page:appMe", -1, false);
    }

    public void openMicrophone() {
        selectedTab = 3;
        Analytics.getInstance().openPage(getContext(), "page:appMicrophone", -1, false);
    }

    public void openWebPage() {
        selectedTab = 5;
        Analytics.getInstance().openPage(getContext(), AppThemeConfig.getInstance().getMainSearchJumpPage(), null, false);
    }

    /**
     * The configured jump value must parse as an int; a null or non-numeric value falls back to
     * tab 0.
     */
    public void openVip() {
        selectedTab = 2;
        try {
            Analytics.getInstance().openPage(getContext(), "page:appVip", Integer.parseInt(AppThemeConfig.getInstance().getMainVipBtJumpValue()), false);
        } catch (NullPointerException | NumberFormatException ignored) {
            Analytics.getInstance().openPage(getContext(), "page:appVip", 0, false);
        }
        // Reports a VIP entry event with code 500; the me panel reports 400 for its own VIP
        // button.
        EventTracker.getInstance().showVipEntry(500);
    }

    public View getFocusView() {
        return focusView;
    }

    /**
     * On API 20 and above, unless the device is set to use a dialog, the QR code is delegated to
     * the callback, and nothing happens if none is set. Otherwise a dialog fragment is shown on
     * the hosting activity.
     */
    public void showQrCode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH && !DeviceUtils.useQrDialog()) {
            if (qrShowCallback != null) {
                qrShowCallback.showQr();
            }
        } else {
            QrDialogManager.getInstance().getWxSongQrDialog().show(ActivityStack.getActivity(getContext()).getSupportFragmentManager(), "WxSongQrDialogFragment");
        }
    }

    public void pauseMic() {
        binding.statusView.suspendPlayback();
    }

    /**
     * Reloads the MV list, pick count and user info, resumes the status view, then focuses the
     * entry for selectedTab. It resets selectedTab to 0, so a second call with no page opened in
     * between moves no focus.
     */
    public void restoreFocus() {
        mvList = JsonUtils.parseList(String.class, AppPreferences.getInstance().getString("PREF_OLD_PLAYER_MV_LIST", "[]"));
        binding.playerMvLayout.setVisibility(mvList.isEmpty() ? GONE : VISIBLE);

        refreshPick();
        refreshUser();
        binding.statusView.resumePlayback();

        switch (selectedTab) {
            case 2:
                FocusUtils.requestFocus(binding.vipLayout);
                break;
            case 3:
                FocusUtils.requestFocus(binding.micLayout);
                break;
            case 1:
                FocusUtils.requestFocus(binding.meLayout);
                break;
            case 4:
                FocusUtils.requestFocus(binding.statusView);
                break;
            case 5:
                // Focuses whichever of the two search entries initView made visible.
                if (binding.newSearchLayout.getVisibility() == VISIBLE)
                    FocusUtils.requestFocus(binding.newSearchLayout);
                else
                    FocusUtils.requestFocus(binding.searchLayout);
                break;
            case 6:
                FocusUtils.requestFocus(binding.pickView);
                break;
            case 7:
                FocusUtils.requestFocus(binding.playerMvLayout);
                break;
            case 8:
                FocusUtils.requestFocus(binding.extraTab);
            default:
                break;
        }
        selectedTab = 0;
    }

    public void refreshPick() {
        if (binding != null) {
            binding.pickView.refreshCount();
        }
    }

    /**
     * Logged-in users get their avatar loaded through Glide with a circle crop and bound with the
     * user. Otherwise the user binding is cleared. The me entry stays hidden on model E devices.
     */
    public void refreshUser() {
        if (binding != null) {
            binding.setIsLogin(SystemKtvConfig.getInstance().isLoggedIn());
            if (SystemKtvConfig.getInstance().isLoggedIn()) {
                User loginUser = UltimateTv.getInstance().getLoginUser();
                Glide.with(binding.avatar).load(loginUser.avatar).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.avatar);
                binding.setUser(loginUser);
            } else {
                binding.setUser(null);
            }
            binding.meLayout.setVisibility(DeviceUtils.isModelE() ? GONE : VISIBLE);
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        try {
            // When focus lands inside the pick or status view, that outer view becomes focusView
            // rather than the view that reported the change.
            if (binding.pickView.hasFocus()) {
                focusView = binding.pickView;
            } else if (binding.statusView.hasFocus()) {
                focusView = binding.statusView;
            } else {
                focusView = view;
            }
            // -1 equals View.NO_ID, which removes any explicit down target when no next-focus view
            // has been set.
            focusView.setNextFocusDownId(nextFocusDownView != null ? nextFocusDownView.getId() : -1);
            // Focus on scan-song shows the QR code and losing it hides it. The hide goes straight
            // to the callback, so on dialog devices it does nothing.
            if (view == binding.scanSongLayout) {
                if (hasFocus) {
                    showQrCode();
                } else if (qrShowCallback != null) {
                    qrShowCallback.hideQr();
                }
            } else if (view == binding.vipLayout) {
                binding.vipIcon.setImageResource(hasFocus ? R.drawable.ic_vip_sel : R.drawable.ic_vip);
                binding.vipTextStart.setTextColor(getResources().getColor(hasFocus ? R.color.white : R.color.velreRixBgStartColor));
                binding.vipTextEnd.setTextColor(getResources().getColor(hasFocus ? R.color.white : R.color.velreRixBgStartColor));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The view is only stored here; its id is applied the next time any entry changes focus.
     */
    public void setNextFocusDown(View view) {
        nextFocusDownView = view;
    }

    /**
     * Implemented by the host to show and hide an inline QR code while the scan-song entry has
     * focus.
     */
    public interface QrShowCallback {
        void showQr();

        void hideQr();
    }

    /**
     * Below API 20 the callback stays null, matching showQrCode, which uses the dialog path there.
     */
    public void setQrShowInterface(QrShowCallback qrShowInterface) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            qrShowCallback = qrShowInterface;
        }
    }
}
