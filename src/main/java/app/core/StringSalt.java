package app.core;

public class StringSalt {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
