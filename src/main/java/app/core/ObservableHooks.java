package app.core;


public final class ObservableHooks {
    private ObservableHooks() {
    }

}
