package app.core;


public final class SequenceWindows {
    private SequenceWindows() {
    }

}
