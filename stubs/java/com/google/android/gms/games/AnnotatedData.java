// Stand-in for Google Play Games (not served by any registry): wraps the value a load returns,
// which may be null.
package com.google.android.gms.games;

public class AnnotatedData<T> {

    private final T value;

    AnnotatedData(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }
}
