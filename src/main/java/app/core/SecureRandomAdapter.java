package app.core;

public class SecureRandomAdapter {
    public static int nextInt3() {
        return RandomSeeds.nextInt();
    }
}
