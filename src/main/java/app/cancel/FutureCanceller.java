/*
 * Cancels a wrapped Future at most once, interrupting it if it is still running.
 */
package app.cancel;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public class FutureCanceller extends AtomicReference<Future<?>> implements Cancelable {
    public FutureCanceller(Future<?> target) {
        super(target);
    }

    @Override
    public void cancel() {
        // getAndSet(null) makes the cancel one-shot: a second or concurrent call sees null and
        // does nothing.
        Future<?> future = getAndSet(null);

        if (future != null) {
            if (!future.isCancelled() && !future.isDone()) {
                future.cancel(true);
            }
        }

    }
}
