package app.core;

public class KeySchedule {
    public static int current() {
        return RandomSeeds.nextInt();
    }
}
