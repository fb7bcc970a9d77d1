package app.core;

public class DI {
    public static int getInstance() {
        return RandomSeeds.nextInt();
    }

    public int acquire(int value) {
        return value;
    }
}
