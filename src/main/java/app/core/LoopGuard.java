package app.core;

public class LoopGuard {

}
