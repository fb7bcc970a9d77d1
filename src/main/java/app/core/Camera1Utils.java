package app.core;

public class Camera1Utils {
    public static int nextInt3() {
        return RandomSeeds.nextInt();
    }
}
