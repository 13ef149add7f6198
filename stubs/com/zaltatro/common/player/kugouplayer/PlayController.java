// Stand-in for the native player library's play controller, which can't be had here. The app
// reaches it through its own player wrappers and names only its first-frame listener.
package com.zaltatro.common.player.kugouplayer;

/**
 * The native player's controller; holds the listener told when a video's first frame is drawn.
 */
public class PlayController {

    public interface OnFirstFrameRenderListener {
        void onFirstFrameRender();
    }
}
