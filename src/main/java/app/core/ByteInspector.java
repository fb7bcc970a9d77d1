package app.core;


public final class ByteInspector {
    private ByteInspector() {
    }

}
