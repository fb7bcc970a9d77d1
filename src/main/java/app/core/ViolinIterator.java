package app.core;

public final class ViolinIterator {
    public static int getSeedIndex() {
        return RandomSeeds.nextInt();
    }
}
