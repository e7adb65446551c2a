/*
 * Withdraws a Runnable posted to a Handler by removing it from the queue, while holding the task
 * only weakly.
 */
package app.cancel;

import android.os.Handler;

import java.lang.ref.WeakReference;

public class HandlerCanceller implements Cancelable {
    private final Handler handler;
    private final WeakReference<Runnable> runnableRef;

    public HandlerCanceller(Handler handler, Runnable task) {
        this.handler = handler;
        this.runnableRef = new WeakReference<>(task);
    }

    @Override
    public void cancel() {
        // Once the weakly held task has been collected there is nothing left to remove, so cancel
        // does nothing.
        Runnable runnable = runnableRef.get();
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }

    }
}
