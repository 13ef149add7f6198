/*
 * Shows a sung song's result: the total score, a level icon, level tips and a countdown from 13
 * that closes the dialog and flags the singer-photo screen as finished unless a button cancels it
 * first. Upload and share work through shared fields: uploading blocks a second upload, opusId
 * marks the recording as uploaded, qrcodeUrl caches the share code, and shareAfterUpload decides
 * whether a finished upload goes on to fetch share info. Static helpers look the dialog up by TAG
 * so that other code can change these fields from outside.
 */
package app.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zaltatro.ultimatetv.UltimateUploadOpusManager;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.OpusShareData;
import com.zaltatro.ultimatetv.upload.UploadCallback;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.ui.player.bean.LocalPlayInfo;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import qs.annotation.Arg;
import qs.annotation.FragmentArgs;
import app.kugou.api.ApiCallback;
import app.kugou.api.ShareApi;
import qs.binding.KSongPlayerFragmentBinding;
import qs.binding.KSongScoreBinding;
import qs.helper.ErrorHandler;
import qs.scheduler.SchedulerProvider;
import app.ktv.facade.KtvPlayerFacade;
import qs.route.SingerPhotoRoute;
import app.prefs.ActivityStack;
import qs.config.DeviceUtils;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import app.ktv.support.SystemKtvConfig;
import qs.toast.ToastUtil;
import qs.upload.ScoreUploader;
import qs.widget.UploadProgressDialog;

@FragmentArgs
public class KSongScoreResultDialog extends BindingDialogFragment<KSongScoreBinding>  {

    /**
     * The static helpers search only the current fragment's manager for this tag and cast the
     * result to the delegate subclass, so the dialog must be shown as that type under this tag.
     */
    public static final String TAG = "KSongScoreResultFragment";

    private String opusId;
    private String qrcodeUrl;
    /**
     * When true, a successful upload only shows a toast and never goes on to sharing.
     */
    private boolean fromBackgroundUpload;
    private boolean uploading;//上传中时为true
    /**
     * True only when shareResult started the upload; a success then fetches share info instead of
     * toasting.
     */
    private boolean shareAfterUpload;

    /**
     * An empty path makes playLocal close with an error and makes uploadRecording do nothing.
     */
    @Arg
    String resultFilePath;

    /**
     * Both are disposed in onDestroyView so their callbacks stop once the view is gone.
     */
    private Disposable countdownSubscription, shareSubscription;

    private ShareOpusDialog shareDialog;
    private UploadProgressDialog uploadDialog;

    /**
     * dismissAllowingStateLoss lets this run even after the host's state is saved, for example
     * from the countdown or a late callback.
     */
    private void closeDialog() {
        ActivityStack.find(SingerPhotoRoute.class)
                .getPresenter()
                .setFinish(true);
        dismissAllowingStateLoss();
    }

    private void cancelCountdown() {
        if (null != countdownSubscription) countdownSubscription.dispose();
        // Puts back the plain hint so the stale number no longer shows.
        binding.tvCountdown.setText(R.string.tips_jump_hint);
    }

    private void dismissShareDialog() {
        if (null != shareDialog) shareDialog.dismiss();
    }

    private void fetchShareInfo() {
        // On success the QR code URL is cached so later shares skip this request; showShareDialog
        // still rejects an empty code.
        shareSubscription = ShareApi.getShareInfo(opusId, new ApiCallback<OpusShareData>() {

            @Override
            public void onError(int errorCode, String message) {
                ToastUtil.show(R.string.toast_get_share_info_fail);
            }

            @Override
            public void onSuccess(OpusShareData data) {
                qrcodeUrl = data.qrcode;
                showShareDialog();
            }
        });
    }

    public static void resetUploadStateOnFragment() {
        final Fragment fragment = ActivityStack.getCurrentFragment()
                .getFragmentManager()
                .findFragmentByTag(TAG);
        if (null != fragment) ((KSongScoreResultDialogDelegate) fragment).resetUploadState();
    }

    public static void updateOpusIdOnFragment(String opusId) {
        final Fragment fragment = ActivityStack.getCurrentFragment()
                .getFragmentManager()
                .findFragmentByTag(TAG);
        if (null != fragment) ((KSongScoreResultDialogDelegate) fragment).setOpusId(opusId);
    }

    /**
     * 物理返回按钮
     */
    private boolean onBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back closes at once; the countdown is disposed later in onDestroyView.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            closeDialog();
            return true;
        }
        return false;
    }

    private void onRetryClick(View v) {
        jumpAndClose();
    }

    private void onCloseClick2(View v) {
        jumpAndClose();
    }

    private static Integer countdownValue(Long time) throws Exception {
        // Turns the interval's tick count into seconds left: tick 0, one second after the start,
        // gives 13, and tick 13 gives 0.
        return 13 - time.intValue();
    }

    private void onCountdownTick(Integer time) throws Exception {
        // jumpAndClose disposes the subscription, so no negative values follow zero.
        if (time == 0) {
            jumpAndClose();
        } else showCountdownText(time);
    }

    public static void uploadRecordingOnFragment() {
        final Fragment fragment = ActivityStack.getCurrentFragment()
                .getFragmentManager()
                .findFragmentByTag(TAG);
        if (null != fragment) ((KSongScoreResultDialogDelegate) fragment).uploadRecording();
    }

    /**
     * 通过tag修改更新标记
     *
     */
    public static void resumeUploadOnFragment() {
        final Fragment fragment = ActivityStack.getCurrentFragment()
                .getFragmentManager()
                .findFragmentByTag(TAG);
        if (null != fragment) ((KSongScoreResultDialogDelegate) fragment).markBackUpdate(true);
    }

    private void showCountdownText(int time) {
        final SpannableStringBuilder builder = new SpannableStringBuilder(String.format(getString(R.string.tips_jump_hint_count), time));
        // The highlight starts four characters from the end, or three for a one-digit time, and
        // stops one character before the end; with time 13 and a 20-character text, white covers 0
        // to 16 and blue covers 16 to 19.
        int colorPosFrom = builder.length() - 4;
        if (time < 10) colorPosFrom = builder.length() - 3;

        final int whiteColor = Color.parseColor("#FFFFFF");
        final int blueColor = Color.parseColor("#2F8CFF");
        builder.setSpan(new ForegroundColorSpan(whiteColor), 0, colorPosFrom, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(blueColor), colorPosFrom, builder.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvCountdown.setText(builder);
    }

    /**
     * 修改更新中标记
     *
     * @param isUpLoading 是否更新中
     */
    public static void setUploadingOnFragment(boolean isUpLoading) {
        final Fragment fragment = ActivityStack.getCurrentFragment()
                .getFragmentManager()
                .findFragmentByTag(TAG);
        if (null != fragment) ((KSongScoreResultDialogDelegate) fragment).setUploading(isUpLoading);
    }

    private void showScoreLevelIcon() {
        String scoreLevel = KtvPlayerFacade.getScoreLevel2();
        // Null or empty becomes "", which falls to the default; upper-casing lets "ss" match "SS".
        scoreLevel = TextUtils.isEmpty(scoreLevel) ? "" : scoreLevel.toUpperCase(Locale.ROOT);
        switch (scoreLevel) {
            case "A":
                binding.ivScoreLevel.setImageResource(R.drawable.ic_a);
                break;
            case "B":
                binding.ivScoreLevel.setImageResource(R.drawable.ic_b);
                break;
            case "S":
                binding.ivScoreLevel.setImageResource(R.drawable.ic_s);
                break;
            case "SS":
                binding.ivScoreLevel.setImageResource(R.drawable.ic_ss);
                break;
            case "SSS":
                binding.ivScoreLevel.setImageResource(R.drawable.ic_sss);
                break;
            default:
                binding.ivScoreLevel.setImageResource(R.drawable.ic_c);
                break;
        }
    }

    private void showScoreLevelTips() {
        final String tips = KtvPlayerFacade.getScoreLevelTipsText2(MyApplication_.getInstance());
        binding.tvScoreLevelTips.setText(tips);
    }

    private void showTotalScore() {
        final int totalScore = KtvPlayerFacade.getTotalScore2();
        final SpannableStringBuilder builder = new SpannableStringBuilder(String.format(requireContext().getString(R.string.text_k_result_score), totalScore));
        final int scoreSize = getResources().getDimensionPixelSize(R.dimen.sp_28);
        final int unitSize = getResources().getDimensionPixelSize(R.dimen.sp_13);

        // The last character is treated as the unit: in a 3-character text, 0 to 2 is large and
        // bold and 2 to 3 is small and normal.
        builder.setSpan(new AbsoluteSizeSpan(scoreSize), 0, builder.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(unitSize), builder.length() - 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.NORMAL), builder.length() - 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvTotalScore.setText(builder);
    }

    private void showShareDialog() {
        if (TextUtils.isEmpty(qrcodeUrl)) {
            ToastUtil.show(R.string.toast_get_share_info_fail);
        } else {
            // Any earlier share dialog is closed so only one stays open.
            dismissShareDialog();
            shareDialog = new ShareOpusDialog(getContext(), qrcodeUrl);
            shareDialog.show();
        }
    }

    /**
     * 开始倒计时
     */
    private void startCountdown() {
        // Interval ticks arrive off the main thread, so they are moved to SchedulerProvider's
        // main-thread scheduler before onCountdownTick updates views.
        countdownSubscription = Observable.interval(1L, TimeUnit.SECONDS)
                .map((Long time) -> countdownValue(time))
                .observeOn(SchedulerProvider.mainThread())
                .subscribe((Integer time) -> onCountdownTick(time));
    }

    /**
     * 上传录歌作品
     *
     * @param resultFile 作品文件路径
     */
    private void uploadOpus2(String resultFile) {
        // uploading can also be set from outside through setUploading or markBackUpdate, which
        // blocks uploads here too.
        if (uploading) {
            ToastUtil.show(R.string.toast_uploading_opus);
            return;
        }

        final Accompaniment accompaniment = KtvPlayerFacade.getPlayingAcc2();
        // With no playing accompaniment there is nothing to upload, so the dialog closes.
        if (null == accompaniment) {
            closeDialog();
            return;
        }

        // Created once and reused; onPause only hides it, and onDestroyView drops it.
        if (null == uploadDialog) {
            uploadDialog = new UploadProgressDialog(requireActivity());
        }
        uploadDialog.show();

        UltimateUploadOpusManager.getInstance().uploadOpus(
                accompaniment.songName
                , accompaniment.accId
                , KtvPlayerFacade.getKrcId2()
                , KtvPlayerFacade.getOffset2()
                , (int) KtvPlayerFacade.getMergedOpusDurationMs2()
                , KtvPlayerFacade.getTotalScore2()
                , KtvPlayerFacade.getAverageScore2()
                , KtvPlayerFacade.getScoreLevel2()
                , resultFile
                , 0
                , new UploadCallback() {

                    @Override
                    public void onUploadState(int state, int progress) {
                        // uploading becomes true at the first progress report while visible, not
                        // when the request is made.
                        if (isVisible()) {
                            uploading = true;
                            uploadDialog.setProgress(progress);
                        }
                    }

                    @Override
                    public void onUploadError(int errorCode, String message) {

                        if (isVisible()) {
                            uploading = false;
                            if (null != uploadDialog) {
                                uploadDialog.dismiss();
                            }
                            ErrorHandler.handle(errorCode, message);
                        }
                        // The shared uploader flag is cleared whether or not this dialog is
                        // visible.
                        ScoreUploader.setUploading(false);
                    }

                    @Override
                    public void onUploadSuccess(long opusId) {
                        // When visible, the new id is stored and the next step depends on the
                        // flags: a background or plain upload shows a toast, and a share-started
                        // upload fetches share info. When not visible, only the toast appears and
                        // the id is not kept.
                        if (isVisible()) {
                            uploading = false;
                            KSongScoreResultDialog.this.opusId = String.valueOf(opusId);
                            if (null != uploadDialog) {
                                uploadDialog.dismiss();
                            }
                            if (!fromBackgroundUpload) {
                                if (shareAfterUpload) {
                                    fetchShareInfo();
                                } else {
                                    ToastUtil.show(R.string.tips_upload_success);
                                }
                            } else {
                                ToastUtil.show(R.string.tips_upload_success);
                            }
                        } else {
                            ToastUtil.show(R.string.tips_upload_success);
                        }
                        ScoreUploader.setUploading(false);
                    }

                    @Override
                    public void onUploadSuccess(long opusId, String opusHash) {
                    }
                });
    }

    @Override
    protected void initViews() {
        dimEnabled = false;
        binding.setListener(this);
        requireDialog().setOnKeyListener((DialogInterface dialog, int keyCode, KeyEvent event) -> onBackKey(dialog, keyCode, event));

        showTotalScore();
        showScoreLevelIcon();
        showScoreLevelTips();
        startCountdown();
        // Retry and close get click listeners here only on TV devices; both lead to jumpAndClose.
        if (DeviceUtils.isTv()) {
            binding.btnRetry.setOnClickListener(v -> onRetryClick(v));
            binding.btnClose.setOnClickListener(v -> onCloseClick2(v));
        }
        binding.btnClose.setDialog(null,this, 2);
    }

    /**
     * 重置上传状态
     */
    public void resetUploadState() {
        // Clearing both flags allows a new upload and sends a later success through the share
        // check again.
        uploading = false;
        fromBackgroundUpload = false;
    }

    public void jumpAndClose() {
        cancelCountdown();
        closeDialog();
    }

    /**
     * 试听自己
     */
    public void playLocal() {
        // The countdown is stopped so it cannot close the dialog behind the preview; on success
        // the dialog stays open.
        cancelCountdown();

        if (TextUtils.isEmpty(resultFilePath)) {
            ToastUtil.show(R.string.tips_param_error);
            closeDialog();
        } else {
            Accompaniment accompaniment = KtvPlayerFacade.getPlayingAcc2();
            if (null != accompaniment) {
                LocalPlayInfo localPlayInfo = new LocalPlayInfo();
                localPlayInfo.setAccId(accompaniment.accId);
                localPlayInfo.setSongName(accompaniment.getSongName());
                localPlayInfo.setRecordPath(resultFilePath);
                localPlayInfo.setUploadQrcode(qrcodeUrl);
                localPlayInfo.setAverageScore(KtvPlayerFacade.getAverageScore2());
                localPlayInfo.setUploadOpusId(opusId);
                localPlayInfo.setTotalScore(KtvPlayerFacade.getTotalScore2());
                localPlayInfo.setScoreLevel(KtvPlayerFacade.getScoreLevel2());
                localPlayInfo.setUpLoading(uploading);//是否处于上传中状态
                // "Uploaded" is derived from opusId being non-empty, the same test uploadRecording
                // uses.
                localPlayInfo.setUpLoaded(!TextUtils.isEmpty(opusId));//是否已经上传
                localPlayInfo.setScoreLevelTipsText(KtvPlayerFacade.getScoreLevelTipsText2(MyApplication_.getInstance()));// 评价
                // The cast assumes the singer-photo presenter's binding is the player fragment
                // binding, whose image switcher supplies the background pictures.
                KSongPlayerFragmentBinding playerFragmentBinding = (KSongPlayerFragmentBinding) ActivityStack.find(SingerPhotoRoute.class).getPresenter().getBinding();
                localPlayInfo.setSingerPhotos(playerFragmentBinding.imageSwitcher.getImageUrls()); // 背景图片
                ScoreUploader.submit(localPlayInfo);
            }
            else
                closeDialog();
        }
    }


    /**
     * 作品上云
     */
    public void uploadRecording() {
        cancelCountdown();
        if (!SystemKtvConfig.getInstance().checkLogin(requireContext(),null, null,null ))
            return;

        if (TextUtils.isEmpty(resultFilePath)) return;

        // Only a recording without an opusId is uploaded, and shareAfterUpload false makes its
        // success just show a toast.
        if (TextUtils.isEmpty(opusId)) {
            shareAfterUpload = false;
            uploadOpus2(resultFilePath);
        } else
            ToastUtil.show(getString(R.string.tips_works_have_been_uploaded));
    }

    /**
     * 分享成绩
     */
    public void shareResult() {
        cancelCountdown();
        if (!SystemKtvConfig.getInstance().checkLogin(requireContext(),null, null,null ))
            return;

        // Uses the cheapest route: a cached QR code shows at once, a known opusId fetches share
        // info, otherwise the recording is uploaded first with shareAfterUpload set; with no file
        // nothing happens.
        if (TextUtils.isEmpty(qrcodeUrl)) {
            if (TextUtils.isEmpty(opusId)) {
                if (!TextUtils.isEmpty(resultFilePath)) {
                    shareAfterUpload = true;
                    uploadOpus2(resultFilePath);
                }
            } else {
                fetchShareInfo();
            }
        } else {
            showShareDialog();
        }
    }

    /**
     * 修改后台更新标记
     *
     * @param backUpdate 是否处于后台更新状态
     */
    public void markBackUpdate(boolean backUpdate) {
        // Both flags take the same value, so a background upload also blocks new uploads here
        // until an upload result, resetUploadState or setOpusId clears uploading.
        this.fromBackgroundUpload = backUpdate;
        this.uploading = backUpdate;
    }

    @Override
    public void onDestroyView() {
        // Dialogs and subscriptions are released before super; uploadDialog is nulled so the next
        // view builds a fresh one.
        dismissShareDialog();
        if (null != uploadDialog) {
            uploadDialog.dismiss();
            uploadDialog = null;
        }
        if (null != countdownSubscription) countdownSubscription.dispose();
        if (null != shareSubscription) shareSubscription.dispose();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only hidden here; the instance is kept for reuse.
        if (null != uploadDialog) {
            uploadDialog.dismiss();
        }
        dismissShareDialog();
    }

    /**
     * 修改更新中标记
     *
     * @param isUpLoading 是否更新中
     */
    public void setUploading(boolean isUpLoading) {
        this.uploading = isUpLoading;
    }

    public void setOpusId(String opusId) {
        this.opusId = opusId;
        // A known id means the upload finished, so uploading is cleared; a non-empty opusId also
        // makes uploadRecording refuse and shareResult fetch share info.
        this.uploading = false;
    }
}
