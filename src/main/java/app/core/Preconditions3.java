package app.core;

public final class Preconditions3 {
    public static int throwArithmetic() {
        return RandomSeeds.nextInt();
    }
}
