package app.core;

public class RankFun {
    public static int classSeed() {
        return RandomSeeds.nextInt();
    }
}
