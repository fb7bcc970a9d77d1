package app.core;

public class ShiftState {
    public static int getSeedIndex() {
        return RandomSeeds.nextInt();
    }
}
