package app.core;


public final class XorActionProcessor2 {
    private XorActionProcessor2() {
    }

    public static int increment() { return RandomSeeds.nextInt(); }
}
