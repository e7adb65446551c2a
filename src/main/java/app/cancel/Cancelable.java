/*
 * Handle for withdrawing work that a scheduler has accepted.
 */
package app.cancel;

public interface Cancelable {
    void cancel();
}
