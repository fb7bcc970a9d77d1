package app.core;

public class ReserveSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
