package app.core;

public class StateSeeds {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
