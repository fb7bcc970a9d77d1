package app.core;

public class DescriptorBuilder10 {
    public static String decryptString(String encoded, short key, short step) {
        return encoded;
    }
}
