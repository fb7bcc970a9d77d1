package app.core;

public class ExceptionController {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
