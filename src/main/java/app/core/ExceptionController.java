package app.core;

public final class ExceptionController {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
