/*
 * Keeps a map from each registered object to its public methods that carry @Subscribe and take one
 * parameter. post copies that map under the lock, then, for each method whose parameter type
 * accepts the event, submits a delivery to the Schedule of that method's thread mode. deliver
 * checks registration again when it runs, and the lock is never held while subscriber code
 * executes.
 */
package com.meltara.speech.voicereadsdk.senduobus;

import app.schedule.HandlerScheduleHolder;
import app.schedule.ImmediateScheduleHolder;
import app.schedule.LooperScheduleHolder;
import app.schedule.PoolScheduleHolder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The SDK's event bus: post(event) calls each registered @Subscribe method whose parameter takes
 * the event, on the thread its mode names.
 */
public class Senduobus {
    private static final Senduobus DEFAULT = new Senduobus();

    private final Map<Object, List<Method>> subscribers = new LinkedHashMap<>();

    public static Senduobus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        List<Method> methods = new ArrayList<>();
        // getMethods lists only public methods, inherited ones included, so a non-public
        // @Subscribe method is never registered.
        for (Method method : subscriber.getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class) && method.getParameterTypes().length == 1) {
                methods.add(method);
            }
        }
        // Registering the same object again replaces its method list instead of adding a second
        // entry, so it is not called twice for one event.
        subscribers.put(subscriber, methods);
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        Map<Object, List<Method>> snapshot;
        synchronized (this) {
            snapshot = new LinkedHashMap<>(subscribers);
        }
        for (Map.Entry<Object, List<Method>> entry : snapshot.entrySet()) {
            for (Method method : entry.getValue()) {
                // isInstance also matches supertypes, so a method taking Object receives every
                // event, while a null event matches no method.
                if (method.getParameterTypes()[0].isInstance(event)) {
                    ThreadMode mode = method.getAnnotation(Subscribe.class).threadMode();
                    scheduleOf(mode).submit(() -> deliver(entry.getKey(), method, event));
                }
            }
        }
    }

    private static Schedule scheduleOf(ThreadMode mode) {
        switch (mode) {
            case POSTING:
                return ImmediateScheduleHolder.schedule;
            case BACKGROUND:
                return LooperScheduleHolder.schedule;
            case ASYNC:
                return PoolScheduleHolder.schedule;
            default:
                // MAIN, the annotation's default, falls here.
                return HandlerScheduleHolder.schedule;
        }
    }

    /** A subscriber unregistered before a queued delivery runs does not get it. */
    private void deliver(Object subscriber, Method method, Object event) {
        synchronized (this) {
            if (!subscribers.containsKey(subscriber)) {
                return;
            }
        }
        try {
            method.invoke(subscriber, event);
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper, so the thrown RuntimeException carries the
            // subscriber's own exception as its cause.
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
