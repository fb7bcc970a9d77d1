package app.core;

public class LetterKey {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
