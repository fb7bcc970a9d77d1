package app.core;

public class HashMapOrderedKeys2 {
    public static int getSeedIndex() {
        return RandomSeeds.nextInt();
    }
}
