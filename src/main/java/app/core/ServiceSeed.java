package app.core;

public class ServiceSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
