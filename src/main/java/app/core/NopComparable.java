package app.core;


public final class NopComparable {
    private NopComparable() {
    }

    public static int arrayCopy() { return RandomSeeds.nextInt(); }
}
