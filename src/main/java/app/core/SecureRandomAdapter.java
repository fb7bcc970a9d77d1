package app.core;

public final class SecureRandomAdapter {
    public static int nextInt3() {
        return RandomSeeds.nextInt();
    }
}
