package com.zaltatro.ultimatetv.wxa;

/**
 * A host-app implementation that controls the WeChat mini program (applet) side of the SDK;
 * registered with WxAppletManager.
 */
public interface IWxAppletControl {
}
