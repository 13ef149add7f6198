/*
 * Turns a ResourceGroupList into the ordered list of rows for the home page, then saves and
 * returns it. buildHomeItems walks the groups once, starting with HomeItemHelper.createEmptyParent
 * and ending with a back-to-top button row. A group becomes a banner, a row of one or two special
 * named layouts, or a title row followed by grid rows whose size depends on its jump target.
 * buildSubItems cuts a slice of a group's resources into tile models, and resolvePicUrl rewrites
 * image addresses on some devices. The finished list is written to preferences under a key chosen
 * by orientation.
 */
package app.home;

import android.text.TextUtils;
import android.view.Gravity;

import com.zaltatro.ultimatetv.entity.ResourceGroup;
import com.zaltatro.ultimatetv.entity.ResourceGroupList;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import qs.config.DeviceUtils;
import qs.config.FeatureFlags;
import app.prefs.AppPreferences;
import app.prefs.ConfigManager;
import app.prefs.JsonUtils;

public class HomePageBuilder {

    /**
     * Builds size tiles from group.list starting at startIndex; callers check the list length
     * first, so startIndex + size never passes the end.
     */
    private List<MainItemSubModel> buildSubItems(ResourceGroup group, int startIndex, int size,
                                                 String height, List<String> bgColor, List<String> radius, boolean isShowTitle, int gravity) {
        List<MainItemSubModel> result = new ArrayList<>();
        for (int i = startIndex; i < startIndex + size; i++) {
            MainItemSubModel sub = new MainItemSubModel(
                    group.moduleId,
                    isShowTitle ? group.list.get(i).resourceName : null,
                    group.list.get(i).resourceName,
                    1,
                    1,
                    "2",
                    "4",
                    Arrays.asList("0", "5", "0", "5"),
                    bgColor,
                    null, null,
                    radius,
                    gravity, resolvePicUrl(group.list.get(i).resourcePic),
                    null,
                    null,
                    null, null, null, null,
                    MyApplication_.getInstance().getString(R.string.text_home_child_splicing) + group.name,
                    "0",
                    height,
                    "0",
                    "0",
                    "0",
                    group.list.get(i).resourceId,
                    FeatureFlags.getJumpTarget(group.list.get(i).resourceType));
            result.add(sub);
        }
        return result;
    }

    // On these devices images are loaded over plain http when the config asks for it
    private String resolvePicUrl(String pic) {
        // String.replace changes every "https" in the address, not only the scheme, and null or
        // empty input becomes "". On other devices, or when http is not preferred, the value is
        // returned as is, null included.
        if ((DeviceUtils.isModelA() || DeviceUtils.isModelE()) && ConfigManager.getInstance().isHttpPreferred()) {
            return TextUtils.isEmpty(pic) ? "" : pic.replace("https", "http");
        }
        return pic;
    }

    /**
     * Builds the row list for one orientation and also stores it as JSON under "PREF_LANG_KIDS"
     * when isLand is true and under "PREF_PORT_KIDS" otherwise.
     */
    public List<MainItemParentModel> buildHomeItems(
            ResourceGroupList groupList,
            boolean isLand) {
        List<MainItemParentModel> data = new ArrayList<>();
        // The placeholder row always comes first, even when every group is skipped.
        data.add(0, HomeItemHelper.createEmptyParent());

        for (ResourceGroup group : groupList.getResourceGroupList()) {
            // Groups with no resources add nothing, not even a title.
            if (group.list == null || group.list.size() <= 0) continue;
            // The group's layout depends only on its first resource's type, and groups whose type
            // maps to no target are dropped.
            String jumpTarget = FeatureFlags.getJumpTarget(group.list.get(0).resourceType);
            if (TextUtils.isEmpty(jumpTarget)) continue;

            // A banner needs at least 5 resources and shows exactly the first 5 in one
            // "view:gather" row. On the devices resolvePicUrl rewrites, it is left out when http
            // is preferred.
            if ("Banner".equals(group.name)) {
                if ((DeviceUtils.isModelA() || DeviceUtils.isModelE()) && ConfigManager.getInstance().isHttpPreferred())
                    continue;
                if (group.list.size() < 5) continue;
                // A "view:gather" row is not one of the keys jumpFromComponent sends to
                // jumpGridItem, so banner taps go straight to jumpToItem.
                data.add(new MainItemParentModel(null, FeatureFlags.getResIds(group),
                        "view:gather", Arrays.asList("12", "24", "0", "24"),
                        "180",
                        buildSubItems(group, 0, 5, "88", null, Arrays.asList("7"), false, Gravity.START),
                        "12", "12", 4, 4, null, 0, 0, 0, null, null, null, null, null,
                        MyApplication_.getInstance().getString(R.string.text_home_child_splicing) + group.name,
                        1, 0, isLand));
            } else if (MyApplication_.getInstance().getString(R.string.text_home_top_mv).equals(group.name)) {
                List<MainItemSubModel> titleChild = new ArrayList<>();
                // The heading text is the text_sleep_read string, not the group name used by the
                // general case.
                MainItemSubModel subTitle = new MainItemSubModel(null,
                        MyApplication_.getInstance().getString(R.string.text_sleep_read),
                        null,
                        0,
                        0,
                        "", "",
                        null, null, null, null, null,
                        Gravity.START,
                        null,
                        null, null, null, null, null, null,
                        MyApplication_.getInstance().getString(R.string.text_home_child_splicing) + group.name,
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "",
                        "view:title");
                titleChild.add(subTitle);
                data.add(new MainItemParentModel(null, null,
                        "view:title", Arrays.asList("12", "24", "0", "24"),
                        "0",
                        titleChild,
                        "0", "0", 0, 0, null,
                        0, 0, 0, null, null, null,
                        null,
                        null,
                        MyApplication_.getInstance().getString(R.string.text_home_child_splicing) + group.name,
                        1, 1, isLand));

                // With 2 resources, top is 2 and the row holds 2 tiles; with 9, it holds 4.
                int top = Math.min(4, group.list.size());
                data.add(new MainItemParentModel(null,
                        FeatureFlags.getResIds(group),
                        "view:gridview", Arrays.asList("12", "24", "0", "24"),
                        "122",
                        buildSubItems(group, 0, top, "88", null, Arrays.asList("7"), true, Gravity.START),
                        "12",
                        "12",
                        4, top, null,
                        0, 0, 0, null, null, null,
                        null,
                        null,
                        MyApplication_.getInstance().getString(R.string.text_home_child_splicing) + group.name,
                        1, 0, isLand));
            }
            else if (MyApplication_.getInstance().getString(R.string.text_cartoon_star).equals(group.name)) {
                int max = Math.min(5, group.list.size());
                // This row passes null resIds, so HomeItemHelper.jumpGridItem falls back to each
                // item's kidItems or to a network query for player targets.
                data.add(new MainItemParentModel(null,
                        null,
                        "view:gridview", Arrays.asList("12", "24", "0", "24"),
                        "80",
                        buildSubItems(group, 0, max, "80",
                                Arrays.asList("#00000000", "#00000000"),
                                Arrays.asList("7"),
                                true,
                                Gravity.START),
                        "16",
                        "12",
                        5, max, null,
                        0, 1, 0, null, null, null,
                        null,
                        null,
                        MyApplication_.getInstance().getString(R.string.text_home_child_splicing) + group.name,
                        0, 0, isLand));
            }
            else if (group.list != null && group.list.size() > 0) {
                List<MainItemSubModel> titleChild = new ArrayList<>();
                MainItemSubModel title = new MainItemSubModel(
                        null,
                        group.name,
                        null,
                        0,
                        0,
                        "", "",
                        null, null, null, null, null,
                        Gravity.START,
                        null,
                        null, null, null, null, null, null,
                        MyApplication_.getInstance().getString(R.string.text_home_child_splicing) + group.name,
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "",
                        "view:title");
                titleChild.add(title);
                data.add(new MainItemParentModel(null,
                        null,
                        "view:title",
                        Arrays.asList("12", "24", "0", "24"),
                        "0",
                        titleChild,
                        "0", "0", 0, 0, null,
                        0, 0, 0, null, null, null,
                        null,
                        null,
                        MyApplication_.getInstance().getString(R.string.text_home_child_splicing) + group.name,
                        1, 1, isLand));
                // Rows are added only when full, so leftover resources are dropped. The caps are 8
                // for radio, 12 for album and music, and 12 by default.
                int size = group.list.size();
                if (!TextUtils.isEmpty(jumpTarget)) {
                    switch (jumpTarget) {
                        // Radio groups get up to two rows of 4 taller tiles whose gravity is the
                        // value 1 instead of Gravity.START; e.g. 11 resources give two rows and 3
                        // are left out.
                        case "page:kgRadioPlayer":
                            if (size >= 4) {
                                data.add(new MainItemParentModel(null,
                                        FeatureFlags.getResIds(group), "view:gridview", Arrays.asList("12", "24", "0", "24"),
                                        "176",
                                        buildSubItems(group, 0, 4, "147", null, Arrays.asList("7"), true, 1),
                                        "12",
                                        "12",
                                        4, 4, null,
                                        1, 0, 0, null, null, null,
                                        null,
                                        null,
                                        MyApplication_.getInstance().getString(R.string.text_home_child_splicing) + group.name,
                                        1, 0, isLand));
                            }
                            if (size >= 8) {
                                data.add(new MainItemParentModel(null,
                                        FeatureFlags.getResIds(group), "view:gridview", Arrays.asList("12", "24", "0", "24"),
                                        "176",
                                        buildSubItems(group, 4, 4, "147", null, Arrays.asList("7"), true, 1),
                                        "12",
                                        "12",
                                        4, 4, null,
                                        1, 0, 0, null, null, null,
                                        null,
                                        null,
                                        MyApplication_.getInstance().getString(R.string.text_home_child_splicing) + group.name,
                                        1, 0, isLand));
                            }
                            break;
                        // Album groups get up to three rows of 4 tiles at height 172, using items
                        // 0–3, 4–7 and 8–11.
                        case "page:kgAlbum":
                            if (size >= 4) {
                                data.add(new MainItemParentModel(null,
                                        FeatureFlags.getResIds(group), "view:gridview", Arrays.asList("12", "24", "0", "24"),
                                        "172",
                                        buildSubItems(group, 0, 4, "143", null, Arrays.asList("7"), true, Gravity.START),
                                        "12",
                                        "12",
                                        4, 4, null,
                                        0, 0, 0, null, null, null,
                                        null,
                                        null,
                                        MyApplication_.getInstance().getString(R.string.text_home_child_splicing) + group.name,
                                        1, 0, isLand));
                            }
                            if (size >= 8) {
                                data.add(new MainItemParentModel(null,
                                        FeatureFlags.getResIds(group), "view:gridview", Arrays.asList("12", "24", "0", "24"),
                                        "172",
                                        buildSubItems(group, 4, 4, "143", null, Arrays.asList("7"), true, Gravity.START),
                                        "12",
                                        "12",
                                        4, 4, null,
                                        0, 0, 0, null, null, null,
                                        null,
                                        null,
                                        MyApplication_.getInstance().getString(R.string.text_home_child_splicing) + group.name,
                                        1, 0, isLand));
                            }
                            if (size >= 12) {
                                data.add(new MainItemParentModel(null,
                                        FeatureFlags.getResIds(group), "view:gridview", Arrays.asList("12", "24", "0", "24"),
                                        "172",
                                        buildSubItems(group, 8, 4, "143", null, Arrays.asList("7"), true, Gravity.START),
                                        "12",
                                        "12",
                                        4, 4, null,
                                        0, 0, 0, null, null, null,
                                        null,
                                        null,
                                        MyApplication_.getInstance().getString(R.string.text_home_child_splicing) + group.name,
                                        1, 0, isLand));
                            }
                            break;
                        // These six targets share the album layout.
                        case "page:kPlayerMusic":
                        case "page:kMusicList":
                        case "page:kMusicTopList":
                        case "page:kLongAudios":
                        case "page:kSearchSinger":
                        case "page:kPlayerLive":
                            if (size >= 4) {
                                data.add(new MainItemParentModel(null,
                                        FeatureFlags.getResIds(group), "view:gridview", Arrays.asList("12", "24", "0", "24"),
                                        "172",
                                        buildSubItems(group, 0, 4, "143", null, Arrays.asList("7"), true, Gravity.START),
                                        "12",
                                        "12",
                                        4, 4, null,
                                        0, 0, 0, null, null, null,
                                        null,
                                        null,
                                        MyApplication_.getInstance().getString(R.string.text_home_child_splicing) + group.name,
                                        1, 0, isLand));
                            }
                            if (size >= 8) {
                                data.add(new MainItemParentModel(null,
                                        FeatureFlags.getResIds(group), "view:gridview", Arrays.asList("12", "24", "0", "24"),
                                        "172",
                                        buildSubItems(group, 4, 4, "143", null, Arrays.asList("7"), true, Gravity.START),
                                        "12",
                                        "12",
                                        4, 4, null,
                                        0, 0, 0, null, null, null,
                                        null,
                                        null,
                                        MyApplication_.getInstance().getString(R.string.text_home_child_splicing) + group.name,
                                        1, 0, isLand));
                            }
                            if (size >= 12) {
                                data.add(new MainItemParentModel(null,
                                        FeatureFlags.getResIds(group), "view:gridview", Arrays.asList("12", "24", "0", "24"),
                                        "172",
                                        buildSubItems(group, 8, 4, "143", null, Arrays.asList("7"), true, Gravity.START),
                                        "12",
                                        "12",
                                        4, 4, null,
                                        0, 0, 0, null, null, null,
                                        null,
                                        null,
                                        MyApplication_.getInstance().getString(R.string.text_home_child_splicing) + group.name,
                                        1, 0, isLand));
                            }
                            break;
                        // Any other target gets up to four rows of 3 smaller tiles; e.g. 7
                        // resources give rows 0–2 and 3–5, and item 6 is not shown.
                        default:
                            if (size >= 3) {
                                data.add(new MainItemParentModel(null,
                                        FeatureFlags.getResIds(group), "view:gridview", Arrays.asList("12", "24", "0", "24"),
                                        "138",
                                        buildSubItems(group, 0, 3, "110", null, Arrays.asList("7"), true, Gravity.START),
                                        "12",
                                        "12",
                                        3, 3, null,
                                        0, 0, 0, null, null, null,
                                        null,
                                        null,
                                        MyApplication_.getInstance().getString(R.string.text_home_child_splicing) + group.name,
                                        1, 0, isLand));
                            }
                            if (size >= 6) {
                                data.add(new MainItemParentModel(null,
                                        FeatureFlags.getResIds(group), "view:gridview", Arrays.asList("12", "24", "0", "24"),
                                        "138",
                                        buildSubItems(group, 3, 3, "110", null, Arrays.asList("7"), true, Gravity.START),
                                        "12",
                                        "12",
                                        3, 3, null,
                                        0, 0, 0, null, null, null,
                                        null,
                                        null,
                                        MyApplication_.getInstance().getString(R.string.text_home_child_splicing) + group.name,
                                        1, 0, isLand));
                            }
                            if (size >= 9) {
                                data.add(new MainItemParentModel(null,
                                        FeatureFlags.getResIds(group), "view:gridview", Arrays.asList("12", "24", "0", "24"),
                                        "138",
                                        buildSubItems(group, 6, 3, "110", null, Arrays.asList("7"), true, Gravity.START),
                                        "12",
                                        "12",
                                        3, 3, null,
                                        0, 0, 0, null, null, null,
                                        null,
                                        null,
                                        MyApplication_.getInstance().getString(R.string.text_home_child_splicing) + group.name,
                                        1, 0, isLand));
                            }
                            if (size >= 12) {
                                data.add(new MainItemParentModel(null,
                                        FeatureFlags.getResIds(group), "view:gridview", Arrays.asList("12", "24", "0", "24"),
                                        "138",
                                        buildSubItems(group, 9, 3, "110", null, Arrays.asList("7"), true, Gravity.START),
                                        "12",
                                        "12",
                                        3, 3, null,
                                        0, 0, 0, null, null, null,
                                        null,
                                        null,
                                        MyApplication_.getInstance().getString(R.string.text_home_child_splicing) + group.name,
                                        1, 0, isLand));
                            }
                            break;
                    }
                }
            }
        }

        // The closing row holds one button whose target is "event:backTop" rather than a page, and
        // it is added even when no group was added.
        List<MainItemSubModel> btnChild = new ArrayList<>();
        MainItemSubModel btnModel = new MainItemSubModel(null,
                MyApplication_.getInstance().getString(R.string.text_home_back_top),
                MyApplication_.getInstance().getString(R.string.text_home_back_top_content), 1, 1, "0", "6",
                Arrays.asList("4", "8", "4", "8"),
                null, null, null, null, Gravity.CENTER, null, null, null, null, null, null, null,
                MyApplication_.getInstance().getString(R.string.text_home_child_back), "0", "0", "0", "0", "0", "",
                "event:backTop");
        btnChild.add(btnModel);
        // It is built with 1 column and 1 item and a wider margin than the content rows.
        data.add(new MainItemParentModel(null,
                null,
                "view:backTop", Arrays.asList("30", "32", "20", "32"),
                "0",
                btnChild,
                "0", "0", 1, 1, null,
                0, 0, 0, null, null, null,
                null,
                "event:backTop",
                MyApplication_.getInstance().getString(R.string.text_home_child_back),
                0, 0, isLand));

        // The same list is saved and returned, so the caller gets what was just stored.
        AppPreferences.getInstance().putString(isLand ? "PREF_LANG_KIDS" : "PREF_PORT_KIDS", JsonUtils.toJson(data));
        return data;
    }
}
