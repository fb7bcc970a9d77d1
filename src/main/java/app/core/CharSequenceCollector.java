package app.core;


public final class CharSequenceCollector {
    private CharSequenceCollector() {
    }

}
