package com.zaltatro.ultimatetv.wxa;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the WeChat applet controls the host app has registered, each at most once.
 */
public final class WxAppletManager {

    private static final WxAppletManager INSTANCE = new WxAppletManager();

    private final List<IWxAppletControl> controls = new CopyOnWriteArrayList<>();

    private WxAppletManager() {
    }

    public static WxAppletManager getInstance() {
        return INSTANCE;
    }

    public void addWXAppletControlImpl(IWxAppletControl control) {
        if (control != null && !controls.contains(control)) {
            controls.add(control);
        }
    }

    public void removeWXAppletControlImpl(IWxAppletControl control) {
        controls.remove(control);
    }
}
