package app.core;

public class GateBase {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
