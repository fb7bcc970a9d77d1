package app.core;

public class ViolinIterator {
    public static int getSeedIndex() {
        return RandomSeeds.nextInt();
    }
}
