package app.core;


public final class Msg {
    private Msg() {
    }

    public static int messageCode() { return RandomSeeds.nextInt(); }
}
