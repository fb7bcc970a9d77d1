package app.core;

public class OpsStack {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
