package app.core;


public final class ObservableFactory3 {
    private ObservableFactory3() {
    }

}
