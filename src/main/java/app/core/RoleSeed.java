package app.core;

public class RoleSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
