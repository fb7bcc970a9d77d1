package app.core;


public class BufferedReplay<T> {
    public BufferedReplay(Object a0, Object a1) {
    }

}
