package app.core;

public final class Seeds {
    public static int getNext() {
        return RandomSeeds.nextInt();
    }
}
