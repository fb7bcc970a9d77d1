package app.core;

public class SaltSequence {
    public static int nextInt() {
        return CipherSeed.value();
    }
}
