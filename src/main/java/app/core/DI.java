package app.core;

public class DI {
    private static final DI INSTANCE = new DI();

    public static DI getInstance() {
        return INSTANCE;
    }

    public void acquire(Object lockType) {
    }
}
