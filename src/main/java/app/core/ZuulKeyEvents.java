package app.core;

public class ZuulKeyEvents {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
