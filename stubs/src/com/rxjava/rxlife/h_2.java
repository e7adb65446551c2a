package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.ObservableConverter;

/**
 * Stand-in for RxLife (not served; shrunk name as the app calls it): binds an Observable to a lifecycle.
 */
public final class h_2 {
    private h_2() {
    }

    /** Converter for Observable.to: the subscription is disposed when the owner is destroyed. */
    public static <T> ObservableConverter<T, f_2<T>> c(LifecycleOwner owner) {
        return upstream -> new f_2<>(upstream, owner);
    }
}
