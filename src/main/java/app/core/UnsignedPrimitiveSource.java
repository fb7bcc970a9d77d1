package app.core;

public class UnsignedPrimitiveSource {
    public static int nextInt2() {
        return RandomSeeds.nextInt();
    }
}
