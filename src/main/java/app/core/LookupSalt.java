package app.core;

public class LookupSalt {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
