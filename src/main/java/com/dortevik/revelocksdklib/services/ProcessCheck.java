/*
 * Builds a name from a literal by raising each character's index by three times a base shift plus
 * its position. It returns whether that name exists under any PathConfig root, through the owner's
 * hasMatchingEntry.
 */
package com.dortevik.revelocksdklib.services;

import java.util.concurrent.Callable;

import app.core.CodecBase;
import app.core.RandomSeeds;
import app.core.StringCharReader;

public class ProcessCheck implements Callable<Boolean> {
    private final DeviceSecurityChecker owner;

    public ProcessCheck(DeviceSecurityChecker owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call() throws Exception {
        return getResult();
    }

    public Boolean getResult() {
        short shift = (short) (RandomSeeds.value() ^ 23873);
        int[] chars = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int i = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CodecBase codec = CodecBase.of(c);
            // The offset is 3*shift at i=0 and 3*shift+2 at i=2.
            chars[i] = codec.fromIndex(shift + shift + shift + i + codec.toIndex(c));
            i++;
        }
        return DeviceSecurityChecker.hasMatchingEntry(owner, new String(chars, 0, i));
    }
}
