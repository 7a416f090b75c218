/*
 * Keeps one event channel per name in a process-wide singleton. with() creates a channel on first
 * use and returns that same channel for every later call with the name. Each channel counts the
 * values set on it and wraps every observer, so an observer only hears values set after it
 * subscribed.
 */
package com.lordefen.module_base.base_manage;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide message channels by name: a value set on a channel on one screen reaches every observer
 * of that channel. A value is an event: an observer hears the values set after it starts observing,
 * not one set before (a home tab rebuilt on "update_device" must not hear that connect again).
 */
public final class LiveDataBus {

    private final Map<String, MutableLiveData<Object>> bus = new HashMap<>();

    private LiveDataBus() {
    }

    private static class SingletonHolder {
        private static final LiveDataBus DEFAULT_BUS = new LiveDataBus();
    }

    public static LiveDataBus get() {
        return SingletonHolder.DEFAULT_BUS;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        if (!bus.containsKey(key)) {
            bus.put(key, new Channel<>());
        }
        // The cast is unchecked: every caller using one key must agree on the value type, or the
        // mismatch only shows up at an observer.
        return (MutableLiveData<T>) bus.get(key);
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    private static final class Channel<T> extends MutableLiveData<T> {

        private int version;

        private final Map<Observer<? super T>, Observer<T>> forever = new HashMap<>();

        @Override
        public void setValue(T value) {
            // postValue also ends up here on the main thread, so posted values are counted too.
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            super.observe(owner, fromNow(observer));
        }

        @Override
        public void observeForever(@NonNull Observer<? super T> observer) {
            // Reusing the wrapper for an observer added twice means LiveData sees one observer
            // rather than two, and removeObserver can find it again.
            Observer<T> wrapper = forever.get(observer);
            if (wrapper == null) {
                wrapper = fromNow(observer);
                forever.put(observer, wrapper);
            }
            super.observeForever(wrapper);
        }

        @Override
        public void removeObserver(@NonNull Observer<? super T> observer) {
            Observer<T> wrapper = forever.remove(observer);
            super.removeObserver(wrapper != null ? wrapper : observer);
        }

        private Observer<T> fromNow(Observer<? super T> observer) {
            // Example: after two values, version is 2, so start is 2. The current value replayed
            // on attach fails 2 > 2 and is skipped. The next value (version 3) is delivered.
            int start = version;
            return value -> {
                if (version > start) {
                    observer.onChanged(value);
                }
            };
        }
    }
}
