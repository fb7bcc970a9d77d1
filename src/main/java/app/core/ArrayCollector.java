package app.core;


public final class ArrayCollector {
    private ArrayCollector() {
    }

}
