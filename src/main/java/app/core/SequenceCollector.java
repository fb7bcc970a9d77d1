package app.core;


public final class SequenceCollector {
    private SequenceCollector() {
    }

}
