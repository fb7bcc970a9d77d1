package app.core;

public class AccessToken2 {
    public static int throwArithmetic() {
        return RandomSeeds.nextInt();
    }
}
