package app.core;

public final class ReserveSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
