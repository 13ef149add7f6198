package app.base;

/**
 * 空占位类
 **/
public final class EmptyHolder {
}
