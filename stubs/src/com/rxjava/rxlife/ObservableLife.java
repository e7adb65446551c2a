package com.rxjava.rxlife;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Stand-in for RxLife's ObservableLife (not served), under its own names: an Observable whose subscription
 * ends with its lifecycle owner.
 */
public class ObservableLife<T> {
    private final Observable<T> upstream;
    private final LifecycleOwner owner;

    ObservableLife(Observable<T> upstream, LifecycleOwner owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    /** The subscription is disposed on the owner's ON_DESTROY. */
    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        Lifecycle lifecycle = owner.getLifecycle();
        Unbind unbind = new Unbind(lifecycle);
        Disposable disposable = upstream.doFinally(unbind::remove).subscribe(onNext, onError);
        unbind.disposable = disposable;
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            disposable.dispose();
        } else if (!disposable.isDisposed()) {
            lifecycle.addObserver(unbind);
        }
        return disposable;
    }

    private static final class Unbind implements LifecycleEventObserver {
        private final Lifecycle lifecycle;
        Disposable disposable;

        Unbind(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
        }

        void remove() {
            lifecycle.removeObserver(this);
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                remove();
                disposable.dispose();
            }
        }
    }
}
