package app.core;


public final class ReleasableRefs {
    private ReleasableRefs() {
    }

}
