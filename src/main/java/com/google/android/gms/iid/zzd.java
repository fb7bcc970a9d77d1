/*
 * Builds a new key pair. zzk calls dispatch with a fixed code, and dispatch picks its branch from
 * that code modulo a constant XOR-ed with RandomSeeds.nextInt3(). Branch 1 rebuilds an algorithm
 * name one code point at a time, then uses it to create a 2048-bit key pair; any other branch
 * returns null.
 */
package com.google.android.gms.iid;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;

import app.core.CodecBase;
import app.core.IntSource;
import app.core.RandomSeeds;
import app.core.StringCharReader;

public final class zzd {

    public static KeyPair zzk() {
        return (KeyPair) dispatch(501145);
    }

    public static Object dispatch(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                // Decode the key algorithm name.
                int seed = IntSource.nextInt();
                // The short casts keep only the low 16 bits, so key and offset are signed values
                // in -32768..32767.
                short key = (short) (~-19164 & seed | ~seed & ~0x4adb);
                short offset = (short) (IntSource.nextInt() ^ 0xffffa3f8);
                int[] codePoints = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CodecBase codec = CodecBase.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // Adds index to key without using '+'.
                    int sum = key;
                    int carry = index;
                    // For example, with key 5 and index 3, the pairs (sum, carry) run (5, 3), (6,
                    // 2), (4, 4), (0, 8), (8, 0), so sum ends at 8.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codePoints[index] = codec.fromValue(sum + value + offset);
                    // This equals index + 1: for index 2 it gives 0 + 3 = 3, and for index 3 it
                    // gives 1 + 3 = 4.
                    index = (index & 1) + (index | 1);
                }
                String algorithm = new String(codePoints, 0, index);
                KeyPairGenerator generator;
                try {
                    generator = KeyPairGenerator.getInstance(algorithm);
                    generator.initialize(2048);
                    return generator.generateKeyPair();
                } catch (NoSuchAlgorithmException e) {
                    // The checked exception is wrapped in an unchecked error, so callers of zzk
                    // need not handle it.
                    throw new AssertionError(e);
                }
            }
            default:
                return null;
        }
    }

}
