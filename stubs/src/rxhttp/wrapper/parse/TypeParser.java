package rxhttp.wrapper.parse;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * Stand-in for RxHttp's TypeParser (not served), under its own names: a parser whose result type comes from
 * the subclass's type argument, or from the type given.
 */
public abstract class TypeParser<T> {
    /** The result's type arguments. */
    protected Type[] types;

    protected TypeParser() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalArgumentException("parser needs a type argument: " + getClass());
        }
        types = ((ParameterizedType) superclass).getActualTypeArguments();
    }

    public TypeParser(Type type) {
        types = new Type[]{type};
    }

    /** Turns the response into the result. */
    public abstract T onParse(Response response) throws IOException;
}
