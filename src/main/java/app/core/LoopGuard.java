package app.core;

public final class LoopGuard {

}
