/*
 * Cannot be instantiated, because its only constructor always throws IllegalStateException.
 */
package app.core;

public final class UtilityHolder3 {
    public UtilityHolder3() {
        super();
        int seed = MaskSeed.getSeed();
        throw new IllegalStateException(BooleanSingleWrapper.decryptString("",
                (short) (~-3885 & seed | ~seed & ~0xf2c)));
    }
}
