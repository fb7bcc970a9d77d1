package app.core;

public final class u45fu3c0 {
    private u45fu3c0() {
    }

    public static String Ū(String encoded, short key) {
        return encoded;
    }
}
