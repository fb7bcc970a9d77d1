package app.core;

// A start-up hook that ApiClientBean calls before it builds its services; no file of the first
// commit gives it work, so it has none.
public final class Warmup {

    private Warmup() {
    }

    public static void run() {
    }
}
