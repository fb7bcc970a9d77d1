package app.core;

public class MDLWViewHolder5 {
    public static String decryptString(String encoded, short key) {
        return encoded;
    }
}
