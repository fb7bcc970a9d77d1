package app.core;

import java.util.Collection;

public class CollectionFiller {
    // Reduces the operation code and runs the matching static branch.
    public static Object dispatch(int code2, Object... params) {
        switch (code2 % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    boolean[] flags = (boolean[]) params[0];
                    Collection destination = (Collection) params[1];
                    KeyExtractor transform = (KeyExtractor) params[2];
                    int seed = SeedState.getSeedIndex();
                    int seed2 = SeedState.getSeedIndex();
                    MessageTask.checkNotNull(flags,
                            ScheduledTaskPool.decryptText("d79S\u0004h", (short) (~28504 & seed | ~seed & 0x6f58),
                            (short) (~15680 & seed2 | ~seed2 & 0x3d40)));
                    int seed3 = SeedStore.classSeed();
                    MessageTask.checkNotNull(destination,
                            LookupHelper.convertChars("VXgi_eYmcjj", (short) ((seed3 | 0xfffff8b0) & (~seed3 | ~-1872)),
                            (short) (SeedStore.classSeed() ^ 0xffffe57b)));
                    int seed4 = SeedGenerator.getSeed();
                    short s = (short) (~29682 & seed4 | ~seed4 & 0x73f2);
                    // Decodes the masked string.
                    int[] codes = new int["A>0<<.:<2".length()];
                    StringCharReader reader = new StringCharReader("A>0<<.:<2");
                    int index = 0;
                    while (reader.hasNext()) {
                        int startCp = reader.nextChar();
                        CodecBase worker = CodecBase.forCode(startCp);
                        int encoded = worker.encodeStep(startCp);
                        int mixed = ~index & s | ~s & index;
                        codes[index] = worker.decodeStep((mixed & encoded) + (mixed | encoded));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    MessageTask.checkNotNull(transform, new String(codes, 0, index));
                    for (boolean element : flags) {
                        ActivityStarterBuilder8.addAllItems(destination, (Iterable) transform.extractKey(element));
                    }
                    return destination;
                }
            default:
                return null;
        }
    }

    public static final Collection fillCollection(boolean[] flags, Collection destination, KeyExtractor transform) {
        return (Collection) dispatch(92318, flags, destination, transform);
    }
}
