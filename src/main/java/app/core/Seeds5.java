package app.core;

public class Seeds5 {
    public static int getSeed() {
        return RandomSeeds.nextInt();
    }
}
