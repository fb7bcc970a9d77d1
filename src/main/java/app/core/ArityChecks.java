package app.core;

public final class ArityChecks {

}
