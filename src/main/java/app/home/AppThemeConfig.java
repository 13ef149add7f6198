/*
 * Holds the app-wide theme and feature settings as one eagerly created singleton, first filled
 * with built-in defaults and then overwritten from a theme model. The constructor reads the
 * model's JSON from AppPreferences under PREF_APP_THEME and passes it to applyThemeModel.
 * applyThemeModel is also the public way to apply a fresh model and optionally save it for the
 * next start. It splits compound values through the shared ColorParser into start/end or
 * per-corner fields, fills empty texts with defaults, and picks exit texts by binding mode. Most
 * getters return stored fields, while the display-size getters lazily read and cache screen
 * dimensions.
 */
package app.home;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.UltimateTv;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.model.AppThemeModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.binding.BindingConfig;
import app.prefs.AppPreferences;
import app.prefs.ColorParser;
import qs.config.DeviceUtils;
import app.prefs.JsonUtils;

public final class AppThemeConfig {

    /**
     * Created when the class is first loaded, so the first getInstance call already runs the field
     * initializers, which read string resources through MyApplication_, and then the
     * persisted-theme load; the application instance must be usable by then.
     */
    private static final AppThemeConfig INSTANCE = new AppThemeConfig();

    /**
     * The value -1 marks the display caches as not yet filled, so the getters below read
     * AppPreferences only on first use.
     */
    private int maxDisplaySize = -1;
    private int minDisplaySize = -1;
    private int cachedDisplayWidth = -1;
    private boolean cachedDisplayVersion;

    /**
     * Java runs all instance field initializers before this body, so the defaults declared further
     * down, including themeStyleParser, exist before applyThemeModel overwrites them. Passing
     * false avoids writing back the JSON that was just read. If the parsed model is null,
     * applyThemeModel returns at once and every default stays.
     */
    private AppThemeConfig() {
        String savedThemeJson = AppPreferences.getInstance().getString("PREF_APP_THEME", null);
        AppThemeModel themeModel = JsonUtils.parseObject(AppThemeModel.class, savedThemeJson);
        applyThemeModel(themeModel, false);
    }

    public static AppThemeConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Computed once from the stored width and height and then kept, so a later change in the
     * stored size is not picked up. Example: 1080 wide and 1920 high gives 1920 here and 1080 from
     * getMinDisplaySize.
     */
    public int getMaxDisplaySize() {
        if(maxDisplaySize == -1)
            maxDisplaySize = Math.max(AppPreferences.getInstance().getScreenWidth(), AppPreferences.getInstance().getScreenHeight());
        return maxDisplaySize;
    }

    /**
     * Same one-time cache as getMaxDisplaySize, but it keeps the smaller side.
     */
    public int getMinDisplaySize() {
        if(minDisplaySize == -1)
            minDisplaySize = Math.min(AppPreferences.getInstance().getScreenWidth(), AppPreferences.getInstance().getScreenHeight());
        return minDisplaySize;
    }

    public String getBorderWidthZero() {
        return musicVipJumpPosition;
    }

    public String getMvVipJumpPosition() {
        return mvVipJumpPosition;
    }

    public String getPageBgImage() {
        return pageBgImage;
    }

    public String getPageTitleColor() {
        return pageTitleColor;
    }

    public String getPageTitleSize() {
        return pageTitleSize;
    }

    /**
     * Unlike the two size getters, this cache is refreshed whenever DeviceUtils.isLandscape
     * differs from the flag recorded at the last read, so rotating re-reads the width. Example:
     * 1920 is read while landscape; once isLandscape turns false, the next call stores the new
     * width and the new flag.
     */
    public int getCachedDisplayWidth() {
        if(cachedDisplayWidth == -1 || cachedDisplayVersion != DeviceUtils.isLandscape){
            cachedDisplayWidth = AppPreferences.getInstance().getScreenWidth();
            cachedDisplayVersion = DeviceUtils.isLandscape;
        }
        return cachedDisplayWidth;
    }

    public String getPayInterceptImage() {
        return payInterceptImage;
    }

    public String getPayRecordText() {
        return payRecordText;
    }

    public String getPayVipNameRule() {
        return payVipNameRule;
    }

    public String getSubTitleColorStart() {
        return subTitleColorStart;
    }

    public String getSubTitleSizeStart() {
        return subTitleSizeStart;
    }

    public String getSubTitleColorEnd() {
        return subTitleColorEnd;
    }

    public String getSubTitleSizeEnd() {
        return subTitleSizeEnd;
    }

    public String getTabBgColorStart() {
        return tabBgColorStart;
    }

    public String getTabBgColorEnd() {
        return tabBgColorEnd;
    }

    public String getFocusBorderWidth() {
        return focusBorderWidth;
    }

    public String getTabTextColorSelected() {
        return tabTextColorSelected;
    }

    public String getTabTextSizeSelected() {
        return tabTextSizeSelected;
    }

    public int getTabGravity() {
        return tabGravity;
    }

    public String getTabTextColorUnselected() {
        return tabTextColorUnselected;
    }

    public String getTabTextSizeUnselected() {
        return tabTextSizeUnselected;
    }

    public String getTitleColorStart() {
        return titleColorStart;
    }

    public String getItemTitleSizeStart() {
        return itemTitleSizeStart;
    }

    public String getTitleColorEnd() {
        return titleColorEnd;
    }

    public String getAccVipJumpPosition() {
        return accVipJumpPosition;
    }

    public String getItemTitleSizeEnd() {
        return itemTitleSizeEnd;
    }

    public String getAliCourseImg() {
        return aliCourseImg;
    }

    public String getRadiusTopLeft() {
        return radiusTopLeft;
    }

    public int getAppFunctionType() {
        return appFunctionType;
    }

    public String getRadiusTopRight() {
        return radiusTopRight;
    }

    /**
     * Returns the stored list itself, not a copy; the null branch only yields a fresh empty list
     * that is not stored.
     */
    public List<String> getAppNameMacs() {
        return appNameMacs == null ? new ArrayList<>() : appNameMacs;
    }

    public String getUnSupportMic() {
        return unSupportMic;
    }

    public List<String> getAppNameMovements() {
        return appNameMovements == null ? new ArrayList<>() : appNameMovements;
    }

    public String getVipBgImage() {
        return vipBgImage;
    }

    public String getExitAppTitle() {
        return exitAppTitle;
    }

    public String getWeChatCourseImg() {
        return weChatCourseImg;
    }

    public String getExitAccountTitle() {
        return exitAccountTitle;
    }

    public String getZoomFactor() {
        return zoomFactor;
    }

    public String getRadiusBottomRight() {
        return radiusBottomRight;
    }

    public boolean isOpenNewTvVersion() {
        return openNewTvVersion;
    }

    public String getBorderColorStart() {
        return borderColorStart;
    }

    public boolean isOpenNewTvLogoVersion() {
        return openNewTvLogoVersion;
    }

    public String getBorderColorEnd() {
        return borderColorEnd;
    }

    /**
     * A null model leaves every field unchanged and saves nothing. With needSaveJson true, the
     * model is serialized under the same PREF_APP_THEME key the constructor reads, so it becomes
     * the theme on the next start. Fields are only overwritten, never reset first, so a value
     * skipped here keeps whatever an earlier call or default set. A button text with no underscore
     * is one such value.
     */
    public void applyThemeModel(final AppThemeModel appThemeModel, boolean needSaveJson) {
        if(appThemeModel == null)
            return;

        if(needSaveJson)
            AppPreferences.getInstance().putString("PREF_APP_THEME", JsonUtils.toJson(appThemeModel));

        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the bundled
        // asset background; the same pattern supplies the defaults further down.
        pageBgImage = TextUtils.isEmpty(appThemeModel.getPageBgImage()) ? "file:///android_asset/bg.webp" : appThemeModel.getPageBgImage();
        // Taken without any fallback, so whatever int the model carries, including 0, replaces the
        // default.
        tabGravity = appThemeModel.getTabGravity();

        String[] connect;

        String rect = appThemeModel.getRadius();
        // Indexes 0 to 3 feed top-left, top-right, bottom-right and bottom-left, so parseRadius
        // must return at least four entries. Each two-part parse below likewise needs at least
        // two.
        connect = themeStyleParser.parseRadius(rect);
        radiusTopLeft = connect[0];
        radiusTopRight = connect[1];
        radiusBottomRight = connect[2];
        radiusBottomLeft = connect[3];

        borderWidth = connect[3];
        borderWidth = appThemeModel.getBorderWidth();

        String mColor = appThemeModel.getBorderColor();
        connect = themeStyleParser.parseBorderColor(mColor);
        borderColorStart = connect[0];
        borderColorEnd = connect[1];

        appFunctionType = appThemeModel.getAppFunctionType();

        // 指定Tab的字体大小
        connect = themeStyleParser.parseTabTextSize(appThemeModel.getTabTextSize());
        // Index 0 feeds the selected tab and index 1 the unselected one; the tab colors below use
        // the same order.
        tabTextSizeSelected = connect[0];
        tabTextSizeUnselected = connect[1];

        // 指定Tab的字体颜色
        connect = themeStyleParser.parseTabTextColor(appThemeModel.getTabTextColor());
        tabTextColorSelected = connect[0];
        tabTextColorUnselected = connect[1];

        // 指定title的字体颜色
        pageTitleColor = TextUtils.isEmpty(appThemeModel.getPageTitleColor()) ? "#FFFFFF" : appThemeModel.getPageTitleColor();

        // 指定title的字体大小
        pageTitleSize = TextUtils.isEmpty(appThemeModel.getPageTitleSize()) ? "16" : appThemeModel.getPageTitleSize();

        String itemTitleSize = appThemeModel.getTitleSize();
        connect = themeStyleParser.parseTitleSize(itemTitleSize);
        titleSizeStart = connect[0];
        titleSizeEnd = connect[1];

        itemTitleColor = TextUtils.isEmpty(appThemeModel.getItemTitleColor()) ? "#AAFFFFFF" : appThemeModel.getItemTitleColor();

        String itemTitleSize1 = appThemeModel.getTitleSize();
        connect = themeStyleParser.parseItemTitleSize(itemTitleSize1);
        itemTitleSizeStart = connect[0];
        itemTitleSizeEnd = connect[1];

        connect = themeStyleParser.parseTitleColor(appThemeModel.getTitleColor());
        titleColorStart = connect[0];
        titleColorEnd = connect[1];

        // 指定副标题的字体大小
        connect = themeStyleParser.parseSubTitleSize(appThemeModel.getSubTitleSize());
        subTitleSizeStart = connect[0];
        subTitleSizeEnd = connect[1];

        // 指定副标题的字体颜色
        connect = themeStyleParser.parseSubTitleColor(appThemeModel.getSubTitleColor());
        subTitleColorStart = connect[0];
        subTitleColorEnd = connect[1];

        // 指定Tab的背景颜色
        connect = themeStyleParser.parseTabBgColor(appThemeModel.getTabBgColor());
        tabBgColorStart = connect[0];
        tabBgColorEnd = connect[1];


        // Reads the same model value as borderWidth but substitutes "2" when it is empty, whereas
        // borderWidth keeps the raw value, which may be null.
        focusBorderWidth = TextUtils.isEmpty(appThemeModel.getBorderWidth()) ? "2" : appThemeModel.getBorderWidth();
        zoomFactor = TextUtils.isEmpty(appThemeModel.getZoomFactor()) ? "1.1" : appThemeModel.getZoomFactor();
        accVipJumpPosition = TextUtils.isEmpty(appThemeModel.getAccVipJumpPosition()) ? "0" : appThemeModel.getAccVipJumpPosition();
        musicVipJumpPosition = TextUtils.isEmpty(appThemeModel.getMusicVipJumpPosition()) ? "0" : appThemeModel.getMusicVipJumpPosition();
        mvVipJumpPosition = TextUtils.isEmpty(appThemeModel.getMvVipJumpPosition()) ? "0" : appThemeModel.getMvVipJumpPosition();

        // The text is split on underscores into a start and an end part. "Open_VIP" gives "Open"
        // and "VIP", and parts after the second are ignored. A value with no underscore leaves
        // both earlier texts in place.
        String[] mainVipBtText = TextUtils.isEmpty(appThemeModel.getMainVipBtText()) ? new String[0] : appThemeModel.getMainVipBtText().split("_");
        if (mainVipBtText.length > 1) {
            mainVipBtTextStart = mainVipBtText[0];
            mainVipBtTextEnd = mainVipBtText[1];
        }

        // An empty jump value falls back to "0", and an empty search target falls back to the
        // kSearchMusic page key.
        mainVipBtJumpValue = !TextUtils.isEmpty(appThemeModel.getMainVipBtJumpValue()) ? appThemeModel.getMainVipBtJumpValue() : "0";
        mainSearchJumpPage = TextUtils.isEmpty(appThemeModel.getMainSearchJumpPage()) ? "page:kSearchMusic" : appThemeModel.getMainSearchJumpPage();

        // In binding mode the model's exit texts are ignored and the binding-specific string
        // resources are used. Otherwise a non-empty model text wins over the default resource. The
        // account and app titles are decided by two separate checks of the same flag.
        if (BindingConfig.isBindingMode()) {
            exitAccountTitle = MyApplication_.getInstance().getString(R.string.tips_exit_bind_account);
        } else {
            exitAccountTitle = TextUtils.isEmpty(appThemeModel.getAppUserOutTitle()) ? MyApplication_.getInstance().getString(R.string.tips_exit_account) : appThemeModel.getAppUserOutTitle();
        }

        if (BindingConfig.isBindingMode()) {
            exitAppTitle = MyApplication_.getInstance().getString(R.string.tips_exit_bind_app);
        } else {
            exitAppTitle = TextUtils.isEmpty(appThemeModel.getAppOutTitle()) ? MyApplication_.getInstance().getString(R.string.tips_exit_app) : appThemeModel.getAppOutTitle();
        }

        // These values take the model's content as is, with no fallback, so they may become null
        // even though the declared defaults are empty strings or lists. getLongAudiosSearchKeys
        // covers the null case for the search keys.
        vipBgImage = appThemeModel.getVipBgImage();
        longAudiosSearchKeys = appThemeModel.getLongAudiosSearchKey();

        dailyMusicImage = appThemeModel.getDailyMusicImage();
        likeMusicImage = appThemeModel.getLikeMusicImage();

        debugVersionName = appThemeModel.getDebugVersionName();

        // Only an exact match of the debug version name turns on the player's song cache. Nothing
        // here turns it off again when a later model differs.
        if ("V2.1.530".equals(debugVersionName)){
            UltimateTv.getInstance().getConfig().songPlayerCache(true);
        }

        // A missing list is replaced by an empty one, so after any call these two fields do not
        // hold null.
        appNameMovements = appThemeModel.getAppNameMovement() == null ? new ArrayList<>() : appThemeModel.getAppNameMovement();
        appNameMacs = appThemeModel.getAppNameMac() == null ? new ArrayList<>() : appThemeModel.getAppNameMac();

        unSupportMic = appThemeModel.getUnSupportMic();
        firstRecordText = appThemeModel.getFirstRecordText();
        payRecordText = appThemeModel.getPayRecordText();

        payInterceptImage = appThemeModel.getPayInterceptImage();
        weChatCourseImg = appThemeModel.getWeChatCourseImg();
        aliCourseImg = appThemeModel.getAliCourseImg();
        payVipNameRule = appThemeModel.getPayVipNameRule();
        // True unless the model's text contains the literal version string. A null value counts
        // as not containing it.
        openNewTvVersion = appThemeModel.getOpenNewTvVersion() == null || !appThemeModel.getOpenNewTvVersion().contains("V2.1.530");
        // Follows the same rule as openNewTvVersion, applied to the logo text.
        openNewTvLogoVersion = appThemeModel.getOpenNewTvLogoVersion() == null || !appThemeModel.getOpenNewTvLogoVersion().contains("V2.1.530");
    }

    // 页面背景图
    private String pageBgImage = "file:///android_asset/bg.webp";

    // Tab按钮布局
    private int tabGravity = 0;

    // 圆角
    private String radiusTopLeft = "7";
    private String radiusTopRight = "7";
    private String radiusBottomRight = "7";
    private String radiusBottomLeft = "7";

    // 指定焦点变化边框宽度
    private String borderWidth = "2";
    private String borderColorStart = "#2F8CFF00";
    private String borderColorEnd = "#2F8CFF88";

    /**
     * Parses to 4 and stays so until a model supplies its own function type.
     */
    private int appFunctionType = Integer.parseInt("4");


    // 指定Tab的字体大小
    private String tabTextSizeSelected = "14";
    private String tabTextSizeUnselected = "14";


    // 指定Tab的字体颜色
    private String tabTextColorSelected = "#FFFFFF";
    private String tabTextColorUnselected = "#2F8CFF88";

    // 指定title的字体颜色
    private String pageTitleColor = "#FFFFFF";

    // 指定title的字体大小
    private String pageTitleSize = "16";

    // 指定item的字体大小
    private String titleSizeStart = "13";
    private String titleSizeEnd = "13";

    /**
     * ## 指定 item title的字体颜色
     */
    private String itemTitleColor = "#FFFFFF";

    /**
     * ## 指定 item title的字体大小
     */
    private String itemTitleSizeStart = "12";
    private String itemTitleSizeEnd = "12";

    // 指定item title的字体颜色
    private String titleColorStart = "#FFFFFFAA";
    private String titleColorEnd = "#FFFFFF";


    // 指定副标题的字体大小
    private String subTitleSizeStart = "12";
    private String subTitleSizeEnd = "12";


    // 指定副标题的字体颜色
    private String subTitleColorStart = "#FFFFFFAA";
    private String subTitleColorEnd = "#FFFFFF";


    // 指定Tab的背景颜色
    private String tabBgColorStart = "#2F8CFF00";
    private String tabBgColorEnd = "#2F8CFF";

    // 指定item获焦后边框粗细
    private String focusBorderWidth = "2";

    /**
     * 图片放大系数
     */
    private String zoomFactor = "1.1";

    /**
     * 伴奏VIP按钮跳转
     */
    private String accVipJumpPosition = "0";

    /**
     * 音频VIP按钮跳转
     */
    private String musicVipJumpPosition = "0";

    /**
     * MV VIP按钮跳转
     */
    private String mvVipJumpPosition = "0";

    /**
     * 主界面开通VIP按钮文字
     */
    private String mainVipBtTextStart = MyApplication_.getInstance().getString(R.string.button_open_vip);
    /**
     * Both default texts come from string resources and apply until a model supplies a text with
     * an underscore.
     */
    private String mainVipBtTextEnd = MyApplication_.getInstance().getString(R.string.button_open_vip_end);
    private String mainVipBtJumpValue = "0";

    /**
     * 主界面，搜索按钮跳转页
     */
    private String mainSearchJumpPage = "page:kSearchMusic";

    /**
     * 退出账号提示文字（空值为正常提示）
     */
    private String exitAccountTitle = MyApplication_.getInstance().getString(R.string.tips_exit_account);

    /**
     * 退出APP提示文字（空值为正常提示）
     */
    private String exitAppTitle = MyApplication_.getInstance().getString(R.string.tips_exit_app);

    /**
     * vip背景图
     */
    private String vipBgImage = "";

    /**
     * 长音频搜索词
     */
    private List<String> longAudiosSearchKeys = new ArrayList<>();

    /**
     * 每日一唱图片
     */
    private String dailyMusicImage = "";

    /**
     * 猜你喜欢图片
     */
    private String likeMusicImage = "";

    /**
     * 调试版本名
     */
    private String debugVersionName = "";

    private List<String> appNameMovements = new ArrayList<>();

    private List<String> appNameMacs = new ArrayList<>();

    private String unSupportMic = "";

    /**
     * 首唱引导文案
     */
    private String firstRecordText = "";

    /**
     * 付费功能文案
     */
    private String payRecordText = "";

    private String payInterceptImage = "";

    private String weChatCourseImg = "";

    private String aliCourseImg = "";

    private String payVipNameRule = "";

    /**
     * 是否开启新的TV版本
     */
    private boolean openNewTvVersion = false;

    /**
     * 是否开启新的TV版本Logo样式
     */
    private boolean openNewTvLogoVersion = false;

    /**
     * Declared final and initialized with the other fields, so it is ready before the constructor
     * calls applyThemeModel; the getter below hands out this same instance.
     */
    private final ColorParser themeStyleParser = new ColorParser();

    public ColorParser getThemeStyleParser() {
        return themeStyleParser;
    }

    public String getBorderWidth() {
        return borderWidth;
    }

    public String getRadiusBottomLeft() {
        return radiusBottomLeft;
    }

    public String getDailyMusicImage() {
        return dailyMusicImage;
    }

    public String getDebugVersionName() {
        return debugVersionName;
    }

    public String getFirstRecordText() {
        return firstRecordText;
    }

    public String getTitleSizeStart() {
        return titleSizeStart;
    }

    public String getTitleSizeEnd() {
        return titleSizeEnd;
    }

    public String getItemTitleColor() {
        return itemTitleColor;
    }

    public String getLikeMusicImage() {
        return likeMusicImage;
    }

    /**
     * Falls back to the resource array when the list is null or empty, for example when the model
     * sent no keys. The stored fallback comes from Arrays.asList, which is fixed-size, so callers
     * cannot add or remove entries. Once filled, it is returned unchanged until applyThemeModel
     * replaces it.
     */
    public List<String> getLongAudiosSearchKeys() {
        if (this.longAudiosSearchKeys == null) {
            this.longAudiosSearchKeys = new ArrayList<>();
        }
        if (this.longAudiosSearchKeys.size() == 0) {
            longAudiosSearchKeys = Arrays.asList(MyApplication_.getInstance().getResources().getStringArray(R.array.remote_long_audios_search_key_list));
        }
        return longAudiosSearchKeys;
    }

    public String getMainSearchJumpPage() {
        return mainSearchJumpPage;
    }

    public String getMainVipBtTextEnd() {
        return mainVipBtTextEnd;
    }

    public String getMainVipBtJumpValue() {
        return mainVipBtJumpValue;
    }

    public String getMainVipBtTextStart() {
        return mainVipBtTextStart;
    }
}
