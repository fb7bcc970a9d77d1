package app.core;

public class TableKeySource {
    public static int nextKey() {
        return RandomSeeds.nextInt();
    }
}
