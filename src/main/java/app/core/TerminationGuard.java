package app.core;

public class TerminationGuard {

}
