/*
 * Callbacks for the start, progress, end, cancel or failure of a segment, each naming its
 * AudioPlayer.
 */
package app.player2;

import player.kgwrapper.AudioPlayer;

public interface SegmentListener {
    void onSegmentCancel(AudioPlayer audioPlayer);

    void onSegmentEnd(AudioPlayer audioPlayer);

    void onSegmentFailed(AudioPlayer audioPlayer, int i, int i2);

    void onSegmentProgress(AudioPlayer audioPlayer, int i, int i2);

    void onSegmentStart(AudioPlayer audioPlayer);
}
