package app.core;

public class MessageKeySource {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
