package app.core;

public final class ShortArrayChecks {

}
