/*
 * Forwards local recording playback, volume, offset, sharing and upload calls to one cached
 * UltimateKtvLocalPlayer instance. The instance sits in a static final field that the static
 * initializer fills when the class is first used, so every method talks to the same object. No
 * state or call order is checked here.
 */
package app.ktv.facade;

import android.content.Context;
import android.graphics.Bitmap;

import com.zaltatro.framework.lyric.ILyricView;
import com.zaltatro.ultimatetv.IUltimateKtvLocalPlayer;
import com.zaltatro.ultimatetv.UltimateKtvLocalPlayer;
import com.zaltatro.ultimatetv.upload.UploadCallback;

public class LocalKtvFacade {
   /**
    * Held through the IUltimateKtvLocalPlayer interface and assigned exactly once, in the static
    * block at the end of the class.
    */
   private static final IUltimateKtvLocalPlayer localPlayer;

   public static int getAccVolume() {
      return localPlayer.getAccVolume();
   }

   public static String getKrcId() {
      return localPlayer.getKrcId();
   }

   public static int getOffset() {
      return localPlayer.getOffset();
   }

   public static Bitmap getOpusShareQRCode(int opusId, String opusHash, int qrCodeSize) {
      return localPlayer.getOpusShareQRCode(opusId, opusHash, qrCodeSize);
   }

   public static long getPlayDurationMs() {
      return localPlayer.getPlayDurationMs();
   }

   public static long getPlayPositionMs() {
      return localPlayer.getPlayPositionMs();
   }

   public static int getVoiceOffset() {
      return localPlayer.getVoiceOffset();
   }

   public static int getVoiceVolume() {
      return localPlayer.getVoiceVolume();
   }

   public static void initPlayer() {
      localPlayer.initPlayer();
   }

   public static boolean isPlaying() {
      return localPlayer.isPlaying();
   }

   public static void loadAndPlay(Context context, String recordFilePath, IUltimateKtvLocalPlayer.Callback callback) {
      localPlayer.loadAndPlay(context, recordFilePath, callback);
   }

   /**
    * Maps to the five-argument loadAndPlay overload, adding an accompaniment id and a lyric view;
    * loadAndPlay uses the three-argument form.
    */
   public static void loadAndPlayWithLyric(Context context, String accId, String recordFile, ILyricView lyricView, IUltimateKtvLocalPlayer.Callback callback) {
      localPlayer.loadAndPlay(context, accId, recordFile, lyricView, callback);
   }

   public static void pause() {
      localPlayer.pause();
   }

   public static void play() {
      localPlayer.play();
   }

   public static void refreshAccompanyInfo(Context context, String accId, ILyricView lrcView) {
      localPlayer.refreshAccompanyInfo(context, accId, lrcView);
   }

   public static void release() {
      localPlayer.release();
   }

   public static void seekTo(int msec) {
      localPlayer.seekTo(msec);
   }

   public static void setAccVolume(int volume) {
      localPlayer.setAccVolume(volume);
   }

   public static void setEffect(int effect) {
      localPlayer.setEffect(effect);
   }

   public static void setVoiceOffset(int offset) {
      localPlayer.setVoiceOffset(offset);
   }

   public static void setVoiceVolume(int volume) {
      localPlayer.setVoiceVolume(volume);
   }

   public static void uploadOpus(int score, float averageScore, String scoreLevel, int isPrivate, UploadCallback callback) {
      localPlayer.uploadOpus(score, averageScore, scoreLevel, isPrivate, callback);
   }

   static {
      // Runs once at class initialization, before any static method body, so getInstance is called
      // a single time and its result is reused by every method afterwards.
      localPlayer = UltimateKtvLocalPlayer.getInstance();
   }
}
