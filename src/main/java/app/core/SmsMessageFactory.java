package app.core;

import java.security.GeneralSecurityException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Derives what a second-factor screen sends for a secret the user typed (PIN, code, key): the secret
 * stretched with the backend's seed as salt and the given iteration count (PBKDF2), hex-encoded.
 */
public final class SmsMessageFactory {
    private SmsMessageFactory() {
    }

    public static String create(String seed, int iterations, String secret) {
        try {
            PBEKeySpec spec = new PBEKeySpec(secret.toCharArray(), seed.getBytes(), iterations, 160);
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
            spec.clearPassword();
            StringBuilder hex = new StringBuilder(key.length * 2);
            for (byte b : key) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
