package app.core;

public class DispatchKey {
    public static int get() {
        return RandomSeeds.nextInt();
    }

    public static int nextInt() {
        return RandomSeeds.nextInt();
    }

    public static int nextInt3() {
        return RandomSeeds.nextInt();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }
}
