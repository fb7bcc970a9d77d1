/*
 * Opens a FileOutputStream for a File after a null check, going through a static dispatcher whose
 * case depends on the mode and RandomSeeds.nextInt3().
 */
package app.core;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public final class FileOutputHelper {

    public static final FileOutputStream openOutput(File f) throws FileNotFoundException {
        return (FileOutputStream) handleStatic(646214, f);
    }

    public static Object handleStatic(int mode, Object... args) throws FileNotFoundException {
        switch (mode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                File file = (File) args[0];
                // A null file fails in NullChecks before any stream exists. An unwritable path or
                // a missing parent surfaces as FileNotFoundException from the constructor.
                NullChecks.checkNotNull(file, StringComparator.decodeString("", (short) (OffsetSeed.value() ^ 0xffff93cd),
                        (short) (OffsetSeed.value() ^ 0xffffa607)));
                return new FileOutputStream(file);
        }
        return null;
    }
}
