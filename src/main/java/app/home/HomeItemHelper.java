/*
 * Prepares home-screen row models for display and routes taps on their items to the right page.
 * convertParentList takes a tab's rows and fills empty children from preferences. It then adds a
 * "view more" tile through appendViewMore, splits grids that hold several rows into one model per
 * row, and stores the result as JSON. jumpFromComponent is the tap entry point: grid components go
 * through jumpGridItem and everything else goes to jumpToItem. For player targets, jumpGridItem
 * takes the id list from the row, from the item or from a network query in loadPlaylistAndJump.
 * The static playlistCall is the only state shared between calls.
 */
package app.home;

import android.content.Context;
import android.text.TextUtils;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.model.AppMainTabModel;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.ui.main.model.response.ResponseImageTextModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import qs.api.ProjectQueryApi;
import qs.config.AppConstants;
import retrofit2.Call;
import qs.log.Logger;
import net.client.ApiClient;
import net.client.ApiResponseCallback;
import app.prefs.Analytics;
import app.prefs.AppPreferences;
import app.prefs.JsonUtils;

public class HomeItemHelper {

    /**
     * Request started by the latest loadPlaylistAndJump. It is static, so a tap anywhere cancels
     * the query left by any earlier tap, and only the newest response opens a page.
     */
    private static Call<BaseResponseModel> playlistCall;

    /**
     * Prepares newParentModel's child list for display and returns that same list object, possibly
     * with one tile appended. lastParentModel is the row just before it, used only to borrow a
     * heading for the extra tile.
     */
    private static List<MainItemSubModel> appendViewMore(
            MainItemParentModel lastParentModel, MainItemParentModel newParentModel) {
        List<MainItemSubModel> child = newParentModel.getChild();
        // A null or empty child list is returned untouched, so no "view more" tile is added even
        // when hasMore is 1.
        if (child == null || child.size() == 0) {
            return child;
        }
        // Copies every size and spacing value into its "new" field on every child before the
        // optional tile is added.
        for (MainItemSubModel sub : child) {
            sub.setNewPadding(sub.getPadding());
            sub.setNewWidth(sub.getWidth());
            sub.setNewIconWidth(sub.getIconWidth());
            sub.setNewIconHeight(sub.getIconHeight());
            sub.setNewSpacingImage(sub.getSpacingImage());
            sub.setNewSpacingTitle(sub.getSpacingTitle());
        }
        // HAS_MORE=1说明有更多属性
        if (1 == newParentModel.getHasMore()) {
            // The tile is built from the first child, so it takes that child's layout, and then
            // every visible field is overwritten below.
            MainItemSubModel model = new MainItemSubModel(child.get(0));
            model.setTitle(MyApplication_.getInstance().getString(R.string.text_view_more));
            model.setId(null);
            model.setSubTitle("");
            // The description comes from the previous row only when that row is a "view:title"
            // with at least one child; e.g. a title row whose first child reads "Top songs" gives
            // the tile that description, and otherwise the one from the first child remains.
            model.setDescription(lastParentModel == null
                    || !"view:title".equals(lastParentModel.getComponentsKey()) || lastParentModel.getChild() == null
                    || lastParentModel.getChild().size() <= 0 ? model.getDescription() : lastParentModel.getChild().get(0).getTitle());
            model.setJumpValue(newParentModel.getJumpValue());
            // Grid tiles and this tile use different targets; a row jumping to "page:kPlayerMv"
            // makes the tile jump to "page:qMvList".
            model.setJumpTarget(mapJumpTarget(newParentModel.getJumpTarget()));
            model.setImage(newParentModel.getMoreImage());
            model.setSelectImage(newParentModel.getSelectMoreImage());
            // The tile is appended to the row's own child list, so the caller's model changes as
            // well as the returned value.
            child.add(model);
        }
        return child;
    }

    /**
     * Maps a target to the page one level up: player pages become list pages and list pages become
     * list-of-list pages. Null or empty input gives "", and unknown targets are returned
     * unchanged.
     */
    public static String mapJumpTarget(String subJumpTarget) {
        if (TextUtils.isEmpty(subJumpTarget)) {
            return "";
        }
        // Exactly one step is taken per call: "page:kPlayerMusic" yields "page:qMusicList", not
        // "page:qMusicListList", because each case breaks right after its assignment.
        switch (subJumpTarget) {
            case "page:kPlayerMv":
                subJumpTarget = "page:qMvList";
                break;
            case "page:kPlayerAcc":
                subJumpTarget = "page:qAccList";
                break;
            case "page:kPlayerMusic":
                subJumpTarget = "page:qMusicList";
                break;
            case "page:qMvList":
                subJumpTarget = "page:qMvListList";
                break;
            case "page:qAccList":
                subJumpTarget = "page:qAccListList";
                break;
            case "page:qMusicList":
                subJumpTarget = "page:qMusicListList";
                break;
        }
        return subJumpTarget;
    }

    /**
     * Placeholder row with id "nullId" and key "view:null" whose text is the tips_possession
     * string; HomePageBuilder puts it at index 0 of every built page.
     */
    public static MainItemParentModel createEmptyParent() {
        return new MainItemParentModel(
                "nullId",
                null,
                "view:null",
                Arrays.asList("0"),
                "1",
                null,
                "0",
                "0",
                0, 0, null, 0, 0, 0, null, null, null, null,
                null,
                MyApplication_.getInstance().getString(R.string.tips_possession),
                0, 0, true);
    }

    /**
     * Used when neither the row nor the item carries an id list. It asks
     * ProjectQueryApi.queryResources for the parent's jumpValue with 0 and 500 as the other
     * arguments, then opens the player. The last parameter is passed straight through as
     * openPage's last argument.
     */
    private static void loadPlaylistAndJump(Context mainActivity, MainItemParentModel parent, MainItemSubModel child, boolean isLand){
        // Cancelling first keeps a slow earlier response from opening a second player after a
        // later tap.
        if (playlistCall != null) {
            playlistCall.cancel();
        }
        playlistCall = ApiClient.getInstance()
                .createService(ProjectQueryApi.class)
                .queryResources(parent.getJumpValue(), 0, 500);
        // Errors are not shown to the user, and no failure branch is given here, so a failed query
        // simply opens nothing.
        playlistCall.enqueue(new ApiResponseCallback() {
            @Override
            protected void onSuccess(String url, BaseResponseModel body) {
                // Collects the ids in response order so the tapped item's position can be found.
                ArrayList<ResponseImageTextModel> listModel = JsonUtils.parseList(ResponseImageTextModel.class, body.getData());
                ArrayList<String> listIds = new ArrayList<>();
                for (ResponseImageTextModel responseImageTextModel : listModel) {
                    listIds.add(responseImageTextModel.getId());
                }
                // The start index is indexOf the child's jumpValue, which is -1 when the id is not
                // in the response. The parent id is used when present and the child id otherwise.
                Analytics.getInstance().openPage(mainActivity,
                        child.getJumpTarget(), "1",
                        mainActivity.getString(R.string.title_operating_playlist),
                        TextUtils.isEmpty(parent.getId()) ? child.getId() : parent.getId(),
                        null,
                        listIds.indexOf(child.getJumpValue()),
                        0,
                        listIds,
                        null,
                        false,
                        isLand);
            }
        }.setShowErrorMsg(false));
    }

    /**
     * Returns false without jumping when the item is null or has no target, and otherwise returns
     * whatever Analytics.jumpTo reports. Logging runs before the null check, so a null item is
     * still logged when featureFlag is set.
     */
    public static boolean jumpToItem(Context context, MainItemSubModel item, boolean finish) {
        if (AppConstants.AppConfig.featureFlag) {
            Logger.debug("jumpButton==" + JsonUtils.toJson(item));
        }
        if (item == null || TextUtils.isEmpty(item.getJumpTarget())) {
            return false;
        }
        return Analytics.getInstance().jumpTo(context, item, finish);
    }

    /**
     * The switch needs a non-null jump target; jumpFromComponent returns early on an empty one
     * before calling this.
     */
    private static void jumpGridItem(Context context, MainItemParentModel parentModel, MainItemSubModel item, boolean finish
    ) {
        if (AppConstants.AppConfig.featureFlag) {
            Logger.debug("jumpGridView==" + JsonUtils.toJson(item));
        }
        switch (item.getJumpTarget()) {
            case "page:kPlayerMusic":
            case "page:kPlayerMv":
                // The id list is chosen in order: the row's resIds, then the item's kidItems when
                // not empty, then a network query. With resIds of ids A, B, C and jumpValue B,
                // playback starts at index 1.
                if (parentModel.getResIds() != null) {
                    Analytics.getInstance().openPage(context,
                            item.getJumpTarget(), "1",
                            context.getString(R.string.title_operating_playlist),
                            TextUtils.isEmpty(parentModel.getId()) ? item.getId() : parentModel.getId(),
                            null,
                            parentModel.getResIds().indexOf(item.getJumpValue()),
                            0,
                            parentModel.getResIds(),
                            null,
                            false,
                            finish);
                    return;
                }
                if (item.getKidItems() != null && item.getKidItems().size() > 0) {
                    Analytics.getInstance().openPage(context,
                            item.getJumpTarget(), "1",
                            context.getString(R.string.title_operating_playlist),
                            TextUtils.isEmpty(parentModel.getId()) ? item.getId() : parentModel.getId(),
                            null,
                            item.getKidItems().indexOf(item.getJumpValue()),
                            0,
                            item.getKidItems(),
                            null,
                            false,
                            finish);
                    return;
                }
                // Only the player targets reach the network path, and return keeps them from also
                // running the plain jump below.
                loadPlaylistAndJump(context, parentModel, item, finish);
                return;
        }
        // Any other target in a grid row opens like a non-grid item.
        jumpToItem(context, item, finish);
    }

    /**
     * Entry point for a tap on an item in a row. It ignores items with no target and sends the
     * three grid layouts through jumpGridItem so that player targets get a playlist.
     */
    public static void jumpFromComponent(Context context, MainItemParentModel parentModel, MainItemSubModel item, boolean finish) {
        if (TextUtils.isEmpty(item.getJumpTarget())
        ) {
            return;
        }
        // The row's componentsKey must not be null, since switching on a null String throws
        // NullPointerException.
        switch (parentModel.getComponentsKey()) {
            case "view:gridview":
            case "view:customGridview":
            case "view:gridViewLineRes":
                jumpGridItem(context, parentModel, item, finish);
                return;
        }
        jumpToItem(context, item, finish);
    }

    /**
     * Rewrites a tab's rows into display rows and saves them under tapId followed by isLand, e.g.
     * "home" with true is stored as "hometrue". Nothing is returned, and a null list saves
     * nothing.
     */
    public static void convertParentList(
            String tapId,
            List<MainItemParentModel> parentList,
            boolean isLand
    ) {
        if (parentList == null) return;

        // Serializing and parsing back gives the loop its own list, so setChild and setHasMore
        // below act on parsed models rather than on the entries of parentList.
        List<MainItemParentModel> parent1 = JsonUtils.parseList(MainItemParentModel.class, JsonUtils.toJson(parentList));
        long startTime = System.currentTimeMillis();
        List<MainItemParentModel> parent = new ArrayList<>();
        if (parent1.size() > 0) {
            MainItemParentModel previous = null;
            for (MainItemParentModel model : parent1) {
                // A row without children borrows a list stored under childKey plus the orientation
                // flag, and "[]" is the default when nothing is stored.
                if ((model.getChild() == null || model.getChild().size() == 0) && !TextUtils.isEmpty(model.getChildKey())) {
                    model.setChild(JsonUtils.parseList(MainItemSubModel.class, AppPreferences.getInstance().
                            getString(model.getChildKey() + isLand, "[]")));
                }
                // Rows still empty are kept as they are and still become the "previous" row for
                // the next one.
                if (model.getChild() == null || model.getChild().size() == 0) {
                    parent.add(new MainItemParentModel(model, isLand));
                    previous = model;
                    continue;
                }
                String componentsKey = model.getComponentsKey();
                if ("view:gridViewCol".equalsIgnoreCase(componentsKey)
                        || "view:gridview".equalsIgnoreCase(componentsKey)
                        || "view:gridViewLine".equalsIgnoreCase(componentsKey)
                        || "view:gridviewButton".equalsIgnoreCase(componentsKey)
                        || "view:gridViewLineRes".equalsIgnoreCase(componentsKey)) {
                    // The tile is appended before rows are counted, so it can create an extra row
                    // by itself.
                    model.setChild(appendViewMore(previous, model));
                    // Grids with more children than columns are split into one model per row
                    int pageCount = (int) Math.ceil((double) model.getChild().size() / (double) model.getColumns());
                    if (pageCount > 1) {
                        for (int i = 0; i < pageCount; i++) {
                            MainItemParentModel temp = new MainItemParentModel(model, isLand);
                            List<String> margin = temp.getMargin();
                            // Only the last row keeps the row's hasMore and the full tail of
                            // children, so the "view more" tile ends up in it.
                            if (i == pageCount - 1) {
                                margin.remove(0);
                                margin.add(0, model.getColumnSpacing());
                                temp.setChild(model.getChild().subList(model.getColumns() * i, model.getChild().size()));
                            } else {
                                // Every row after the first replaces margin index 0 with the
                                // column spacing, and the first row keeps the original value.
                                if (i != 0) {
                                    margin.remove(0);
                                    margin.add(0, model.getColumnSpacing());
                                }
                                // Every row except the last gets "0" at margin index 2, so rows
                                // stack with no gap there.
                                margin.remove(2);
                                margin.add(2, "0");
                                temp.setHasMore(0);
                                temp.setChild(model.getChild().subList(model.getColumns() * i, model.getColumns() * (i + 1)));
                            }
                            temp.setTotal(model.getColumns());
                            temp.setMargin(margin);
                            // The row height is split evenly, e.g. "180" over 3 rows gives "60.0"
                            // each; a height that is not numeric throws NumberFormatException.
                            double height = Double.parseDouble(temp.getHeight());
                            temp.setHeight("" + (height / pageCount));
                            // The new-size fields are recomputed after margin and height change so
                            // they follow the per-row values.
                            temp.setNewMargin(temp.getMargin(), isLand);
                            temp.setNewHeight(temp.getHeight(), isLand);
                            temp.setNewColumnSpacing(temp.getColumnSpacing(), isLand);
                            temp.setNewRowSpacing(temp.getRowSpacing());
                            parent.add(temp);
                        }
                    } else {
                        parent.add(new MainItemParentModel(model, isLand));
                    }
                } else {
                    parent.add(new MainItemParentModel(model, isLand));
                }
                // Only the source model is remembered, not the split rows, so the next row's tile
                // looks at the whole previous row.
                previous = model;
            }
        }
        Logger.info(".........首页数据转换时间：" + (System.currentTimeMillis() - startTime));
        AppPreferences.getInstance().putString(tapId + isLand, JsonUtils.toJson(parent));
    }

    /**
     * Updates each tab's text size and then stores the whole list as JSON under "PREF_PAGE_TAB",
     * replacing what was there.
     */
    public static void saveTabs(List<AppMainTabModel> oldList) {
        for (AppMainTabModel temp : oldList) {
            temp.updateNewTabTextSize();
        }
        AppPreferences.getInstance().putString("PREF_PAGE_TAB", JsonUtils.toJson(oldList));
    }

    /**
     * Fetches the main tabs from the back end and saves them as saveTabs does; onSaved runs once
     * a list of tabs is saved. The TV and the car home both call it while no tabs are saved.
     */
    public static void fetchTabs(Runnable onSaved) {
        ApiClient.getInstance().createService(ProjectQueryApi.class).getTabs().enqueue(new ApiResponseCallback() {
            @Override
            protected void onSuccess(String url, BaseResponseModel body) {
                List<AppMainTabModel> tabs = JsonUtils.parseList(AppMainTabModel.class, body.getData());
                // An empty response leaves the saved tabs untouched.
                if (!tabs.isEmpty()) {
                    saveTabs(tabs);
                    onSaved.run();
                }
            }
        }.setShowErrorMsg(false));
    }
}
