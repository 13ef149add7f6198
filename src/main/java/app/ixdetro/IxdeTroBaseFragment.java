/*
 * Hosts the MV player screen: it builds the IxdeTroViewModel from the fragment arguments or, after
 * recreation, from player state saved in onSaveInstanceState. It passes result, replay and save
 * requests to the binding or presenter. The stateSaved flag, set on save and cleared on start,
 * decides in onDestroy whether background music resumes.
 */
package app.ixdetro;

import android.os.Bundle;

import java.util.ArrayList;

import qs.base.BaseFragment;
import qs.binding.IxdeTroBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.annotation.Arg;
import qs.annotation.FragmentArgs;
import app.ktv.facade.PlayStatus;
import app.ktv.facade.PlayerManager;
import app.prefs.ActivityStack;

/**
 * <p>
 * MV播放
 */
@FragmentArgs
public class IxdeTroBaseFragment extends BaseFragment<IxdeTroViewModel, IxdeTroBinding> {

	@Arg
	int mvPosition;
	@Arg
	int mvCurrent;
	@Arg
	boolean isPlayMusic;
    @Arg
    ArrayList<String> mvIdList;
    private boolean stateSaved;
    private Bundle savedState;

	/**
	 * Saved state wins over the arguments. If onCreate received a bundle, the index, offset and
	 * playing flag come from it. Otherwise the arguments are used and playback is assumed to be
	 * running, since isPlayMv stays true.
	 */
	@Override
	protected IxdeTroViewModel createPresenter(IxdeTroBinding dataBinding) {
		boolean isPlayMv = true;
		Bundle savedState = this.savedState;
		if(savedState != null){
			mvPosition = savedState.getInt("mvPosition");
			mvCurrent = savedState.getInt("mvCurrent");
			isPlayMv = savedState.getBoolean("isMvPlaying");
		}
		return new IxdeTroViewModel(this, dataBinding, mvIdList, mvPosition, mvCurrent, isPlayMv);
	}

	public void notifyPlayerResult(boolean isClick,String loadMsg){
        if(binding != null){
            binding.playerControl.showPlayerResult(isClick,loadMsg);
        }
    }

	public void resumePlaying(){
		if(binding != null){
			binding.playerControl.replay();
		}
	}

	/** Stops the MV before another list takes the player. */
	@Override
	public void stopPlayback() {
		PlayerManager.pause();
	}

	/** Closes the MV player, as when its list has been emptied. */
	public void exitPlayer(){
		ActivityStack.getInstance().finishTop();
	}

	public void refreshPlayer(){
		if(presenter != null){
			presenter.saveProgress();
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		// createPresenter reads this field rather than a parameter, so it is assigned before the
		// superclass creation runs.
		savedState = savedInstanceState;
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		outState.putBoolean("isMvPlaying",PlayerManager.isPlaying());
		outState.putInt("mvPosition",PlayerManager.getCurrentIndex());
		outState.putInt("mvCurrent",PlayerManager.getCurrentPosition());
		stateSaved = true;
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Cleared on every start, so only a save that is not followed by a new start counts as a
		// saved-state teardown in onDestroy.
		stateSaved = false;
	}

	@Override
	public void onDestroy() {
		// Music resumes only when all three hold: the fragment ends without its state being saved,
		// it was opened with isPlayMusic, and PlayStatus has a song loaded.
		if(!stateSaved && isPlayMusic){
			if(PlayStatus.getSongInfo()!=null){
				PlayStatus.play();
			}
		}
		super.onDestroy();
	}
}
