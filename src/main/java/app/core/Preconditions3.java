package app.core;

public class Preconditions3 {
    public static int throwArithmetic() {
        return RandomSeeds.nextInt();
    }
}
