/*
 * Shows a paged list of accompaniments for one group chosen from a banner. onViewReady sets the
 * title, registers loadNextPage, and requests the group list. bindGroups picks the group that
 * matches groupId and hotId, or else the first group, loads its first page, and fills the banner;
 * the banner's selection callback, onGroupSelected, restarts paging for the new group. page and
 * selectedModel are shared by loading, paging and selection. Each request asks for 20 items, and
 * an empty response marks the last page.
 */
package app.accompaniment;

import android.content.Context;
import android.text.TextUtils;

import com.zaltatro.ultimatetv.entity.AccListGroupList;
import com.zaltatro.ultimatetv.entity.AccompanimentList;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.model.ImageIdsModel;

import java.util.List;

import app.kugou.api.ApiCallback;
import app.kugou.api.ShareApi;
import qs.binding.FragmentHotAccBinding;
import qs.config.FeatureFlags;
import qs.listbase.ListPresenter;
import io.reactivex.disposables.Disposable;

public class HotAccPresenter extends ListPresenter<FragmentHotAccBinding> {

    private final String groupId;
    private final String hotId;

    /**
     * Group whose items are shown; loadNextPage reloads it with the next page number.
     */
    private ImageIdsModel selectedModel;
    /**
     * Page numbers start at 1; the number is raised before a next-page load and lowered again if
     * that load fails.
     */
    private int page = 1;
    private Disposable groupCall;
    private Disposable listCall;

    public HotAccPresenter(Context context, FragmentHotAccBinding binding, String groupId, String hotId) {
        super(context, binding);
        this.groupId = groupId;
        this.hotId = hotId;
    }

    private void loadAccompaniments(ImageIdsModel model, boolean select, boolean update) {
        if (binding == null) {
            return;
        }
        binding.accListView.setLoading(true);
        // Set before the request, so onGroupSelected compares against the group being loaded.
        selectedModel = model;
        // Requests page number page with 20 items per page, for example page 3 after two next-page
        // loads; the result replaces the old listCall.
        listCall = ShareApi.getGroupAccList(model.getParentId(), model.getSubId(), page, 20, new ApiCallback<AccompanimentList>() {
            @Override
            public void onSuccess(AccompanimentList accompanimentList) {
                binding.accListView.setLoading(false);
                // The first page replaces the list contents; later pages are appended.
                if (page == 1) {
                    binding.accListView.setInitData(accompanimentList.list, select);
                } else {
                    binding.accListView.insertData(accompanimentList.list, select, update);
                }
                // An empty response marks the end, so no further pages are requested.
                binding.accListView.setLastPage(accompanimentList.list.size() == 0);
            }

            @Override
            public void onError(int code, String msg) {
                // Undoes the increment from loadNextPage so a retry asks for the same page; page 1
                // is never lowered.
                if (page > 1) {
                    page--;
                }
                binding.accListView.setLoading(false);
            }
        });
    }

    private void loadGroups() {
        groupCall = ShareApi.getAccGroupList(new ApiCallback<AccListGroupList>() {
            @Override
            public void onSuccess(AccListGroupList groupList) {
                // Converts the raw groups into ImageIdsModel entries before choosing one.
                bindGroups(FeatureFlags.Converter.convert(groupList.groups));
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    private void loadNextPage(boolean select, boolean update) {
        page++;
        loadAccompaniments(selectedModel, select, update);
    }

    private void onGroupSelected(ImageIdsModel model) {
        binding.setGroupName(model.getName());
        // Compared by reference; picking the current group again only updates the name. Any
        // pending request is disposed so its late response cannot fill the list for the new group.
        if (model != selectedModel) {
            if (listCall != null) {
                listCall.dispose();
            }
            // Reset so the new group's first response replaces the list instead of appending to
            // it.
            page = 1;
            loadAccompaniments(model, false, true);
        }
    }

    private void bindGroups(List<ImageIdsModel> groups) {
        // A null or empty list leaves both the list and the banner untouched.
        if (groups == null || groups.isEmpty()) {
            return;
        }
        // Defaults to index 0. The search runs only when both ids are non-empty, and the first
        // match wins; for example, if the pair matches the entry at index 2, select becomes 2.
        int select = 0;
        if (!TextUtils.isEmpty(groupId) && !TextUtils.isEmpty(hotId)) {
            int size = groups.size();
            for (int i = 0; i < size; i++) {
                if (groupId.equals(groups.get(i).getParentId()) && hotId.equals(groups.get(i).getSubId())) {
                    select = i;
                    break;
                }
            }
        }
        loadAccompaniments(groups.get(select), false, false);
        binding.titleView.setBannerModels(groups, select, this::onGroupSelected);
    }

    @Override
    protected void onViewReady() {
        // The value 5 is passed to the title view as it stands.
        binding.titleView.setBannerTitle(5, context.getString(R.string.title_acc_hot));
        binding.accListView.setNextPageCallBack(this::loadNextPage);
        loadGroups();
        binding.accListView.setListType(3);
    }

    @Override
    public void onDestroy() {
        binding.titleView.release();
        // Cancels any outstanding group and list requests.
        dispose(groupCall, listCall);
        super.onDestroy();
    }

    @Override
    public String getFocusJson(boolean isUpdateListFocus) {
        // Paging is delegated to the list view, which returns the string.
        return binding.accListView.nextPage(isUpdateListFocus, true);
    }

    @Override
    public String getJsonData(boolean isUpdateListFocus) {
        return binding.accListView.previousPage(isUpdateListFocus, true);
    }
}
