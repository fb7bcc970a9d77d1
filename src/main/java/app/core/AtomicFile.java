package app.core;


public class AtomicFile {
    public AtomicFile(Object a0) {
    }

    public boolean hasKey() { return false; }
    public <R> R interpret() { return null; }
}
