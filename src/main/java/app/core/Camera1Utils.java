package app.core;

public final class Camera1Utils {
    public static int nextInt3() {
        return RandomSeeds.nextInt();
    }
}
