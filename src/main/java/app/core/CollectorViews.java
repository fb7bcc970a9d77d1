package app.core;


public final class CollectorViews {
    private CollectorViews() {
    }

}
