package app.core;

public final class LetterKey {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
