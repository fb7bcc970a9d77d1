/*
 * Checks two derived version strings against the SDK list the owner built from command output.
 * Each pair of strings goes to isSdkEntryMatched. The first pair also needs an API level above 25,
 * while the second has no level limit. Either match makes the task true.
 */
package com.dortevik.revelocksdklib.services;

import java.util.concurrent.Callable;

import app.core.BlockingFuture;
import app.core.CodecBase;
import app.core.RandomSeeds;
import app.core.RandomSource;
import app.core.ResourceStrings;
import app.core.SeedGenerator;
import app.core.Sequence;
import app.core.StringCharReader;

public class SdkVersionCheck implements Callable<Boolean> {
    private final DeviceSecurityChecker owner;
    /**
     * Fixed at construction; it can be null when the listing command failed.
     */
    private final String[] sdkList;

    public SdkVersionCheck(DeviceSecurityChecker owner, String[] sdkList) {
        this.owner = owner;
        this.sdkList = sdkList;
    }

    @Override
    public Boolean call() throws Exception {
        return getResult();
    }

    public Boolean getResult() {
        // The owner requires SDK_INT to be strictly greater than this, so the first check counts
        // only on API 26 and up.
        Integer minSdkVersion = 25;
        String firstVersion = ResourceStrings.decode("", (short) (RandomSeeds.value() ^ 0x370c));
        short firstShift = (short) (SeedGenerator.value() ^ 0x1f);
        int[] firstChars = new int["".length()];
        StringCharReader firstReader = new StringCharReader("");
        int i = 0;
        while (firstReader.hasNext()) {
            int c = firstReader.next();
            CodecBase codec = CodecBase.of(c);
            // Each index is lowered by twice the shift plus the position.
            firstChars[i] = codec.fromIndex(codec.toIndex(c) - (firstShift + firstShift + i));
            i++;
        }
        boolean check1 = DeviceSecurityChecker.isSdkEntryMatched(this.owner, this.sdkList, firstVersion,
                new String(firstChars, 0, i), minSdkVersion);

        String secondVersion = BlockingFuture.decode("", (short) (RandomSource.value() ^ 0xffffb104));
        short secondOffset = (short) (Sequence.value() ^ 0xffffa028);
        short secondShift = (short) (Sequence.value() ^ -4167);
        int[] secondChars = new int["".length()];
        StringCharReader secondReader = new StringCharReader("");
        int j = 0;
        while (secondReader.hasNext()) {
            int c = secondReader.next();
            CodecBase codec = CodecBase.of(c);
            // Here each index is raised by the offset plus the position and lowered by the shift;
            // at j=1 the net change is offset + 1 - shift.
            secondChars[j] = codec.fromIndex(secondOffset + j + codec.toIndex(c) - secondShift);
            j++;
        }
        boolean check2 = DeviceSecurityChecker.isSdkEntryMatched(this.owner, this.sdkList, secondVersion,
                new String(secondChars, 0, j), null);
        return check1 || check2;
    }
}
