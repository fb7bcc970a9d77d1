package app.core;


public final class DrainableValidator {
    private DrainableValidator() {
    }

}
