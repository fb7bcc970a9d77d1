package app.core;

public class Values {
    public static int getValue() {
        return RandomSeeds.nextInt();
    }
}
