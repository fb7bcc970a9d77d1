package app.core;

public class IndexChecks {
    public static int throwIndexOverflow() {
        return RandomSeeds.nextInt();
    }
}
