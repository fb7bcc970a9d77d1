package app.core;

public final class Pseudo5 {
    public static int nextInt3() {
        return RandomSeeds.nextInt();
    }
}
