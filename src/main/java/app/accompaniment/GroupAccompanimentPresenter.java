/*
 * Fetches the top-list groups, converts them to ImageIdsModel, shows them as tabs in groupTabView,
 * and loads the whole accompaniment list of the selected group in one request. The first selection
 * is the group whose parent and sub ids equal groupId and hotId; otherwise it is the first group.
 * imageIds records the current group, so selecting the same model again is ignored. Each new list
 * request cancels the previous one.
 */
package app.accompaniment;

import android.content.Context;
import android.text.TextUtils;

import com.zaltatro.ultimatetv.entity.AccompanimentList;
import com.zaltatro.ultimatetv.entity.TopListGroupList;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.model.ImageIdsModel;

import java.util.List;

import qs.config.FeatureFlags;
import io.reactivex.disposables.Disposable;
import qs.listbase.ListPresenter;
import qs.binding.FragFreeAccBinding;
import app.kugou.api.ApiCallback;
import app.kugou.api.ShareApi;

public class GroupAccompanimentPresenter extends ListPresenter<FragFreeAccBinding> {
    private final String groupId;
    private final String hotId;
    /**
     * Set at the start of each list load, and compared by reference rather than by ids.
     */
    private ImageIdsModel imageIds;
    private Disposable groupsDisposable;
    private Disposable listDisposable;

    public GroupAccompanimentPresenter(Context context, FragFreeAccBinding viewDataBinding, String groupId, String hotId) {
        super(context, viewDataBinding);
        this.groupId = groupId;
        this.hotId = hotId;
    }

    private void loadGroupAccompaniments(ImageIdsModel model) {
        imageIds = model;
        // When groups are switched quickly, only the latest group's request stays alive.
        if (listDisposable != null) {
            listDisposable.dispose();
        }
        listDisposable = ShareApi.getTopListAccList(imageIds.getParentId(), imageIds.getSubId(), new ApiCallback<AccompanimentList>() {
            @Override
            public void onError(int errorCode, String msg) {
                binding.accListView.setLoading(false);
            }

            @Override
            public void onSuccess(AccompanimentList body) {
                binding.accListView.setInitData(body.list, false);
                // One response carries the whole group, so paging is marked finished at once.
                binding.accListView.setLastPage(true);
                // The title becomes the resource pattern filled with the group name and the item
                // count; for example, a group of 12 items puts 12 in the count slot.
                binding.setTitle(String.format(context.getString(R.string.text_free_acc_number), model.getName(), body.list.size()));
            }
        });
    }

    private void loadGroups() {
        groupsDisposable = ShareApi.getTopListGroups(new ApiCallback<TopListGroupList>() {
            @Override
            public void onSuccess(TopListGroupList body) {
                showGroups(FeatureFlags.Converter.convert(body.groups));
            }

            // On failure no tabs are shown and no list is loaded.
            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }

    private void onGroupSelected(ImageIdsModel model) {
        // A different instance with equal ids still triggers a reload.
        if (model != imageIds) {
            // The bare name shows until the list arrives and the title gains the count.
            binding.setTitle(model.getName());
            loadGroupAccompaniments(model);
        }
    }

    private void showGroups(List<ImageIdsModel> list) {
        if (list != null && list.size() > 0) {
            // Start with the group matching the requested ids, else the first one
            int indexOf = 0;
            // Matching needs both ids. For example, groupId "a" with hotId "b" picks only the
            // entry whose parent id is "a" and sub id is "b"; with no match, or with either id
            // empty, the index stays 0.
            if (!TextUtils.isEmpty(groupId) && !TextUtils.isEmpty(hotId)) {
                int size = list.size();
                int i = 0;
                while (true) {
                    if (i >= size) {
                        break;
                    } else if (groupId.equals(list.get(i).getParentId()) && hotId.equals(list.get(i).getSubId())) {
                        indexOf = i;
                        break;
                    } else {
                        i++;
                    }
                }
            }
            // Loading first sets imageIds, so if the tabs report the initial model as selected,
            // onGroupSelected skips it.
            loadGroupAccompaniments(list.get(indexOf));
            binding.groupTabView.setBannerModels(list, indexOf, model -> onGroupSelected(model));
        }
    }

    @Override
    public String getFocusJson(boolean isUpdateListFocus) {
        return binding.accListView.nextPage(isUpdateListFocus, true);
    }

    @Override
    public String getJsonData(boolean isUpdateListFocus) {
        return binding.accListView.previousPage(isUpdateListFocus, true);
    }

    @Override
    public void onDestroy() {
        binding.groupTabView.release();
        dispose(groupsDisposable, listDisposable);
        super.onDestroy();
    }

    @Override
    protected void onViewReady() {
        binding.groupTabView.setBannerTitle(5, context.getString(R.string.title_free_acc));
        loadGroups();
        binding.accListView.setListType(2);
    }
}
