package app.core;


public final class CombinerAdapters {
    private CombinerAdapters() {
    }

}
