/*
 * Ignores success data; errors use ResultCallback's default, which only prints the stack trace.
 */
package app.api;

import app.net.ResultCallback;

public class LoadCallback extends ResultCallback<Object> {

    @Override
    public void onSuccess(Object data) {

    }
}
