package app.textappearance;

/**
 * Provides a flag for {@link TextAppearance} that determines whether the font
 * loading should be bypassed.
 */
public class FontLoadingFlags {

  /**
   * Process-wide and unsynchronized; the default false keeps TextAppearance on the asynchronous
   * path.
   */
  private static boolean bypassFontLoading = false;

  /**
   * Sets whether to bypass the asynchronous font loading process.
   *
   * <p>When set to {@code true}, the font is loaded synchronously instead of through a callback.
   *
   * @param bypass Boolean value to enable or disable the bypassing of font loading.
   * @see TextAppearance
   */
  public static void setBypassFontLoading(boolean bypass) {
    // Affects only later applyFont calls; fonts already marked loaded are not reloaded.
    bypassFontLoading = bypass;
  }

  /**
   * Checks whether the font loading is being bypassed.
   *
   * @return {@code true} if the font loading is bypassed, {@code false} otherwise.
   */
  public static boolean isBypassFontLoading() {
    return bypassFontLoading;
  }
}
