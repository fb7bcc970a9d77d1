package app.core;

public class OrderView {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
