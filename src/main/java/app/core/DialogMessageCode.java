package app.core;

public final class DialogMessageCode {
    public static int nextInt2() {
        return RandomSeeds.nextInt();
    }
}
