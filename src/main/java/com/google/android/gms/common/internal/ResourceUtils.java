/*
 * Builds one Uri when the class initializes and keeps it in baseUri. The scheme and the path come
 * from helper decoders given keys derived at runtime. The authority is rebuilt inline from a
 * literal, character by character, before Uri.Builder assembles the parts and builds the result.
 */
package com.google.android.gms.common.internal;

import android.net.Uri;

import com.google.android.gms.common.annotation.KeepForSdk;

import app.core.JsonMapAccessor;
import app.core.CodecBase;
import codec.IntSource;
import app.core.BlockingFuture;
import app.core.StringCharReader;
import app.core.RandomSeeds;
import app.core.Pair4;

/**
 * Holds the base resource URI built from scheme, authority and path.
 */
@KeepForSdk
public final class ResourceUtils {

    /**
     * Assigned once in the static block, so every reader sees the same built Uri.
     */
    public static final Uri baseUri;

    static {
        Uri.Builder builder = new Uri.Builder();
        int schemeSeed = RandomSeeds.nextInt3();
        // Uri.Builder methods return the same builder, which is chained to add the authority and
        // path; the key is the seed XOR 0xd46 by the (~c & s) | (~s & c) identity.
        Uri.Builder schemeBuilder = builder.scheme(Pair4.decode("",
                (short) (~3398 & schemeSeed | ~schemeSeed & 0xd46)));

        // decode the authority
        short key = (short) (RandomSeeds.nextInt3() ^ 0x55f);
        int[] chars = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int length = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CodecBase codec = CodecBase.forChar(ch);
            int code = codec.toCode(ch);
            short[] table = JsonMapAccessor.KEYS;
            short tableKey = table[length % table.length];
            // Twice the key, since (k & k) + (k | k) equals 2k; the loop below then adds the
            // index.
            int offset = (key & key) + (key | key);
            int carry = length;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // (t | o) & (~t | ~o) is t XOR o; the next line adds it to the code, since (m & c) +
            // (m | c) equals m + c.
            int mixed = (tableKey | offset) & (~tableKey | ~offset);
            chars[length] = codec.fromCode((mixed & code) + (mixed | code));
            int increment = 1;
            // Adds 1 to length without using +; e.g. length 1 gives sum 0 with carry 2, then sum 2
            // with carry 0.
            while (increment != 0) {
                int sum = length ^ increment;
                increment = (length & increment) << 1;
                length = sum;
            }
        }
        Uri.Builder authorityBuilder = schemeBuilder.authority(new String(chars, 0, length));
        int pathSeed = IntSource.nextInt();
        // appendPath adds one decoded segment, and build produces the immutable Uri.
        baseUri = authorityBuilder.appendPath(BlockingFuture.decode("",
                (short) (~-22490 & pathSeed | ~pathSeed & ~0x57d9))).build();
    }
}
