package app.core;

public class TokenSeeds {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
