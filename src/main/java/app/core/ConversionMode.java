package app.core;


public final class ConversionMode {
    private ConversionMode() {
    }

}
