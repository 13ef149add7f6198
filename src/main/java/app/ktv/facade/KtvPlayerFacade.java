/*
 * Exposes the KTV player singleton through static methods that forward to
 * UltimateKtvPlayer.getInstance(), most of them guarded by one shared ready flag. init2 raises the
 * flag and releaseView2 lowers it. While the flag is down, guarded commands do nothing and guarded
 * getters return fixed defaults without touching the player. Queue editing, release, listener
 * setup, mic implementation registration and the sung-queue load skip the flag and reach the
 * player in any state. The sung queue is fetched with RxJava and handed to an ApiCallback through
 * two private helpers.
 */
package app.ktv.facade;

import android.content.Context;
import android.opengl.GLSurfaceView;

import com.zaltatro.framework.lyric.ILyricView;
import com.zaltatro.ultimatetv.IUltimateKtvPlayer;
import com.zaltatro.ultimatetv.KtvCallback;
import com.zaltatro.ultimatetv.UltimateKtvPlayer;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.lyric.KtvRoleListener;
import com.zaltatro.ultimatetv.thirdmic.ThirdMicService;
import com.zaltatro.ultimatetv.widgets.pitch.SongPointView;
import com.miudrive.kugou.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.kugou.api.ApiCallback;
import app.prefs.AppPreferences;
import app.ktv.support.EventTracker;
import app.ktv.support.SystemKtvConfig;
import app.audio.track.AltAudioTrackImpl;
import app.audio.track.KtvAudioTrackImpl;
import app.audio.track.LiveAudioTrackImpl;
import app.audio.record.AltAudioRecordImpl;
import app.audio.record.KtvAudioRecordImpl;
import app.audio.record.LiveAudioRecordImpl;
import qs.app.AppContext;

public class KtvPlayerFacade {
   // Set by init2, cleared by releaseView2; most player calls are skipped while false.
   private static final AtomicBoolean ready = new AtomicBoolean(false);

   /**
    * Reports false when not ready, so callers can poll this before init2 or after releaseView2
    * without reaching the player.
    */
   public static boolean isPlaying2() {
      return ready.get() ? UltimateKtvPlayer.getInstance().isPlaying() : false;
   }

   /**
    * Success path for loadSungQueue; a null callback drops the result. The throws clause lets it
    * serve as the body of an RxJava Consumer lambda.
    */
   private static void deliverList(ApiCallback callback, List list) throws Exception {
      if (callback != null) {
         callback.onSuccess(list);
      }
   }

   /**
    * Error path for loadSungQueue: whatever throwable arrives, the callback gets the fixed code
    * -200 and the localized tips_error string, so callers cannot tell one failure from another. A
    * null callback is skipped.
    */
   private static void deliverError(ApiCallback callback, Throwable e) throws Exception {
      if (callback != null) {
         callback.onError(-200, AppContext.getContext().getString(R.string.tips_error));
      }
   }

   /**
    * The load is forwarded only while ready. Before init2 the request is dropped with no callback
    * or error, so callers must init first.
    */
   public static void loadAndPlay2(Context context, boolean isAccFree, Accompaniment song, ILyricView lyricView, SongPointView songPointView, boolean forceUpdate) {
      if (ready.get()) {
         UltimateKtvPlayer.getInstance().loadAndPlay(context, isAccFree, song, lyricView, songPointView, forceUpdate);
      }

   }

   /**
    * The tracker hears about the song change before the player advances, so the event is recorded
    * even if next() throws.
    */
   public static void playNext() {
      if (ready.get()) {
         EventTracker.getInstance().onSongChange();
         UltimateKtvPlayer.getInstance().next();
      }

   }

   /**
    * Unlike playNext, any exception from the tracker or from nextTo is caught and printed, so it
    * never reaches the caller.
    */
   public static void playNextTo(Accompaniment song) {
      if (ready.get()) {
         try {
            EventTracker.getInstance().onSongChange();
            UltimateKtvPlayer.getInstance().nextTo(song);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   public static void onViewPause2() {
      if (ready.get()) {
         UltimateKtvPlayer.getInstance().onViewPause();
      }

   }

   public static void onViewResume2() {
      if (ready.get()) {
         UltimateKtvPlayer.getInstance().onViewResume();
      }

   }

   public static void pause2() {
      if (ready.get()) {
         UltimateKtvPlayer.getInstance().pause();
      }

   }

   /**
    * Registers a record and track implementation class pair under each of three integer keys in
    * the mic service. It is not guarded by ready, so it can run before init2.
    */
   public static void registerThirdMicImpls() {
      ThirdMicService.getInstance().registerAudioRecordImpl(102, KtvAudioRecordImpl.class);
      ThirdMicService.getInstance().registerAudioTrackImpl(102, KtvAudioTrackImpl.class);
      ThirdMicService.getInstance().registerAudioRecordImpl(103, LiveAudioRecordImpl.class);
      ThirdMicService.getInstance().registerAudioTrackImpl(103, LiveAudioTrackImpl.class);
      ThirdMicService.getInstance().registerAudioRecordImpl(104, AltAudioRecordImpl.class);
      ThirdMicService.getInstance().registerAudioTrackImpl(104, AltAudioTrackImpl.class);
   }

   /**
    * Leaves the ready flag alone; only releaseView2 lowers it, so guarded calls keep forwarding
    * after this until the view is released as well.
    */
   public static void release2(String callerId) {
      UltimateKtvPlayer.getInstance().release(callerId);
   }

   public static void releaseView2() {
      // The flag drops before releaseView runs, so other callers stop forwarding as early as
      // possible, and it stays down even if releaseView throws.
      ready.set(false);

      // A RuntimeException from releaseView is printed rather than rethrown.
      try {
         UltimateKtvPlayer.getInstance().releaseView();
      } catch (RuntimeException e) {
         e.printStackTrace();
      }

   }

   /**
    * This and the other queue edits bypass the ready flag and reach the player in any state.
    */
   public static void removeSungAcc(Context context, String songId) {
      UltimateKtvPlayer.getInstance().removeAccSung(context, songId);
   }

   public static void removeQueuedAcc(Context context, String songId) {
      UltimateKtvPlayer.getInstance().removeAccToSing(context, songId);
   }

   public static void removeLyricViews(ILyricView... lyricView) {
      if (ready.get()) {
         UltimateKtvPlayer.getInstance().removeLyricView(lyricView);
      }

   }

   public static void restart2() {
      if (ready.get()) {
         UltimateKtvPlayer.getInstance().restart();
      }

   }

   public static void resume2() {
      if (ready.get()) {
         // Only NullPointerException is caught here; other runtime exceptions from resume still
         // reach the caller.
         try {
            UltimateKtvPlayer.getInstance().resume();
         } catch (NullPointerException e) {
            e.printStackTrace();
         }
      }

   }

   public static void seekTo2(int progress) {
      if (ready.get()) {
         UltimateKtvPlayer.getInstance().seekTo(progress);
      }

   }

   public static void setAccTone2(int pitch) {
      if (ready.get()) {
         // A NullPointerException from setAccTone is dropped without logging; other exceptions
         // still propagate.
         try {
            UltimateKtvPlayer.getInstance().setAccTone(pitch);
         } catch (NullPointerException e) {
         }
      }

   }

   public static void setAccTrackState2(int stateId) {
      if (ready.get()) {
         UltimateKtvPlayer.getInstance().setAccTrackState(stateId);
      }

   }

   public static void setAccVolume2(int newVolumePercent) {
      if (ready.get()) {
         // Saves the value as a string preference before applying it, so 75 is stored as "75"
         // under PREF_K_ACC_VOLUME even if the config call then fails with a null pointer. Nothing
         // is stored while not ready.
         AppPreferences.getInstance().putUserString("PREF_K_ACC_VOLUME", newVolumePercent + "");

         try {
            SystemKtvConfig.getInstance().setAccVolume(newVolumePercent);
         } catch (NullPointerException e) {
         }
      }

   }

   public static void setAutoMerge2(boolean value) {
      if (ready.get()) {
         UltimateKtvPlayer.getInstance().setAutoMerge(value);
      }

   }

   public static void setGLSurfaceView2(GLSurfaceView glSurfaceView) {
      if (ready.get()) {
         UltimateKtvPlayer.getInstance().setGLSurfaceView(glSurfaceView);
      }

   }

   public static void setHqAccQuality2(boolean isHqAccQuality, boolean switchImmediately) {
      if (ready.get()) {
         UltimateKtvPlayer.getInstance().setHqAccQuality(isHqAccQuality, switchImmediately);
      }

   }

   public static void setKtvCallback2(KtvCallback ktvCallback) {
      if (ready.get()) {
         UltimateKtvPlayer.getInstance().setKtvCallback(ktvCallback);
      }

   }

   /**
    * Unguarded, and the argument order flips: the boolean comes first here but second in the
    * player call.
    */
   public static void setKtvRoleListener2(boolean value, KtvRoleListener ktvRoleListener) {
      UltimateKtvPlayer.getInstance().setKtvRoleListener(ktvRoleListener, value);
   }

   public static void setUseAlignedMv2(boolean value) {
      if (ready.get()) {
         UltimateKtvPlayer.getInstance().setUseAlignedMv(value);
      }

   }

   public static void setMvQuality2(int quality) {
      if (ready.get()) {
         UltimateKtvPlayer.getInstance().setMvQuality(quality);
      }

   }

   public static void addLyricViews(ILyricView... lyricViews) {
      if (ready.get()) {
         UltimateKtvPlayer.getInstance().addLyricView(lyricViews);
      }

   }

   /**
    * Unguarded, so a score listener can be set before init2.
    */
   public static void setOnScoreUpdateListener2(IUltimateKtvPlayer.OnScoreUpdateListener listener) {
      UltimateKtvPlayer.getInstance().setOnScoreUpdateListener(listener);
   }

   /**
    * Returns the player's int result unchanged; unguarded, so songs can be queued before init2.
    */
   public static int addToSingQueue2(Context context, Accompaniment accompaniment, boolean isRepeatToAdd) {
      return UltimateKtvPlayer.getInstance().addToSingQueue(context, accompaniment, isRepeatToAdd);
   }

   public static void setRecordSampleRateAndChannels2(int sampleRate, int channels) {
      if (ready.get()) {
         UltimateKtvPlayer.getInstance().setRecordSampleRateAndChannels(sampleRate, channels);
      }

   }

   public static void clearSungQueue(Context context) {
      UltimateKtvPlayer.getInstance().clearAccSungQueue(context);
   }

   public static void setRecordType2(int recordType) {
      if (ready.get()) {
         UltimateKtvPlayer.getInstance().setRecordType(recordType);
      }

   }

   public static void clearToSingQueue(Context context) {
      UltimateKtvPlayer.getInstance().clearAccToSingQueue(context);
   }

   public static void setUseAudioTrackPlayer2(boolean value) {
      if (ready.get()) {
         UltimateKtvPlayer.getInstance().setUseAudioTrackPlayer(value);
      }

   }

   public static void doNotPlayMv2() {
      UltimateKtvPlayer.getInstance().doNotPlayMv();
   }

   public static void setUseTotalScore2(boolean value) {
      if (ready.get()) {
         UltimateKtvPlayer.getInstance().setUseTotalScore(value);
      }

   }

   public static void enableMvCache2(boolean enable) {
      if (ready.get()) {
         UltimateKtvPlayer.getInstance().enableMvCache(enable);
      }

   }

   public static void topAccToSing2(Context context, int idx) {
      UltimateKtvPlayer.getInstance().topAccToSing(context, idx);
   }

   /**
    * The query runs on RxJava's io scheduler and the results arrive on the Android main thread, so
    * the callback may touch views directly. Disposing the returned handle stops a late delivery.
    */
   public static io.reactivex.disposables.Disposable loadSungQueue(Context context, final ApiCallback<List<Accompaniment>> callback) {
      return UltimateKtvPlayer.getInstance().getAccSungQueue(context).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(songlist -> KtvPlayerFacade.deliverList(callback, songlist),
                  throwable -> KtvPlayerFacade.deliverError(callback, throwable));
   }

   /**
    * Defaults to true when not ready, unlike the other boolean getters, which default to false.
    */
   public static boolean isAccTrackOn() {
      return ready.get() ? UltimateKtvPlayer.getInstance().getAccTrackState() : true;
   }

   public static int getAverageScore2() {
      return ready.get() ? UltimateKtvPlayer.getInstance().getAverageScore() : 0;
   }

   public static String getKrcId2() {
      return ready.get() ? UltimateKtvPlayer.getInstance().getKrcId() : "";
   }

   public static int getLyricBeginTimeMs2() {
      return ready.get() ? UltimateKtvPlayer.getInstance().getLyricBeginTimeMs() : 0;
   }

   public static long getMergedOpusDurationMs2() {
      return ready.get() ? UltimateKtvPlayer.getInstance().getMergedOpusDurationMs() : 0L;
   }

   public static int getMvQuality2() {
      return ready.get() ? UltimateKtvPlayer.getInstance().getMvQuality() : 0;
   }

   public static int getOffset2() {
      return ready.get() ? UltimateKtvPlayer.getInstance().getOffset() : 0;
   }

   public static long getPlayDurationMs2() {
      return ready.get() ? UltimateKtvPlayer.getInstance().getPlayDurationMs() : 0L;
   }

   public static long getPlayPositionMs2() {
      return ready.get() ? UltimateKtvPlayer.getInstance().getPlayPositionMs() : 0L;
   }

   public static long getPlayableCode2() {
      // Returns -1 when not ready, which differs from the 0 returned by the other numeric getters.
      return ready.get() ? UltimateKtvPlayer.getInstance().getPlayableCode() : -1L;
   }

   public static Accompaniment getPlayingAcc2() {
      return ready.get() ? UltimateKtvPlayer.getInstance().getPlayingAcc() : null;
   }

   public static String getScoreLevel2() {
      // Returns the level "C" when not ready rather than an empty string.
      return ready.get() ? UltimateKtvPlayer.getInstance().getScoreLevel() : "C";
   }

   public static String getScoreLevelTipsText2(Context context) {
      return ready.get() ? UltimateKtvPlayer.getInstance().getScoreLevelTipsText(context) : "";
   }

   /**
    * Unguarded. Copies the quality of each info entry in order and returns an empty list, never
    * null, when the player gives null or no entries. For example, entries with qualities 1, 2 and
    * 3 yield [1, 2, 3].
    */
   public static List<Integer> getSupportQualities() {
      List<Integer> largeMvQualityList = new ArrayList<>();
      List<IUltimateKtvPlayer.MvQualityInfo> largeMvQualityInfoList = UltimateKtvPlayer.getInstance().getSupportQualityInfoList();
      if (largeMvQualityInfoList != null && largeMvQualityInfoList.size() > 0) {
         for (IUltimateKtvPlayer.MvQualityInfo mvQualityInfo : largeMvQualityInfoList) {
            largeMvQualityList.add(mvQualityInfo.quality);
         }
      }

      return largeMvQualityList;
   }

   public static int getTotalScore2() {
      return ready.get() ? UltimateKtvPlayer.getInstance().getTotalScore() : 0;
   }

   public static boolean init2(String callerId, boolean withRecord, boolean isNoMV) {
      // The flag is set before init runs and stays set whatever init returns, so guarded calls
      // forward even when init reports false.
      ready.set(true);
      return UltimateKtvPlayer.getInstance().init(callerId, withRecord, isNoMV);
   }

   public static boolean isHasOriginal2() {
      return ready.get() ? UltimateKtvPlayer.getInstance().isHasOriginal() : false;
   }
}
