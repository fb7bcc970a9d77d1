package app.core;


public class MapObserver<T> {
    public MapObserver(Object a0, Object a1) {
    }

    public static int classSeed() { return RandomSeeds.nextInt(); }
}
