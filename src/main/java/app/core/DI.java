package app.core;

public final class DI {
    public static int getInstance() {
        return RandomSeeds.nextInt();
    }

    public int acquire(int value) {
        return value;
    }
}
