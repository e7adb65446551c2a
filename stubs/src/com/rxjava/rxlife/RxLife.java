package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.ObservableConverter;

/**
 * Stand-in for RxLife (not served), under RxLife's own names: binds an Observable to a lifecycle. The member c
 * keeps its shrunk name, as its real one (to or toMain) is not evident.
 */
public final class RxLife {
    private RxLife() {
    }

    /** Converter for Observable.to: the subscription is disposed when the owner is destroyed. */
    public static <T> ObservableConverter<T, ObservableLife<T>> c(LifecycleOwner owner) {
        return upstream -> new ObservableLife<>(upstream, owner);
    }
}
