package app.core;


public class AtomicFile {
    public boolean hasKey() { return false; }
    public <R> R interpret() { return null; }
}
