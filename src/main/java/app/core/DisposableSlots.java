package app.core;


public final class DisposableSlots {
    private DisposableSlots() {
    }

}
