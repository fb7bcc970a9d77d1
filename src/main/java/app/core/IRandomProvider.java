package app.core;

public final class IRandomProvider {
    public static int nextInt3() {
        return RandomSeeds.nextInt();
    }
}
