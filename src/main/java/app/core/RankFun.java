package app.core;

public final class RankFun {
    public static int classSeed() {
        return RandomSeeds.nextInt();
    }
}
