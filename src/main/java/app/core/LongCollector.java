package app.core;


public final class LongCollector {
    private LongCollector() {
    }

}
