package app.core;

public class CounterSource {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
