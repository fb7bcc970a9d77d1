package com.dortevik.revelocksdklib.services;

import com.dortevik.revelocksdklib.utils.injection.Component;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.core.IntSource;
import app.core.PairKeyDecoder;
import app.core.SeedGenerator;
import app.core.StringRestorer;

/**
 * Utility class for hashing operations.
 */
@Component
public class DigestUtil {

/**
 * Hashes the data and returns each digest byte formatted, lowercased,
 * or null when the algorithm is unavailable.
 */
public static String digestToHex(byte[] data) {
    int firstSeed = SeedGenerator.value();
    int secondSeed = SeedGenerator.value();
    String algorithm = PairKeyDecoder.decode("", (short) (firstSeed ^ 0x390b), (short) (secondSeed ^ 0x28e8));
    try {
        MessageDigest digest = MessageDigest.getInstance(algorithm);
        digest.update(data);
        byte[] hash = digest.digest();

        StringBuilder hex = new StringBuilder();
        for (byte b : hash) {
            int seed = IntSource.value();
            String format = StringRestorer.decode("", (short) ~(seed ^ 0x3a9b));
            hex.append(String.format(format, b));
        }
        return hex.toString().toLowerCase();

    } catch (NoSuchAlgorithmException ignored) {
        return null;
    }
}
}
