package app.core;


public final class SourceType2 {
    private SourceType2() {
    }

}
