package k.n.k;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * Stand-in for RxHttp's TypeParser (not served; shrunk name): a parser whose result type comes from the
 * subclass's type argument, or from the type given.
 */
public abstract class c<T> {
    /** The result's type arguments. */
    protected Type[] a;

    protected c() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalArgumentException("parser needs a type argument: " + getClass());
        }
        a = ((ParameterizedType) superclass).getActualTypeArguments();
    }

    public c(Type type) {
        a = new Type[]{type};
    }

    /** Turns the response into the result (onParse). */
    public abstract T a(Response response) throws IOException;
}
