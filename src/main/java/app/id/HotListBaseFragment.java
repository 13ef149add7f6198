/*
 * Hosts the hot-list screen and builds its presenter from the hotId and hotName arguments, using a
 * string resource as the title when hotName is empty. The hotId held by the binding's info is
 * written into the saved state, and after recreation it replaces the argument value before the
 * presenter is built.
 */
package app.id;

import android.os.Bundle;
import android.text.TextUtils;

import com.miudrive.kugou.R;

import androidx.annotation.NonNull;
import qs.annotation.Arg;
import qs.annotation.FragmentArgs;
import qs.base.BaseFragment;
import qs.binding.HotAllMusicListBinding;

@FragmentArgs
public class HotListBaseFragment extends BaseFragment<HotListPresenter, HotAllMusicListBinding> {

    @Arg
    String hotId, hotName;

    private Bundle savedState;

    @Override
    protected HotListPresenter createPresenter(HotAllMusicListBinding binding) {
        // On recreation the saved hotId wins over the argument, so the screen reopens on the group
        // last shown rather than the one it was launched with.
        if (savedState != null)
            hotId = savedState.getString("hotId");
        return new HotListPresenter(getContext(), binding, hotId, TextUtils.isEmpty(hotName) ? getString(R.string.title_music_hot) : hotName);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saved before super.onCreate runs, so createPresenter can read it whenever the base class
        // calls it.
        savedState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (binding != null) {
            outState.putString("hotId", binding.getInfo().hotId);
        }
        super.onSaveInstanceState(outState);
    }
}
