/*
 * Static helpers that create an Integer-typed NamedTypeHandler for a file type name and read an
 * end record from a RandomAccessFile.
 */
package app.core;

import android.util.Pair;

import java.io.IOException;
import java.io.RandomAccessFile;

public class TypeLookup {

    public static NamedTypeHandler lookupType(String fileType) {
        return new NamedTypeHandler<>(fileType, Integer.class);
    }

    public static Pair readRecord(RandomAccessFile input)
            throws IOException, DecodeException {
        // A null result from findEndRecord is treated as a decode failure and raised as
        // DecodeException instead of being returned.
        Pair found = TaskStartEvent.findEndRecord(input);

        if (found != null) {
            return found;
        } else {
            // The exception message is decoded with a key mixed from two seed sources.
            int seed = RandomSeeds.value();
            int mixed = ~512682085 & seed | ~seed & 0x1e8ee865;
            int sourceSeed = RandomSource.value();
            throw new DecodeException(ReduceSingleObserver.decodeText("", (short) (~mixed & sourceSeed | ~sourceSeed & mixed)));
        }
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSource.value())) {
            case 1:
                return lookupType((String) args[0]);
            default:
                return null;
        }
    }
}
