package app.core;

public class BirchSalt {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
