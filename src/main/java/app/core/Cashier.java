package app.core;

public class Cashier {
    public static int nextInt3() {
        return RandomSeeds.nextInt();
    }
}
