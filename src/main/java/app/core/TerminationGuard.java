package app.core;

public final class TerminationGuard {

}
