package app.core;


public final class DrainableChecks {
    private DrainableChecks() {
    }

}
