package app.core;

// The failure of a non-null assertion ("!!") on a null value.
public final class Cursors3 {
    private Cursors3() {
    }

    public static void verify() {
        throw new NullPointerException();
    }
}
