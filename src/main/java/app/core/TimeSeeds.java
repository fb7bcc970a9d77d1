package app.core;

public class TimeSeeds {
    public static int timeSeed() {
        return RandomSeeds.nextInt();
    }
}
