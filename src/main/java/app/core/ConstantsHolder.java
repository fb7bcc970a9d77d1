/*
 * A non-instantiable holder: its public constructor always throws IllegalStateException with a
 * message from UuidTypeHandler.decodeString.
 */
package app.core;

public final class ConstantsHolder {
    public ConstantsHolder() {
        throw new IllegalStateException(UuidTypeHandler.decodeString("", (short) (SeedState.getSeedIndex() ^ 2604), (short) (SeedState.getSeedIndex() ^ 28952)));
    }
}
