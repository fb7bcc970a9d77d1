package app.core;


public final class RangeMessages {
    private RangeMessages() {
    }

}
