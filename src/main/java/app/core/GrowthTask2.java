package app.core;

public class GrowthTask2 {
    public static String decrypt(String encoded, short key, short step) {
        return encoded;
    }
}
