package app.player.scene;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miudrive.kugou.R;
import com.zaltatro.ultimatetv.entity.Mv;

import java.util.Collections;
import java.util.List;

import app.ktv.facade.PlayerManager;
import app.prefs.AppPreferences;
import qs.binding.MusicPlayerMvBinding;
import qs.builder.FragmentBuilder;
import qs.playback.MvLoader;
import qs.playback.PlaylistManager;
import qs.player.MusicPlayerMvViewModel;

/**
 * The music player scene's MV style: plays the MV of the current song on the view's surface. The
 * MV player is bound under {@link #TAG} while this view has it.
 */
public class IxdeTroFragment extends PlayerBaseFragment<MusicPlayerMvViewModel, MusicPlayerMvBinding> {

    /** The name the MV player is bound under while this view plays. */
    public static final String TAG = "MusicPlayerMvFragmentViewModel";
    static final String ARG_MV_ID = "mvId";

    private String mvId;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_music_player_mv;
    }

    @Override
    protected MusicPlayerMvViewModel createPresenter(MusicPlayerMvBinding binding) {
        return new MusicPlayerMvViewModel(this, binding);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mvId = getArguments().getString(ARG_MV_ID);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        reload();
    }

    @Override
    public void onDestroyView() {
        stop();
        super.onDestroyView();
    }

    /** Binds the MV player to this view again and plays the MV from the start. */
    public void reload() {
        if (binding == null) {
            return;
        }
        PlayerManager.init(requireContext(), TAG);
        PlayerManager.setQuality(AppPreferences.getInstance().getMvQuality());
        PlayerManager.setLooping(false);
        PlayerManager.setAutoPlay(true);
        PlayerManager.setDisplay(binding.mvGLSurfaceView);
        playMv(mvId);
    }

    /** Loads the MV with this id and plays it; an empty id plays nothing. */
    public void playMv(String mvId) {
        this.mvId = mvId;
        if (mvId == null || mvId.isEmpty()) {
            return;
        }
        MvLoader.getInstance().load(1, Collections.singletonList(mvId), new MvLoader.Callback() {
            @Override
            public void onSuccess(int pageNo, boolean isAll, List<Mv> loadedList) {
                if (binding != null && !loadedList.isEmpty()) {
                    PlaylistManager.setPlaylist(loadedList, 0);
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
            }
        });
    }

    /** Stops the MV and gives the player up. */
    public void stop() {
        MvLoader.getInstance().cancel();
        if (binding != null) {
            PlayerManager.removeDisplay(binding.mvGLSurfaceView);
        }
        PlayerManager.release(TAG);
    }

    /** Makes the view for one MV. */
    public static class Builder extends FragmentBuilder<Builder, IxdeTroFragment> {

        public Builder mvId(String mvId) {
            arguments.putString(ARG_MV_ID, mvId);
            return this;
        }

        @Override
        public IxdeTroFragment build() {
            IxdeTroFragment fragment = new IxdeTroFragment();
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
