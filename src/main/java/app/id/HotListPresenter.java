/*
 * Shows the top-list groups in a left banner list and pages through the selected group's songs in
 * the music list. Control runs from onViewReady to loadTopListGroups, then to showModels, which
 * picks the group matching hotId or else the first, and then to loadSongs. Picking a different
 * group resets pageIndex to 1 and reloads. The list's next-page callback increments pageIndex and
 * reloads the same group. hotModel, hotId and pageIndex are shared between these loads and are
 * read again by each response.
 */
package app.id;

import android.content.Context;
import android.text.TextUtils;

import com.zaltatro.ultimatetv.entity.SongList;
import com.zaltatro.ultimatetv.entity.TopListGroupList;
import com.qs.kugou.tv.model.ImageIdsModel;

import java.util.List;

import app.kugou.api.ApiCallback;
import app.kugou.api.KgApi;
import qs.binding.HotAllMusicListBinding;
import qs.config.FeatureFlags;
import qs.config.DeviceUtils;
import qs.listbase.ListPresenter;
import io.reactivex.disposables.Disposable;
import app.prefs.ActivityStack;
import qs.config.DeviceUtils;

public class HotListPresenter extends ListPresenter<HotAllMusicListBinding> {

    private ImageIdsModel hotModel;
    private Disposable hotListRequest;
    private Disposable songListRequest;
    /**
     * Page numbers are 1-based. Page 1 replaces the list data, and any higher page appends to it.
     */
    private int pageIndex = 1;
    public String hotId;
    private final String hotName;


    public HotListPresenter(Context context, HotAllMusicListBinding binding, String hotId, String hotName) {
        super(context, binding);
        this.hotId = hotId;
        this.hotName = hotName;
    }

    @Override
    protected void onViewReady() {
        // The callback is registered before anything loads, so the list can ask for further pages
        // as soon as data arrives.
        binding.musicList.setNextPageCallBack(this::loadNextPage);
        binding.subTitleView.setFocusState(DeviceUtils.isLandscape && DeviceUtils.isFreeModeAllowed());
        loadTopListGroups();
    }


    @Override
    public void onDestroy() {
        binding.leftBannerList.release();
        dispose(hotListRequest, songListRequest);
        super.onDestroy();
    }


    private void loadTopListGroups() {
        hotListRequest = KgApi.getToplist(new ApiCallback<TopListGroupList>() {
            @Override
            public void onSuccess(TopListGroupList data) {
                if (binding != null) {
                    showModels(FeatureFlags.Converter.convert(data.groups));
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (binding != null) {
                    // If the group list fails to load and the view still exists, the code
                    // navigates to HotListFragment instead of showing the groups.
                    ActivityStack.navigateTo(HotListFragment.class);
                }
            }
        });
    }


    private void loadSongs(ImageIdsModel model, boolean hasFocus, boolean hasDragFocus) {
        // hotId and hotModel change before the request is sent, so they name the requested group
        // even if the request later fails.
        hotId = model.getSubId();
        binding.musicList.setLoading(true);
        hotModel = model;
        // Pages hold 50 songs. The callback reads pageIndex when the response arrives, not when
        // the request was sent.
        songListRequest = KgApi.getTopSongs(pageIndex, 50, model.getSubId(), new ApiCallback<SongList>() {
            @Override
            public void onSuccess(SongList data) {
                binding.musicList.setLoading(false);
                // The first page also sets the list's source info. For example, page 1 calls
                // setData, while page 2 and later call addData with the drag-focus flag.
                if (pageIndex == 1) {
                    binding.musicList.setSourceInfo(5, model.getSubId(), model.getName());
                    binding.musicList.setData(data.list, hasFocus);
                } else {
                    binding.musicList.addData(data.list, hasFocus, hasDragFocus);
                }
                // An empty page marks the list as at its last page.
                binding.musicList.setLastPage(data.list.size() == 0);
            }

            @Override
            public void onError(int code, String msg) {
                // This undoes the increment made in loadNextPage, so the same page is asked for
                // next time. For example, if page 3 fails, pageIndex goes back to 2 and the next
                // scroll requests page 3 again. Page 1 is never decremented.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                binding.musicList.setLoading(false);
            }
        });
    }

    private void loadNextPage(boolean hasFocus, boolean hasDragFocus) {
        pageIndex++;
        loadSongs(hotModel, hasFocus, hasDragFocus);
    }

    /**
     * 目录选中
     */
    private void onModelSelected(ImageIdsModel model) {
        // Selections with a null model or an empty name are ignored completely.
        if (model != null && !TextUtils.isEmpty(model.getName())) {
            binding.setTitle(model.getName());
            //不属于同一目录
            if (model != hotModel) {
                if (songListRequest != null) {
                    // The request for the previous group is cancelled so its response cannot land
                    // in the new group's list after pageIndex is reset.
                    songListRequest.dispose();
                }
                pageIndex = 1;
                loadSongs(model, false, false);
            }
        }
    }

    /**
     * 显示目录
     */
    private void showModels(List<ImageIdsModel> models) {
        if (models == null || models.isEmpty() || binding == null) {
            return;
        }
        int currentIndex = 0;
        // The search runs only when hotId is non-empty. With no match, or an empty hotId, the
        // first group is used. For example, if hotId equals the third group's sub id, currentIndex
        // is 2.
        for (int i = 0, size = models.size(); !TextUtils.isEmpty(hotId) && i < size; i++) {
            if (hotId.equals(models.get(i).getSubId())) {
                currentIndex = i;
                break;
            }
        }
        // Songs for the chosen group are requested before the banner is filled, and
        // onModelSelected is registered as the selection handler.
        loadSongs(models.get(currentIndex), false, false);
        binding.leftBannerList.setBannerTitle(5, hotName);
        binding.leftBannerList.setBannerModels(models, currentIndex, this::onModelSelected);
    }


    /**
     * 获取焦点json
     */
    @Override
    public String getFocusJson(boolean isSwitch) {
        // Delegates to the music list's nextPage, passing true as the second argument.
        return binding.musicList.nextPage(isSwitch, true);
    }

    /**
     * 获取jsonArray
     */
    @Override
    public String getJsonData(boolean isSwitch) {
        // Delegates to the music list's previousPage, passing true as the second argument.
        return binding.musicList.previousPage(isSwitch, true);
    }
}
