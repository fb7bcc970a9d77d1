package app.core;


public class DrainSerializer {
    public DrainSerializer(Object a0, Object a1) {
    }

    public Object arbiter;
    public <R> R drain() { return null; }
}
