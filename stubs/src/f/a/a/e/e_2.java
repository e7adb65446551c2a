package f.a.a.e;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * RxJava 3's Consumer under the shrunk name the app calls (RxJava 3 itself is served and does the work).
 */
public interface e_2<T> extends Consumer<T> {
}
