/*
 * A success-or-error callback that receives either the unwrapped result or an HttpError.
 */
package app.net;

public interface ResultCallback2<T> {


    void onSuccess(T t);

    void onError(HttpError error);

}
