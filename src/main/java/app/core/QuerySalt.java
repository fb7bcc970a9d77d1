package app.core;

public class QuerySalt {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
