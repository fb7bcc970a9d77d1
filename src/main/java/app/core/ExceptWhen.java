package app.core;

public class ExceptWhen {
    public static int seed() {
        return RandomSeeds.nextInt();
    }
}
