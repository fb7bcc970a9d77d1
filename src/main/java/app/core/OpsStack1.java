package app.core;

public final class OpsStack1 {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
