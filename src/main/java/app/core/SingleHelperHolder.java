package app.core;


public final class SingleHelperHolder {
    private SingleHelperHolder() {
    }

}
