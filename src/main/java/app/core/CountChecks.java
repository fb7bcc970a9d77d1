package app.core;

public class CountChecks {
    public static int throwCountOverflow() {
        return RandomSeeds.nextInt();
    }
}
