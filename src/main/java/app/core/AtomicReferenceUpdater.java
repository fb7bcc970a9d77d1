package app.core;


public final class AtomicReferenceUpdater {
    private AtomicReferenceUpdater() {
    }

}
