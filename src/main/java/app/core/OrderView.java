package app.core;

public final class OrderView {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
