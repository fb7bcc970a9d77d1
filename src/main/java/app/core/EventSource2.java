/*
 * Subscription hook plus an id-keyed dispatch hook whose default returns null.
 */
package app.core;

public interface EventSource2 {
    void subscribe(Provider3<StateSink> provider);

    default Object dispatch80(int id, Object... args) {
        return null;
    }
}
