package app.core;


public abstract class CacheEntry2<T> {
    public byte getFlags() { return 0; }
    public Object invoke(int a0, Object... a1) { return null; }
}
