package app.core;

public final class AccessToken2 {
    public static int throwArithmetic() {
        return RandomSeeds.nextInt();
    }
}
