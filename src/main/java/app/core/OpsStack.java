package app.core;

public final class OpsStack {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
