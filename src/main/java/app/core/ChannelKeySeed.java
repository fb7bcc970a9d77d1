package app.core;

public final class ChannelKeySeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
