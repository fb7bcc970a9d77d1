/*
 * Generates a 2048-bit key pair through the standard KeyPairGenerator, with the algorithm name
 * built at run time one character at a time. zzc is the public entry and calls the dispatcher. In
 * case 1, the dispatcher derives a key from the class seed and shifts each character's code by
 * twice that key plus the character's position. It then gets a generator for the resulting name,
 * initializes it and returns a fresh key pair.
 */
package com.google.firebase.iid;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;

import app.core.CodecBase;
import app.core.RandomSeeds;
import app.core.SeedStore;
import app.core.StringCharReader;

public final class zza {
  /**
   * Casts whatever the dispatcher returns; a dispatch that does not reach case 1 gives null.
   */
  public static KeyPair zzc() {
    return (KeyPair) Йџ亭(211009);
  }

  /**
   * Decodes the algorithm name and generates a 2048-bit key pair with it.
   */
  public static Object Йџ亭(int op, Object... args) {
    switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 1: {
        short key = (short) (SeedStore.classSeed() ^ 0xffffcce3);
        int[] codes = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int index = 0;
        while (reader.hasNext()) {
          int ch = reader.next();
          CodecBase codec = CodecBase.forChar(ch);
          int code = codec.toCode(ch);
          // Adds key to itself with XOR sums and shifted AND carries, so doubled ends as 2 * key;
          // for key 3: sum 0, carry 6, then sum 6, carry 0, giving 6.
          int doubled = key;
          int carry = key;
          while (carry != 0) {
            int sum = doubled ^ carry;
            carry = (doubled & carry) << 1;
            doubled = sum;
          }
          // (a & b) + (a | b) equals a + b, so with doubled 6 and index 2 the shift is 8, which
          // the next line adds to the character code the same way.
          int shift = (doubled & index) + (doubled | index);
          codes[index] = codec.fromCode((shift & code) + (shift | code));
          index = (index & 1) + (index | 1);
        }
        String algorithm = new String(codes, 0, index);

        int keySize = 2048;
        KeyPairGenerator generator = null;
        try {
          generator = KeyPairGenerator.getInstance(algorithm);
          generator.initialize(keySize);
          return generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
          // A missing algorithm is rethrown as an unchecked AssertionError rather than returned as
          // null.
          throw new AssertionError(e);
        }
      }
    }
    return null;
  }
}
