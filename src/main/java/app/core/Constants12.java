/*
 * Constructing it always throws IllegalStateException, with a message decoded using a value read
 * from IntSource.
 */
package app.core;

public final class Constants12 {

    public Constants12() {
        int dispatched = IntSource.nextIntValue();
        throw new IllegalStateException(
                BlockingFuture.decodeString("", (short) (dispatched & ~-22204 | ~dispatched & ~0x56bb)));
    }
}
