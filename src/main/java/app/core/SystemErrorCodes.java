package app.core;

public class SystemErrorCodes {
    // The login PIN ciphered with the seed and iterations of the encryption data.
    public static String buildPin(String seed, int iterations, String pin) throws Exception {
        return Security.encrypt(seed, iterations, pin);
    }
}
