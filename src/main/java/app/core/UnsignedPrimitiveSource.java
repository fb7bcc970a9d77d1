package app.core;

public final class UnsignedPrimitiveSource {
    public static int nextInt2() {
        return RandomSeeds.nextInt();
    }
}
