package app.ui.player;

import com.zaltatro.ultimatetv.entity.Program;

import app.ktv.facade.LivePlayerFacade;
import app.kugou.api.ApiCallback;
import app.kugou.api.LiveRoomApi;
import io.reactivex.disposables.Disposable;
import qs.base.BaseFragment;
import qs.base.BasePresenter;
import qs.binding.FragPlayerLiveBinding;
import qs.toast.ToastUtil;

/**
 * The live player screen's logic: asks for the room's program on air, shows its name and has the
 * live player play it on the screen's surface; a room that is not found shows the back end's
 * word. The player is released with the screen.
 */
public class LivePlayerPresenter extends BasePresenter<FragPlayerLiveBinding> {

    private static final String CALLER_ID = "LivePlayerPresenter";

    private final String roomId;
    private Disposable roomDisposable;

    public LivePlayerPresenter(BaseFragment<?, ?> fragment, FragPlayerLiveBinding binding, String roomId) {
        super(fragment, binding);
        this.roomId = roomId;
    }

    @Override
    protected void onViewReady() {
        LivePlayerFacade.initLivePlayer(context, CALLER_ID);
        LivePlayerFacade.setLiveGLSurfaceView(binding.liveGLSurfaceView);
        roomDisposable = LiveRoomApi.fetchLiveRoom(roomId, new ApiCallback<Program>() {
            @Override
            public void onSuccess(Program program) {
                if (binding != null) {
                    binding.tvName.setText(program.getName());
                    LivePlayerFacade.loadAndPlayProgram(program, "page:kPlayerLive", roomId, null);
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtil.show(message);
            }
        });
    }

    @Override
    public void onDestroy() {
        dispose(roomDisposable);
        LivePlayerFacade.releaseLiveView(binding.liveGLSurfaceView);
        LivePlayerFacade.releaseCaller(CALLER_ID);
        super.onDestroy();
    }
}
