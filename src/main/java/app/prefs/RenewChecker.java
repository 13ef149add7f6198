/*
 * Fetches renewal offers for the logged-in user and stores the chosen one, or null, in
 * SystemKtvConfig; it also broadcasts music start errors. onSubscribe writes the Disposable into
 * the singleton's single field. A later call therefore overwrites it, and disposeRequest cancels
 * only the latest subscription.
 */
package app.prefs;

import android.content.Intent;

import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.data.entity.User;
import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.ui.pay.model.RenewModel;

import java.util.ArrayList;
import java.util.List;

import app.api.RenewRequest;
import qs.config.DeviceUtils;
import io.reactivex.disposables.Disposable;
import app.ktv.support.SystemKtvConfig;
import net.client.ApiClient;
import qs.observer.BaseObserver;
import qs.scheduler.SchedulerProvider;

public class RenewChecker {
    private static RenewChecker instance;
    private Disposable disposable;

    private void disposeRequest() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public static RenewChecker getInstance() {
        if (instance == null) {
            instance = new RenewChecker();
        }
        return instance;
    }

    public void requestRenewList() {
        // This path saves a null model with an empty user id and returns without any network call.
        if (!DeviceUtils.isModelE() || !UltimateTv.getInstance().isLogin()) {
            SystemKtvConfig.getInstance().saveRenewModel(null, "");
            return;
        }
        ApiClient.getInstance().createService(RenewRequest.class).getRenewList("2").compose(SchedulerProvider.applySchedulers()).subscribe(new BaseObserver<List<RenewModel>>() {
            @Override
            public void onFailure(Throwable e) {
                // On failure nothing is saved here; the subscription is only disposed.
                disposeRequest();
            }

            @Override
            public void onSuccess(List<RenewModel> renewModels) {
                // Offers are split by renew type: type 1 goes to typic and every other type to
                // other, each keeping response order.
                List typic = new ArrayList<RenewModel>();
                List other = new ArrayList<RenewModel>();
                User user = UltimateTv.getInstance().getLoginUser();
                String userId = "";
                // With no login user, neither list is filled and control falls through to saving
                // null with an empty user id.
                if (user != null) {
                    userId = TimeFormatter.getUserId(user);
                    for (RenewModel renewModel : renewModels) {
                        if (renewModel.getRenewType(renewModel.getType()) == 1) {
                            typic.add(renewModel);
                        } else {
                            other.add(renewModel);
                        }
                    }
                    //优先保存续费类型为1的
                    if (typic.size() > 0) {
                        // Selection example: for typic [status 0, status 1] and other [status 1],
                        // the second typic entry is saved. other is searched only when no typic
                        // entry has status 1.
                        for (RenewModel typicRenew : (List<RenewModel>) typic) {
                            if (typicRenew.getStatus() == 1) {
                                //保存第一个状态为1的数据，其它就不用继续了
                                SystemKtvConfig.getInstance().saveRenewModel(typicRenew, userId);
                                return;
                            }
                        }
                    }
                    if (other.size() > 0) {
                        //保存第一个状态为1的其它数据，其它就不用继续了
                        for (RenewModel otherRenew : (List<RenewModel>) other) {
                            if (otherRenew.getStatus() == 1) {
                                SystemKtvConfig.getInstance().saveRenewModel(otherRenew, userId);
                                return;
                            }
                        }
                    }
                }
                // Reached when no entry has status 1 or the response is empty, saving a null model
                // for this user id.
                SystemKtvConfig.getInstance().saveRenewModel(null, userId);
                disposeRequest();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RenewChecker.this.disposable = disposable;
            }
        });
    }

    public void sendMusicStartError(String msg) {
        try {
            // Any exception from building or sending the broadcast is swallowed, so it never
            // reaches the caller.
            Intent intent = new Intent("com.tcl.cyberui.action.checkMusicStart");
            intent.putExtra("start_music_error_code", msg);
            MyApplication_.getInstance().sendBroadcast(intent);
        } catch (Exception e) {

        }
    }
}
