package app.core;

public final class TimeSeeds {
    public static int timeSeed() {
        return RandomSeeds.nextInt();
    }
}
