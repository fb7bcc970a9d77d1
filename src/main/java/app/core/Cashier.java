package app.core;

public final class Cashier {
    public static int nextInt3() {
        return RandomSeeds.nextInt();
    }
}
