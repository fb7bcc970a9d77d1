package app.core;

public class LoopGuard {

    public static boolean shouldLoop(int counter) {
        return false;
    }
}
