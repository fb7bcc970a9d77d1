package app.core;

public final class ZuulKeyEvents {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
