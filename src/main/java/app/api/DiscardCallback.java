/*
 * Ignores success data; errors use ResultCallback's default, which only prints the stack trace.
 */
package app.api;

import app.net.ResultCallback;

public class DiscardCallback extends ResultCallback<Object> {
    @Override
    public void onSuccess(Object data) {

    }
}
