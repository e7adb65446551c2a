/*
 * Declares the player operations callers rely on: setup and release by Context, play by URL,
 * transport controls, and position and duration queries.
 */
package app.player;

import android.content.Context;

public interface AdapterHolder {
    void pause();

    void release(Context context);

    void setCallback(ActionCallback actionCallback);

    void play(String url);

    void stop();

    void init(Context context);

    void resume();

    long getDuration();

    long getCurrentPosition();
}
