package com.zaltatro.ultimatetv;

import android.content.Intent;
import android.text.TextUtils;

import com.zaltatro.ultimatetv.constant.ErrorCode;
import com.zaltatro.ultimatetv.data.AccAppDatabase;
import com.zaltatro.ultimatetv.data.entity.User;
import com.zaltatro.ultimatetv.entity.UserAuth;
import com.zaltatro.ultimatetv.entity.UserInfo;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.util.BroadcastUtil;
import com.zaltatro.ultimatetv.util.DateUtil;
import com.zaltatro.ultimatetv.util.KGLog;

import accompaniment.api.UserApi;

/**
 * Holds the signed-in SDK user: kept in memory and in the User table of acc.db, so a restart
 * finds it again. Answers whether someone is logged in and which VIP kinds are active (a VIP kind
 * counts only while the user is logged in and its end time lies ahead), and announces every
 * change of the user with the login_modified broadcast.
 */
public class UserManager {

    public static final String TAG = "UserManager";
    public static final String ACTION_LOGIN_MODIFIED = "com.zaltatro.ultimatetv.action.login_modified";

    private static volatile UserManager instance;

    private User loginUser;
    private boolean loaded;

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    /**
     * The stored user, read from the database on first use; null when none is stored.
     */
    public synchronized User getLoginUser() {
        if (!loaded) {
            try {
                loginUser = AccAppDatabase.getInstance().getUserDao().getFirst();
            } catch (Exception e) {
                KGLog.e(TAG, "load user failed: " + e);
            }
            loaded = true;
        }
        return loginUser;
    }

    /**
     * A user is stored and its token has not expired.
     */
    public boolean isLogin() {
        User user = getLoginUser();
        return user != null && user.isTokenValid();
    }

    /**
     * Makes this user the only stored one and announces the change.
     */
    public void saveUser(User user) {
        saveUser(user, true);
    }

    private void saveUser(User user, boolean notify) {
        if (user == null) {
            return;
        }
        user.setLogin(true);
        synchronized (this) {
            loginUser = user;
            loaded = true;
        }
        try {
            AccAppDatabase.getInstance().runInTransaction(() -> {
                AccAppDatabase.getInstance().getUserDao().deleteAll();
                AccAppDatabase.getInstance().getUserDao().insert(user);
            });
        } catch (Exception e) {
            KGLog.e(TAG, "save user failed: " + e);
        }
        if (notify) {
            notifyLoginModified();
        }
    }

    /**
     * Forgets the user locally (memory and database), announcing it when notify is true.
     */
    public void clearUser(boolean notify) {
        synchronized (this) {
            loginUser = null;
            loaded = true;
        }
        try {
            AccAppDatabase.getInstance().getUserDao().deleteAll();
        } catch (Exception e) {
            KGLog.e(TAG, "clear user failed: " + e);
        }
        if (notify) {
            notifyLoginModified();
        }
    }

    /**
     * Tells the cloud the session ends, then forgets the user locally whatever the answer.
     */
    public void logout() {
        if (!isLogin()) {
            clearUser(true);
            return;
        }
        // The request is signed with the user's token, so it is built before the user is cleared.
        UserApi.logout()
                .subscribeOn(KGSchedulers.io())
                .subscribe(response -> {
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG, "logout, response: " + response);
                    }
                }, throwable -> KGLog.e(TAG, "logout failed: " + throwable));
        clearUser(true);
    }

    /**
     * Asks the cloud for the user's current info. The answer's code and message go to the
     * callback; it applies only while the user asked about (id and token) is still the login
     * user, as a token refresh does: a code meaning the account is no longer valid clears the user.
     */
    public void refreshUserInfo(UltimateTv.UserInfoRefreshCallback callback) {
        if (!isLogin()) {
            if (callback != null) {
                callback.onRefreshUserInfoResult(-1, "not login");
            }
            return;
        }
        String asked = getLoginUser().getUserId() + "/" + getLoginUser().getToken();
        UserApi.fetchUserInfo()
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .subscribe(response -> {
                    User current = getLoginUser();
                    if (current == null || !asked.equals(current.getUserId() + "/" + current.getToken())) {
                        KGLog.d(TAG, "user info answer for a user who has since changed is dropped");
                    } else if (response.isSuccess()) {
                        User user = getLoginUser();
                        UserInfo info = response.getData();
                        boolean changed = false;
                        if (user != null && info != null) {
                            // a user whose cloud info has no picture keeps the avatar he has
                            String avatar = TextUtils.isEmpty(info.avatar) ? user.avatar : info.avatar;
                            // only a change is announced: the pages that hear it refresh the user again
                            changed = !TextUtils.equals(user.nickName, info.nickName)
                                    || !TextUtils.equals(user.avatar, avatar)
                                    || user.isVip != info.isVip || user.isVipForKSing != info.isVipForKSing
                                    || !TextUtils.equals(user.vipEndTime, info.vipEndTime)
                                    || !TextUtils.equals(user.vipEndTimeForKSing, info.vipEndTimeForKSing);
                            // the user keeps the name, avatar and VIP states that the cloud now holds
                            user.setNickName(info.nickName);
                            user.setAvatar(avatar);
                            user.setVip(info.isVip);
                            user.setVipEndTime(info.vipEndTime);
                            user.setVipForKSing(info.isVipForKSing);
                            user.setVipEndTimeForKSing(info.vipEndTimeForKSing);
                        }
                        if (user != null) {
                            saveUser(user, changed);
                        }
                    } else if (ErrorCode.isUserInvalid(response.getCode())) {
                        clearUser(true);
                    }
                    if (callback != null) {
                        callback.onRefreshUserInfoResult(response.getCode(), response.getMsg());
                    }
                }, throwable -> {
                    if (callback != null) {
                        callback.onRefreshUserInfoResult(ErrorCode.getThrowableErrorCode(throwable),
                                throwable.getMessage());
                    }
                });
    }

    /**
     * The credentials of the logged-in user, or null when nobody is logged in.
     */
    public UserAuth getUserAuth() {
        return isLogin() ? new UserAuth() : null;
    }

    /**
     * The device kind ("car", "tv", "voicebox") the user's VIP was bought for, or null.
     */
    public String getDeviceVipType() {
        User user = loggedInUser();
        return user == null ? null : user.getDeviceVipType();
    }

    /** Song (music) VIP. */
    public boolean isVipForSong() {
        User user = loggedInUser();
        return user != null && user.isVip() && notExpired(user.getVipEndTime(), true);
    }

    /** Song or karaoke VIP. */
    public boolean isVip() {
        return isVipForSong() || isVipForKSing();
    }

    /** Karaoke VIP. */
    public boolean isVipForKSing() {
        return isVipForKSing(false);
    }

    public boolean isVipForKSing(boolean log) {
        User user = loggedInUser();
        boolean result = user != null && user.isVipForKSing() && notExpired(user.getVipEndTimeForKSing(), true);
        return logResult("ksing", result, log);
    }

    /** Super VIP (the flag and its own end time). */
    public boolean isSuperVip() {
        User user = loggedInUser();
        return user != null && user.isSuVip() && notExpired(user.getSuVipEndTime(), true);
    }

    /** SVIP, by its end time. */
    public boolean isSVip(boolean log) {
        User user = loggedInUser();
        return logResult("svip", user != null && notExpired(user.getSvipEndTime(), false), log);
    }

    public boolean isCarVip() {
        return isCarVip(false);
    }

    public boolean isCarVip(boolean log) {
        User user = loggedInUser();
        return logResult("car", user != null && notExpired(user.getCarVipEndTime(), false), log);
    }

    public boolean isTvVip() {
        return isTvVip(false);
    }

    public boolean isTvVip(boolean log) {
        User user = loggedInUser();
        return logResult("tv", user != null && notExpired(user.getTvVipEndTime(), false), log);
    }

    public boolean isVoiceBoxVip() {
        return isVoiceBoxVip(false);
    }

    public boolean isVoiceBoxVip(boolean log) {
        User user = loggedInUser();
        return logResult("voicebox", user != null && notExpired(user.getVoiceBoxVipEndTime(), false), log);
    }

    public boolean isBookVip(boolean log) {
        User user = loggedInUser();
        return logResult("book", user != null && notExpired(user.getBookVipEndTime(), false), log);
    }

    private User loggedInUser() {
        return isLogin() ? getLoginUser() : null;
    }

    /**
     * Whether a "yyyy-MM-dd HH:mm:ss" end time lies ahead of the corrected clock. An empty end
     * time counts as running only where the server's flag already vouches for the VIP
     * (emptyMeansActive); an unreadable one never does.
     */
    private static boolean notExpired(String endTime, boolean emptyMeansActive) {
        if (TextUtils.isEmpty(endTime)) {
            return emptyMeansActive;
        }
        try {
            return DateUtil.getDateMs(endTime) > DateUtil.getCorrectTimestamp() * 1000L;
        } catch (Exception e) {
            KGLog.e(TAG, "bad vip end time: " + endTime);
            return false;
        }
    }

    private static boolean logResult(String kind, boolean result, boolean log) {
        if (log && KGLog.DEBUG) {
            KGLog.d(TAG, "vip " + kind + ": " + result);
        }
        return result;
    }

    private static void notifyLoginModified() {
        try {
            BroadcastUtil.sendLocalBroadcast(new Intent(ACTION_LOGIN_MODIFIED));
        } catch (Exception e) {
            KGLog.e(TAG, "notify login modified failed: " + e);
        }
    }
}
