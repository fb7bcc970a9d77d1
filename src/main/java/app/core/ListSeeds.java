package app.core;

public class ListSeeds {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
