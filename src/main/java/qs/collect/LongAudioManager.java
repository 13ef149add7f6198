package qs.collect;

import android.content.Context;
import android.text.TextUtils;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.collect.model.LongAudioModel;
import com.zaltatro.ultimatetv.entity.ProgramVersion;

import java.util.ArrayList;
import java.util.List;

import app.kugou.api.ApiCallback;
import app.kugou.api.KgApi;
import qs.dialog.ConfirmDialog;

/**
 * The long audios (books, programs) the user collected: collects and uncollects them on the SDK
 * cloud and keeps the collected ones in memory, newest first, so pages can tell whether a program
 * is collected.
 */
public class LongAudioManager {

    /** Told the collected list after a collect or an uncollect, or the error message. */
    public interface Callback {
        void onSuccess(List<LongAudioModel> list);

        void onError(String msg);
    }

    private static volatile LongAudioManager instance;

    private final List<LongAudioModel> longAudioList = new ArrayList<>();

    private LongAudioManager() {
    }

    public static LongAudioManager getInstance() {
        if (instance == null) {
            synchronized (LongAudioManager.class) {
                if (instance == null) {
                    instance = new LongAudioManager();
                }
            }
        }
        return instance;
    }

    /** The collected long audios, newest first. */
    public List<LongAudioModel> getLongAudioList() {
        return longAudioList;
    }

    /** The collected long audio with this program id, or null when it is not collected. */
    public LongAudioModel getLongAudio(String programId) {
        for (LongAudioModel model : longAudioList) {
            if (TextUtils.equals(model.getProgramId(), programId)) {
                return model;
            }
        }
        return null;
    }

    /** Collects the program on the cloud and, once that succeeded, puts it first in the list. */
    public void collect(String programId, Callback callback) {
        KgApi.collectProgram(new String[]{programId}, new ApiCallback<ProgramVersion>() {
            @Override
            public void onSuccess(ProgramVersion data) {
                if (getLongAudio(programId) == null) {
                    longAudioList.add(0, new LongAudioModel(programId, null));
                }
                if (callback != null) {
                    callback.onSuccess(longAudioList);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onError(message);
                }
            }
        });
    }

    /**
     * Asks to uncollect the long audio and, once confirmed, uncollects it on the cloud and drops it
     * from the list. Returns the shown confirmation dialog.
     */
    public ConfirmDialog cancelCollect(Context context, LongAudioModel model, Callback callback) {
        ConfirmDialog dialog = new ConfirmDialog(context, context.getString(R.string.tips_cancel_collect),
                context.getString(R.string.button_cancel), context.getString(R.string.button_confirm), false, null,
                () -> uncollect(model, callback));
        dialog.show();
        return dialog;
    }

    private void uncollect(LongAudioModel model, Callback callback) {
        KgApi.cancelProgram(new String[]{model.getProgramId()}, new ApiCallback<ProgramVersion>() {
            @Override
            public void onSuccess(ProgramVersion data) {
                LongAudioModel collected = getLongAudio(model.getProgramId());
                if (collected != null) {
                    longAudioList.remove(collected);
                }
                if (callback != null) {
                    callback.onSuccess(longAudioList);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onError(message);
                }
            }
        });
    }
}
