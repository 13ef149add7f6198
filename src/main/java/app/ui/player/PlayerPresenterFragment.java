/*
 * Holds the player-tips launch values as package-private fields that PlayerFragment.readArguments
 * fills from the Bundle. createPresenter passes them, with the view binding, to a new
 * PlayerTipsPresenter. A value never put in the arguments arrives as null or 0.
 */
package app.ui.player;

import com.zaltatro.ultimatetv.entity.Song;

import java.util.ArrayList;

import qs.base.BaseFragment;
import qs.binding.PlayerTipsBinding;
import qs.annotation.Arg;
import qs.annotation.FragmentArgs;

@FragmentArgs
public class PlayerPresenterFragment extends BaseFragment<PlayerTipsPresenter, PlayerTipsBinding> {

    @Arg
    String jumpPage;
    @Arg
    String resType;
    @Arg
    String playerOrResId;
    @Arg
    String freeToken;
    @Arg
    int playPosition;
    @Arg
    int current;
    @Arg
    ArrayList<String> playIdList;
    @Arg
    ArrayList<Song> playSongList;

    @Override
    protected PlayerTipsPresenter createPresenter(PlayerTipsBinding viewDataBinding) {
        return new PlayerTipsPresenter(requireContext(), viewDataBinding, jumpPage, resType, playerOrResId, freeToken,
                playPosition, playIdList, playSongList, current);
    }

}
