package app.core;


public class KeyValueWriter {
    public KeyValueWriter(Object a0, Object a1, Object a2) {
    }

}
