package app.core;

import java.io.IOException;
import java.io.RandomAccessFile;

// Whether a ZIP64 End of Central Directory locator stands right before the End of Central Directory record.
public class Zip64Check {
    public static final int ZIP64_LOCATOR_SIZE = 20;
    // the locator signature 0x07064b50 as readInt() reads it (big-endian)
    public static final int ZIP64_LOCATOR_SIG_REVERSED = 0x504b0607;

    public static boolean hasZip64Locator(RandomAccessFile file, long eocdOffset) throws IOException {
        long locatorPosition = eocdOffset - ZIP64_LOCATOR_SIZE;
        if (locatorPosition < 0) {
            return false;
        }
        file.seek(locatorPosition);
        return file.readInt() == ZIP64_LOCATOR_SIG_REVERSED;
    }
}
