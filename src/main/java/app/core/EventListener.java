/*
 * Callback that handles a ParcelableRecord2; the default invoke ignores its arguments and returns
 * null.
 */
package app.core;

public interface EventListener extends Dispatch80 {
    void handle(ParcelableRecord2 parcelableRecord);

    default Object invoke(int arg, Object... args) {
        return null;
    }

}
