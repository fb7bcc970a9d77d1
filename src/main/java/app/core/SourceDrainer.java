package app.core;


public final class SourceDrainer {
    private SourceDrainer() {
    }

}
