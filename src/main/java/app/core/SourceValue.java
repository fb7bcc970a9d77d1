package app.core;

public class SourceValue {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
