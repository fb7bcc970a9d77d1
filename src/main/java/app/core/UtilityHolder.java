/*
 * Blocks instantiation: its constructor always throws IllegalStateException with a decoded
 * message.
 */
package app.core;

public final class UtilityHolder {
    public UtilityHolder() {
        int seed = Sequence.nextInt();
        throw new IllegalStateException(Pair4.decodeString("", (short) ((seed | (-8954)) & ((~seed) | 8953))));
    }
}
