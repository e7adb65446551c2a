/*
 * Receives a Boolean result and does nothing with it; errors only print their stack trace.
 */
package app.api;

import app.net.ResultCallback;

public class FlagCallback extends ResultCallback<Boolean> {
    public FlagCallback(AdDetailRequester adDetailRequester) {

    }

    @Override
    public void onSuccess(Boolean data) {

    }
}
