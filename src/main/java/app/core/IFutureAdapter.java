package app.core;


public final class IFutureAdapter {
    private IFutureAdapter() {
    }

}
