package app.core;

public class CopySalt {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
