package app.core;

public final class CharChecks {

}
