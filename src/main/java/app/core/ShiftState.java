package app.core;

public final class ShiftState {
    public static int getSeedIndex() {
        return RandomSeeds.nextInt();
    }
}
