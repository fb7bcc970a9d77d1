package app.core;


public final class Addition {
    private Addition() {
    }

    // Adds two request amounts, capped at Long.MAX_VALUE (unbounded).
    public static long add(long a, long b) {
        long sum = a + b;
        return sum < 0L ? Long.MAX_VALUE : sum;
    }
}
