package app.core;

public final class HashMapOrderedKeys2 {
    public static int getSeedIndex() {
        return RandomSeeds.nextInt();
    }
}
