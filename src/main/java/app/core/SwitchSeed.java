package app.core;

public class SwitchSeed {
    public static int classSeed() {
        return RandomSeeds.nextInt();
    }
}
