package app.core;

public class ChannelKeySeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
