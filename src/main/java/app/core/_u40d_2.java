package app.core;

public class _u40d_2 {
    public static int Ǖ() {
        return RandomSeeds.nextInt();
    }
}
