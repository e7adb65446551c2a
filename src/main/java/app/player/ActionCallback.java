/*
 * Receives the two signals the player listener passes on: playback ready and playback ended.
 */
package app.player;

public interface ActionCallback {
    void onPlaybackEnd();

    void onPlaybackReady();
}
