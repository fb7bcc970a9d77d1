package app.core;


public final class RangeValidator {
    private RangeValidator() {
    }

}
