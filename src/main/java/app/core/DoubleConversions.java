package app.core;


public final class DoubleConversions {
    private DoubleConversions() {
    }

}
