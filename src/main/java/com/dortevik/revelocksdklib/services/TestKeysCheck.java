/*
 * Task that is true when the Build.TAGS string contains a substring derived from a literal; a null
 * tag string gives false.
 */
package com.dortevik.revelocksdklib.services;

import android.os.Build;

import java.util.concurrent.Callable;

import app.core.CodecBase;
import app.core.SeedState;
import app.core.StringCharReader;

public class TestKeysCheck implements Callable<Boolean> {
    private final DeviceSecurityChecker owner;

    public TestKeysCheck(DeviceSecurityChecker owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call() throws Exception {
        return getResult();
    }

    public Boolean getResult() {
        String buildTags = Build.TAGS;
        // Keeps contains from being called on a null tag string.
        if (buildTags == null) return false;
        short shift = (short) (SeedState.value() ^ 0x470f);
        int[] chars = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int i = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CodecBase codec = CodecBase.of(c);
            // Each index is lowered by three times the shift plus the position, so each later
            // character moves one step further.
            chars[i] = codec.fromIndex(codec.toIndex(c) - (shift + shift + shift + i));
            i++;
        }
        // contains is case-sensitive and matches anywhere in the tags.
        return buildTags.contains(new String(chars, 0, i));
    }
}
