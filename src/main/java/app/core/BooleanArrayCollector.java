package app.core;


public final class BooleanArrayCollector {
    private BooleanArrayCollector() {
    }

}
