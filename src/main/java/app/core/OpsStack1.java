package app.core;

public class OpsStack1 {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
