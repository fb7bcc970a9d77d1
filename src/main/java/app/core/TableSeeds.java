package app.core;

public class TableSeeds {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
