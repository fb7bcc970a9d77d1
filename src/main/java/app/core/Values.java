package app.core;

public final class Values {
    public static int getValue() {
        return RandomSeeds.nextInt();
    }
}
