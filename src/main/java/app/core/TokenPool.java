package app.core;

public class TokenPool {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
