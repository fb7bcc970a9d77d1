package app.core;

public class SwitchSeeds {
    public static int getSeed() {
        return RandomSeeds.nextInt();
    }
}
