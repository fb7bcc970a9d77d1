package app.core;

public class StepMask {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
