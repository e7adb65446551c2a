/*
 * Lazily creates one shared ExoPlayerController behind the AdapterHolder interface, using
 * double-checked locking on that interface's class.
 */
package app.player;

public class ActionFactory {

    public static AdapterHolder instance;

    public static AdapterHolder getInstance() {
        if (instance == null) {
            synchronized (AdapterHolder.class) {
                // The second check stops two threads that both saw null from each creating a
                // controller.
                if (instance == null) {
                    instance = new ExoPlayerController();
                }
            }
        }
        return instance;
    }
}
