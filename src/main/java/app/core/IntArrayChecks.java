package app.core;

public final class IntArrayChecks {

}
