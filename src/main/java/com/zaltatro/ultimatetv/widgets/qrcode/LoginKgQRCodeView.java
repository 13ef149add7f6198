package com.zaltatro.ultimatetv.widgets.qrcode;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.data.entity.User;
import com.zaltatro.ultimatetv.entity.KgQRCodeUrl;
import com.zaltatro.ultimatetv.entity.UserAuth;
import com.zaltatro.ultimatetv.qrcode.QRCodeUtil;
import com.zaltatro.ultimatetv.util.CallbackUtil;
import com.zaltatro.ultimatetv.util.KGLog;

import java.util.concurrent.TimeUnit;

import accompaniment.api.UserApi;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Shows a login QR code fetched from the SDK cloud (user/qrcode/get), then polls the scan state
 * with its ticket (user/qrcode/auth) until the user has logged in or the code expires, and tells
 * a {@link LoginCallback}; a confirmed login signs its user in first.
 */
public class LoginKgQRCodeView extends FrameLayout {
    protected static final String TAG = "LoginKgQRCodeView";
    /** How often the scan state is asked for. */
    private static final long POLL_SECONDS = 3;
    /** A code not scanned within this time is reported expired. */
    private static final long EXPIRE_SECONDS = 120;

    protected final ProgressBar mPbLoading;
    protected final ImageView mIvQRCode;
    protected LoginCallback mCallback;
    private boolean loadWhenVisible;
    private boolean loaded;
    private Disposable loadTask;
    private Disposable authTask;

    public LoginKgQRCodeView(@NonNull Context context) {
        this(context, null);
    }

    public LoginKgQRCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoginKgQRCodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mIvQRCode = new ImageView(context);
        mIvQRCode.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(mIvQRCode, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPbLoading = new ProgressBar(context);
        addView(mPbLoading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setLoginCallback(LoginCallback callback) {
        mCallback = callback;
    }

    /** When set, the code is loaded the first time this view becomes visible. */
    public void setLoadWhenVisible(boolean loadWhenVisible) {
        this.loadWhenVisible = loadWhenVisible;
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (loadWhenVisible && !loaded && visibility == VISIBLE && isShown()) {
            reloadQRCode();
        }
    }

    /** Drops the shown code and its polling, and fetches a new code. */
    public void reloadQRCode() {
        release();
        loaded = true;
        mIvQRCode.setImageBitmap(null);
        mPbLoading.setVisibility(View.VISIBLE);
        loadTask = UserApi.fetchQrCodeUrl()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess() && response.getData() != null) {
                        loadQRCodeSuccess(response.getData());
                    } else {
                        loadQRCodeFail(response.getCode(), response.getMsg());
                    }
                }, throwable -> loadQRCodeFail(-1, throwable.getMessage()));
    }

    /** Shows the code, tells the callback and starts polling with the code's ticket. */
    public void loadQRCodeSuccess(KgQRCodeUrl kgQRCodeUrl) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "loadQRCodeSuccess, kgQRCodeUrl: " + kgQRCodeUrl);
        }
        mPbLoading.setVisibility(View.GONE);
        int size = Math.max(Math.min(getWidth(), getHeight()), 300);
        mIvQRCode.setImageBitmap(QRCodeUtil.createQRCodeBitmap(kgQRCodeUrl.getQrcode(), size, "UTF-8", "M", "1",
                Color.BLACK, Color.WHITE, null, null, 0F));
        CallbackUtil.catchAndCheckNull(mCallback, LoginCallback::onQRCodeDisplay);
        startCheckKgAuth(kgQRCodeUrl.getTicket());
    }

    private void loadQRCodeFail(int code, String msg) {
        mPbLoading.setVisibility(View.GONE);
        CallbackUtil.catchAndCheckNull(mCallback, callback -> callback.loadError(code, msg));
    }

    /**
     * Asks for the scan state every few seconds. A successful answer with auth data is the
     * login; after {@link #EXPIRE_SECONDS} without one the code is reported expired.
     */
    protected void startCheckKgAuth(String ticket) {
        disposeAuth();
        long polls = EXPIRE_SECONDS / POLL_SECONDS;
        authTask = Observable.interval(POLL_SECONDS, TimeUnit.SECONDS)
                .take(polls)
                .concatMap(tick -> UserApi.fetchQrAuthByTicket(ticket)
                        .onErrorReturnItem(new Response<UserAuth>()))
                .filter(response -> response.isSuccess() && response.getData() != null)
                .firstElement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            signIn(response.getData());
                            CallbackUtil.catchAndCheckNull(mCallback,
                                    callback -> callback.loginResult(0, response.getMsg()));
                        },
                        throwable -> CallbackUtil.catchAndCheckNull(mCallback,
                                callback -> callback.loginResult(-1, throwable.getMessage())),
                        () -> CallbackUtil.catchAndCheckNull(mCallback, LoginCallback::onQRCodeExpired));
    }

    /**
     * The scanned login's user becomes the SDK's signed-in user, before the callback hears of it;
     * the user's name and VIP states follow from the cloud.
     */
    private static void signIn(UserAuth auth) {
        User user = new User();
        user.setUserId(auth.getUserId());
        user.setUserAuth(auth);
        UserManager.getInstance().saveUser(user);
        UserManager.getInstance().refreshUserInfo(null);
    }

    /** Stops loading and polling. */
    public void release() {
        if (loadTask != null) {
            loadTask.dispose();
            loadTask = null;
        }
        disposeAuth();
    }

    private void disposeAuth() {
        if (authTask != null) {
            authTask.dispose();
            authTask = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        release();
        super.onDetachedFromWindow();
    }
}
