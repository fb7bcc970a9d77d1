/*
 * Builds one name from a literal and reports whether it exists under any PathConfig root, through
 * the owner's hasMatchingEntry. It runs as a background task, and call and getResult give the same
 * result.
 */
package com.dortevik.revelocksdklib.services;

import java.util.concurrent.Callable;

import app.core.CodecBase;
import app.core.JsonMapAccessor;
import app.core.SeedState;
import app.core.StringCharReader;

public class PackageStringCheck implements Callable<Boolean> {
    private final DeviceSecurityChecker owner;

    public PackageStringCheck(DeviceSecurityChecker owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call() throws Exception {
        return getResult();
    }

    public Boolean getResult() {
        short shift = (short) (SeedState.value() ^ 0x2f6d);
        int[] chars = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int i = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CodecBase codec = CodecBase.of(c);
            short key = JsonMapAccessor.KEYS[i % JsonMapAccessor.KEYS.length];
            // Each index is lowered by (shift + i) XOR a cyclic key; with a four-entry table,
            // position 4 would reuse KEYS[0].
            chars[i] = codec.fromIndex(codec.toIndex(c) - ((shift + i) ^ key));
            i++;
        }
        return DeviceSecurityChecker.hasMatchingEntry(owner, new String(chars, 0, i));
    }
}
