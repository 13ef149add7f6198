/*
 * Shows a feedback dialog whose title and list of choices depend on the request's type, and sends
 * the chosen content to the server. The choices come from JSON stored in preferences under
 * PREF_FEEDBACK_DATA. FeedbackAdapter receives this dialog so it can call submitFeedback, which
 * fills in the request's content and posts it through FeedbackService. The Rx subscription is kept
 * in a field so dismiss can dispose it, and both success and failure show a toast and then
 * dismiss.
 */
package app.dialog;

import android.content.Context;
import android.text.TextUtils;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.base.BaseDialog;
import com.qs.kugou.tv.model.FeedbackModel;
import com.qs.kugou.tv.ui.player.bean.FeedbackRequest;

import java.util.ArrayList;
import java.util.List;

import qs.adapter.FeedbackAdapter;
import net.client.ApiClient;
import qs.binding.DialogFeedbackBinding;
import io.reactivex.disposables.Disposable;
import qs.observer.BaseObserver;
import qs.scheduler.SchedulerProvider;
import qs.service.FeedbackService;
import qs.toast.ToastUtil;
import app.prefs.AppPreferences;
import app.prefs.JsonUtils;

public class FeedbackDialog extends BaseDialog<DialogFeedbackBinding> {
    private final FeedbackRequest feedbackRequest;
    /**
     * Holds the pending request from onSubscribe until dismiss disposes it and clears the field.
     */
    private Disposable subscription;

    protected FeedbackDialog(Context context, FeedbackRequest request) {
        super(context, R.style.NoActivityBgDialog);
        this.feedbackRequest = request;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_feedback;
    }

    @Override
    protected void initViews() {
        List<String> feedbackList = loadFeedbackItems(feedbackRequest.getType());
        // Types other than song, singer, acc and mv get the generic title, while their choice list
        // still comes from the matching stored entry, if there is one.
        switch (feedbackRequest.getType()) {
            case "song":
                binding.titleText.setText(getContext().getString(R.string.text_feedback_song));
                break;
            case "singer":
                binding.titleText.setText(getContext().getString(R.string.text_feedback_singer));
                break;
            case "acc":
                binding.titleText.setText(getContext().getString(R.string.text_feedback_acc));
                break;
            case "mv":
                binding.titleText.setText(getContext().getString(R.string.text_feedback_mv));
                break;
            default:
                binding.titleText.setText(getContext().getString(R.string.text_feedback_other));
                break;
        }
        FeedbackAdapter adapter = new FeedbackAdapter(getContext(), feedbackList, R.layout.item_rv_feedback, this);
        binding.setAdapter(adapter);
    }

    /**
     * Parses the stored list, where the default "[]" yields no models, and returns the item list
     * of the first model whose type equals name. An empty name, no models or no match each give a
     * new empty list.
     */
    private List<String> loadFeedbackItems(String name) {
        ArrayList<FeedbackModel> listModels = JsonUtils.parseList(FeedbackModel.class, AppPreferences.getInstance().getString("PREF_FEEDBACK_DATA", "[]"));
        if (TextUtils.isEmpty(name) || listModels.size() == 0) return new ArrayList<>();
        for (FeedbackModel model : listModels) {
            if (name.equals(model.getType()))
                return model.getItemList();
        }
        return new ArrayList<>();
    }

    @Override
    public void dismiss() {
        // Disposing stops a pending submission from calling back into a closed dialog, and
        // clearing the field makes a second dismiss skip this step.
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
        super.dismiss();
    }

    public void submitFeedback(String content) {
        feedbackRequest.setContent(content);
        ApiClient.getInstance().createService(FeedbackService.class).submit(feedbackRequest)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onFailure(Throwable e) {
                        ToastUtil.show(R.string.text_feedback_error);
                        FeedbackDialog.this.dismiss();
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        ToastUtil.show(R.string.text_feedback_success);
                        FeedbackDialog.this.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        subscription = d;
                    }
                });
    }
}
