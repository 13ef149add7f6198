/*
 * Plays a set of scene sound effects at once, one SoundPlayer per sound id kept in players. play,
 * pause, setVolume and release only post Instructions; SoundHandler runs the matching internal
 * method on its queue. A new play releases all players and creates new ones unless resuming from
 * pause. Each player prepares asynchronously, and its prepared callback posts WHAT_PREPARED, so
 * starting also goes through the handler and is skipped while paused is set.
 */
package app.scene;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.entity.SceneSound;
import com.zaltatro.ultimatetv.util.KGLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import qs.instruction.Instruction;
import qs.instruction.InstructionHandler;
import player.kgwrapper.BasePlayer;
import player.kgwrapper.SoundPlayer;

public class SceneSoundEffectManager {
    public static final String TAG = "SceneSoundEffectManager";

    /**
     * Keyed by sound id; for duplicate ids in one list, only the first sound gets a player.
     */
    public HashMap<String, SoundPlayer> players = new HashMap<>();
    /**
     * Set by pauseInternal and cleared by play, release and resume; while true, newly prepared
     * players are marked ready but not started.
     */
    public boolean paused;
    public SoundHandler handler;

    public SceneSoundEffectManager() {
        initHandler();
    }

    /**
     * 初始化音频SoundHandler
     */
    public void initHandler() {
        handler = new SoundHandler(TAG);
    }

    /**
     * 设置音量
     * @param id sound id
     * @param volume 音量
     */
    public void setVolume(String id, float volume) {
        // Id and volume are bundled because an Instruction carries a single object.
        VolumeRequest volumeRequest = new VolumeRequest(id, volume);
        Instruction.obtain(handler, SoundHandler.WHAT_SET_VOLUME, volumeRequest)
                .send();
    }

    /**
     * Unknown ids and players not yet prepared are ignored, so such a player keeps the volume set
     * in playInternal.
     */
    private void setVolumeInternal(String id, float volume) {
        KGLog.d(TAG, "setSoundEffectVolumeInternal: " + volume);

        if (players.containsKey(id)) {
            SoundPlayer sp = players.get(id);
            if (null == sp) {
                KGLog.d(TAG, "setSoundEffectVolumeInternal player of id=" + id + " is null");
                return;
            } else if (!sp.isPrepared()) {
                KGLog.d(TAG, "setSoundEffectVolumeInternal player of id=" + id + " not prepared");
                return;
            }
            KGLog.d(TAG, "setSoundEffectVolumeInternal player of id=" + id + " Volume: " + volume);
            sp.setVolume(volume);
        }
    }

    /**
     * 播放音效
     * @param sounds 音效列表
     */
    public void play(List<SceneSound> sounds) {
        KGLog.d(TAG, "play");
        Instruction.obtain(handler, SoundHandler.WHAT_PLAY, 0, 0, sounds).send();
    }

    /**
     * An empty list changes nothing. When paused and players exist, the existing players resume
     * and the given list is ignored; otherwise all players are replaced.
     */
    private void playInternal(List<SceneSound> sounds) {
        if (sounds == null || sounds.isEmpty()) {
            KGLog.w(TAG, "playInternal sound list is empty");
            return;
        }

        if (paused && resumeFromPause()) {
            KGLog.d(TAG, "playInternal resume play from pause");
            return;
        }

        if (KGLog.DEBUG)
            KGLog.d(TAG, "playInternal:" + sounds.size());
        releaseInternal();

        for (SceneSound sound : sounds) {
            String id = sound.getSoundId();
            // Sounds with an empty id, or an id already seen in this list, are skipped.
            if (TextUtils.isEmpty(id) || players.containsKey(id)) {
                continue;
            }

            SoundPlayer sp = new SoundPlayer();
            // Stored before prepareAsync so the WHAT_PREPARED identity check finds this player.
            players.put(id, sp);
            sp.setListener(createPlayerListener(id));
            sp.setPlayType(3);
            sp.setDataSource(sound.getFilePath());
            // Custom volume is on a 0–100 scale, so 50 becomes 0.5f; unset, the playing theme's day or
            // night volume.
            sp.setVolume(sound.getCustomVolume(ScenePlayerManager.getInstance().currentTheme.getId()) / 100.f);
            sp.prepareAsync();
        }

        // Cleared so that prepared callbacks start their players.
        paused = false;
    }

    /**
     * 暂停播放音效
     */
    public void pause() {
        KGLog.d(TAG, "pause");
        Instruction.obtain(handler, SoundHandler.WHAT_PAUSE).send();
    }

    /**
     * With no players, paused is left unchanged. Players still preparing aren't paused here; the
     * paused flag stops them from starting once prepared.
     */
    private void pauseInternal() {
        if (KGLog.DEBUG)
            KGLog.d(TAG, "pauseInternal:" + players.size());
        if (players.isEmpty()) {
            return;
        }

        for (Map.Entry<String, SoundPlayer> entry : players.entrySet()) {
            SoundPlayer sp = entry.getValue();
            if (sp.isPlaying()) {
                sp.pause();
            } else if (KGLog.DEBUG) {
                KGLog.w(TAG, "pauseInternal fail , key:" + entry.getKey() + "  playStatus:" + sp.getPlayStatus());
            }
        }

        paused = true;
    }

    /**
     * 释放播放音效
     */
    public void release() {
        KGLog.d(TAG, "release");
        if (handler != null) {
            handler.removeCallbacksAndInstructions(null);
        }
        Instruction.obtain(handler, SoundHandler.WHAT_RELEASE).send();
    }

    /**
     * Listeners are detached before release so a late prepare callback from an old player posts
     * nothing.
     */
    public void releaseInternal() {
        if (KGLog.DEBUG)
            KGLog.d(TAG, "releaseInternal:" + players.size());

        for (Map.Entry<String, SoundPlayer> entry : players.entrySet()) {
            SoundPlayer sp = entry.getValue();
            sp.setListener(null);

            sp.release();
        }
        players.clear();

        paused = false;
    }

    /**
     * resume play when there have sound playing be paused.
     * @return true: resume to play
     */
    public boolean resumeFromPause() {
        if (KGLog.DEBUG)
            KGLog.d(TAG, "resumeSoundEffectFromPause:" + players.size());
        if (players.isEmpty()) {
            return false;
        }

        for (Map.Entry<String, SoundPlayer> entry : players.entrySet()) {
            SoundPlayer sp = entry.getValue();
            if (sp.isPrepared()) {
                if (!sp.isPlaying()) {
                    sp.start();
                }
            } else if (KGLog.DEBUG) {
                KGLog.w(TAG, "resumeSoundEffectFromPause fail , key:" + entry.getKey() + "  playStatus:" + sp.getPlayStatus());
            }
        }

        paused = false;

        return true;
    }

    /**
     * Posting instead of starting here keeps start and the players map on the handler's queue; the
     * id lets the handler match the player.
     */
    private BasePlayer.OnPreparedListener createPlayerListener(final String id) {
        return new BasePlayer.OnPreparedListener() {
            @Override
            public void onPrepared(BasePlayer basePlayer) {
                Instruction.obtain(handler, SoundHandler.WHAT_PREPARED,
                        new PreparedInfo(basePlayer, id)).send();
            }
        };
    }

    public class PreparedInfo {
        public BasePlayer player;
        public String id;

        public PreparedInfo(BasePlayer basePlayer, String id) {
            this.player = basePlayer;
            this.id = id;
        }
    }

    public class VolumeRequest {
        public String id;
        public float volume;

        public VolumeRequest(String id, float volume) {
            this.id = id;
            this.volume = volume;
        }
    }

    /**
     * Runs every state change of the outer manager in the order the instructions were posted.
     */
    public class SoundHandler extends InstructionHandler {
        public static final int WHAT_PREPARED = 1;
        public static final int WHAT_SET_VOLUME = 2;
        public static final int WHAT_PLAY = 3;
        public static final int WHAT_RELEASE = 4;
        public static final int WHAT_PAUSE = 5;

        public SoundHandler(String name) {
            super(name);
        }

        @Override
        public void handleInstruction(Instruction instruction) {
            KGLog.d(TAG, "handleMessage: what=" + instruction.what);
            switch (instruction.what) {
                case WHAT_PREPARED:
                    PreparedInfo info = (PreparedInfo) instruction.obj;
                    BasePlayer player = info.player;
                    String id = info.id;
                    // A player that has since been released or replaced no longer matches the map
                    // entry, so its late callback is ignored.
                    if (players.get(id) != player) {
                        KGLog.d(TAG, "handleMessage: prepared but player not exit for id=" + id);
                        return;
                    }
                    KGLog.d(TAG, "onPrepared: id=" + id);
                    player.setReady(true);
                    if (!paused) {
                        player.start();
                    }

                    break;
                case WHAT_SET_VOLUME:
                    VolumeRequest request = (VolumeRequest) instruction.obj;
                    setVolumeInternal(request.id, request.volume);
                    break;
                case WHAT_PLAY:
                    playInternal((List<SceneSound>) instruction.obj);
                    break;
                case WHAT_PAUSE:
                    pauseInternal();
                    break;
                case WHAT_RELEASE:
                    releaseInternal();
                    break;
                default:
                    break;
            }
        }
    }
}
