package app.core;

public class TableIndexKey {
    public static int next() {
        return MersenneTwisterRandom.randomInt();
    }
}
