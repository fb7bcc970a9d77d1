package app.core;

public final class StepMask {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
