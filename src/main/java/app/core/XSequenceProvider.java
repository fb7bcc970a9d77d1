package app.core;

public class XSequenceProvider {
    public static int generateValue() {
        return RandomSeeds.nextInt();
    }
}
