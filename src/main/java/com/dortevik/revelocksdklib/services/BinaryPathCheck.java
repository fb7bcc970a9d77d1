/*
 * Builds one path name from a literal and reports whether it exists under any configured root, by
 * handing it to the owner's hasMatchingEntry. It runs as one of the owner's background tasks, and
 * call and getResult return the same value.
 */
package com.dortevik.revelocksdklib.services;

import java.util.concurrent.Callable;

import app.core.CodecBase;
import app.core.JsonMapAccessor;
import app.core.RandomSource;
import app.core.StringCharReader;

public class BinaryPathCheck implements Callable<Boolean> {
    private final DeviceSecurityChecker owner;

    public BinaryPathCheck(DeviceSecurityChecker owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call() throws Exception {
        return getResult();
    }

    public Boolean getResult() {
        // The short cast keeps only the low 16 bits of the XOR, so the shift is a signed value
        // from -32768 to 32767.
        short shift = (short) (RandomSource.value() ^ 0xffffdd55);
        int[] chars = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int i = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CodecBase codec = CodecBase.of(c);
            // Keys are reused cyclically; with a four-entry KEYS table, position 5 would use
            // KEYS[1].
            short key = JsonMapAccessor.KEYS[i % JsonMapAccessor.KEYS.length];
            chars[i] = codec.fromIndex((key ^ (shift + shift + i)) + codec.toIndex(c));
            i++;
        }
        // Only the first i slots are used, i being the number of characters read.
        return DeviceSecurityChecker.hasMatchingEntry(owner, new String(chars, 0, i));
    }
}
