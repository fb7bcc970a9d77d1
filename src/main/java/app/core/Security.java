package app.core;

import android.util.Base64;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

// Ciphers a PIN for the backend from the seed and iteration count that the backend sends
// (PBKDF2 over the PIN with the seed as salt, Base64 without line wraps).
public class Security {
    public static String encrypt(String seed, int iterations, String pin) throws Exception {
        PBEKeySpec spec = new PBEKeySpec(pin.toCharArray(), seed.getBytes("UTF-8"), iterations, 256);
        try {
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
            return Base64.encodeToString(key, Base64.NO_WRAP);
        } finally {
            spec.clearPassword();
        }
    }
}
