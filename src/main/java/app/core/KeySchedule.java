package app.core;

public final class KeySchedule {
    public static int current() {
        return RandomSeeds.nextInt();
    }
}
