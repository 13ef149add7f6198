/*
 * Forwards live-stream playback calls, one per method, to the UltimateLivePlayer singleton. It
 * keeps no state and has no ready flag, so each call reaches the player whenever it is made, and
 * it enforces no call order itself. Only the two load methods add logic: they check the Android
 * API level and show a toast instead of playing on older devices.
 */
package app.ktv.facade;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Build;

import com.zaltatro.ultimatetv.IUltimateLivePlayer;
import com.zaltatro.ultimatetv.UltimateLivePlayer;
import com.zaltatro.ultimatetv.entity.Program;
import com.miudrive.kugou.R;

import java.util.List;

import qs.toast.ToastUtil;
import qs.app.AppContext;

public class LivePlayerFacade {
   /**
    * Switches quality on the current stream; setDefaultVideoQuality2 sets the player's default
    * instead.
    */
   public static void changeVideoQuality2(int quality) {
      UltimateLivePlayer.getInstance().changeVideoQuality(quality);
   }

   public static void forceDecodeMode2(int decodeMode) {
      UltimateLivePlayer.getInstance().forceDecodeMode(decodeMode);
   }

   public static int getCurLiveBuyType2() {
      return UltimateLivePlayer.getInstance().getCurLiveBuyType();
   }

   public static int getCurLiveProtocol2() {
      return UltimateLivePlayer.getInstance().getCurLiveProtocol();
   }

   public static String getCurLiveRoomId2() {
      return UltimateLivePlayer.getInstance().getCurLiveRoomId();
   }

   public static int getCurVideoQuality2() {
      return UltimateLivePlayer.getInstance().getCurVideoQuality();
   }

   public static int getDecodeMode2() {
      return UltimateLivePlayer.getInstance().getDecodeMode();
   }

   public static List<Integer> getSupportQualities2() {
      return UltimateLivePlayer.getInstance().getSupportQualities();
   }

   public static int getVideoHeight2() {
      return UltimateLivePlayer.getInstance().getVideoHeight();
   }

   public static int getVideoWidth2() {
      return UltimateLivePlayer.getInstance().getVideoWidth();
   }

   /**
    * Takes a caller id that releaseCaller later passes back; releaseLive calls the no-argument
    * release instead.
    */
   public static void initLivePlayer(Context context, String callerId) {
      UltimateLivePlayer.getInstance().init(context, callerId);
   }

   public static boolean isLivePlaying() {
      return UltimateLivePlayer.getInstance().isPlaying();
   }

   public static void loadAndPlayProgram(Program program, String from, String fromId, IUltimateLivePlayer.Callback callback) {
      // Requires API level 19 (Android 4.4) or higher. Below that level the program is never
      // loaded, the callback is never invoked, and only a localized toast tells the user.
      if (Build.VERSION.SDK_INT >= 19) {
         UltimateLivePlayer.getInstance().loadAndPlay(program, from, fromId, callback);
      } else {
         ToastUtil.show(AppContext.getContext().getString(R.string.toast_tv_not_support_feature));
      }

   }

   public static void loadAndPlayRoom(String roomId, String from, String fromId, IUltimateLivePlayer.Callback callback) {
      // Same API level gate as loadAndPlayProgram, but the room is named by its id string.
      if (Build.VERSION.SDK_INT >= 19) {
         UltimateLivePlayer.getInstance().loadAndPlay(roomId, from, fromId, callback);
      } else {
         ToastUtil.show(AppContext.getContext().getString(R.string.toast_tv_not_support_feature));
      }

   }

   public static void releaseLive() {
      UltimateLivePlayer.getInstance().release();
   }

   public static void releaseCaller(String callerId) {
      UltimateLivePlayer.getInstance().release(callerId);
   }

   public static void releaseLiveView(GLSurfaceView glSurfaceView) {
      UltimateLivePlayer.getInstance().releaseView(glSurfaceView);
   }

   public static void resumeLive() {
      UltimateLivePlayer.getInstance().resume();
   }

   public static void setLiveProtocol(int protocolCode) {
      UltimateLivePlayer.getInstance().setCurLiveProtocol(protocolCode);
   }

   public static void setDefaultVideoQuality2(int quality) {
      UltimateLivePlayer.getInstance().setDefaultVideoQuality(quality);
   }

   public static void setLiveGLSurfaceView(GLSurfaceView surfaceView) {
      UltimateLivePlayer.getInstance().setGLSurfaceView(surfaceView);
   }

   /**
    * Passes the surface to the player's reuse setter, which is separate from the setGLSurfaceView
    * call made by setLiveGLSurfaceView.
    */
   public static void setReusedGLSurfaceView2(GLSurfaceView glSurfaceView) {
      UltimateLivePlayer.getInstance().setReusedGLSurfaceView(glSurfaceView);
   }

   public static void stopLive() {
      UltimateLivePlayer.getInstance().stop();
   }
}
