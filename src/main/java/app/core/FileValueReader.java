/*
 * Looks up a long base offset for a name by scanning a text file line by line, then adds that base
 * to the per-value offsets that ArchiveReader supplies. A static helper also turns an iterable
 * into a list and shuffles it with a given random source.
 */
package app.core;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

public class FileValueReader extends ArchiveReader {
    public final long offset;

    /**
     * super(str) runs first and the file scan second; an IOException from either one aborts
     * construction.
     */
    public FileValueReader(String str) throws IOException {
        super(str);
        this.offset = readValue(str);
    }

    private long readValue(String str) throws IOException {
        int mask = 0x23c0ff16 ^ 0x34480764 ^ 0x1788a224;
        int nextInt3 = RandomSeeds.nextInt3();
        File file = new File(Pair4.decodeString("", (short) (~mask & nextInt3 | ~nextInt3 & mask)));
        // Try-with-resources closes both readers whether a match returns early or the scan reaches
        // the end of the file.
        try (FileReader fileReader = new FileReader(file);
             BufferedReader bufferedReader = new BufferedReader(fileReader)) {
            String readLine;
            while ((readLine = bufferedReader.readLine()) != null) {
                RecordParser recordParser = new RecordParser(readLine);
                // The first line whose parsed payload equals the name and whose flagA is set
                // supplies the result; later lines are never read.
                if (recordParser.payload.equals(str) && (recordParser.flagA || (recordParser.flagA && recordParser.flagC))) {
                    return recordParser.result;
                }
            }
        }
        // Reached only after every line has been read without a match; a missing file fails
        // earlier, at the FileReader.
        int errorMask = 0xcb39067 ^ 0x7e485bfc;
        throw new IOException(ToggleState.decodeString("",
                (short) (Sequence.nextInt() ^ (errorMask | 0x8d040906) & (~errorMask | ~-1929115386))));
    }

    public long valueFor(String str) throws IOException {
        long valueOffset = getValueOffset(str);
        // A value offset of zero returns zero rather than the base. With a base of 100, an offset
        // of 20 gives 120, but an offset of 0 gives 0.
        if (valueOffset == 0L) {
            return 0L;
        }
        long base = this.offset;
        // equals base + valueOffset
        return (base & valueOffset) + (base | valueOffset);
    }

    public static final List shuffled(Iterable iterable, RandomSource2 random) {
        int seedIndex = SeedState.getSeedIndex();
        MessageTask.checkNotNull(iterable, BlockingFuture.decodeString("", (short) ((seedIndex | 0xcb3) & (~seedIndex | ~3251))));
        int randomInt = MersenneTwisterRandom.randomInt();
        MessageTask.checkNotNull(random, UserCheckboxListener.decodeString("", (short) (~-26066 & randomInt | ~randomInt & ~0x65d1)));
        // The shuffle works on the list returned here, and that list is what the caller receives.
        List list = ObservableFlatMapIterable.toList(iterable);
        PrefixedLineEnumeration.shuffle(list, random);
        return list;
    }
}
