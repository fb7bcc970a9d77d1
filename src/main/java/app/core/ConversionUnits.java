package app.core;


public final class ConversionUnits {
    private ConversionUnits() {
    }

}
