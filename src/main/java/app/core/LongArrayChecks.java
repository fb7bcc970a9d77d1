package app.core;

public final class LongArrayChecks {

}
