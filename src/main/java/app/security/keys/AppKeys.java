package app.security.keys;

/**
 * Build-time keys of the app. None is provided with this build, so each is empty; checks that
 * compare a key's signature with a fixed value therefore do not pass.
 */
public final class AppKeys {
    /** The partner app key; not provided (empty). */
    public static final String appKey = "";
    /** The partner package name the key belongs to; not provided (empty). */
    public static final String packageName = "";

    private AppKeys() {
    }
}
