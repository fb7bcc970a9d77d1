package app.core;

public class IRandomProvider {
    public static int nextInt3() {
        return RandomSeeds.nextInt();
    }
}
