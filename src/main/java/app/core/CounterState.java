package app.core;

import java.util.Iterator;

public class CounterState {
    public volatile long totalSize;
    public volatile long retryCount;
    public volatile long sampleCount;
    public volatile long errorCount;
    public volatile long byteCount;
    public volatile long lastUpdateTime;
    public volatile long endTime;
    public volatile long startTime;
    public volatile long flagsMask;
    public volatile long pendingCount;
    public volatile long writeCount;
    public volatile long readCount;
    public volatile long maxLength;
    public volatile long bufferSize;
    public volatile long elapsedTime;

    public static Object handle(int i, Object... objArr) {
        switch (i % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 8:
                return ClassFactoryC.create(new Publisher[]{(Publisher) objArr[0], (Publisher) objArr[1], (Publisher) objArr[2], (Publisher) objArr[3], (Publisher) objArr[4], (Publisher) objArr[5], (Publisher) objArr[6], (Publisher) objArr[7]}, ClassFactoryC.adapt((Function8Throwing) objArr[8]), Observable4.nextIndex());
            case 9: {
                ElementIterable elements = (ElementIterable) objArr[0];
                Combiner combiner = (Combiner) objArr[1];
                // decode the parameter names for the null checks
                short base = (short) (Sequence.nextInt() ^ 0xDAF9);
                short step = (short) (Sequence.nextInt() ^ 0xB30D);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short[] keys = KeyTable.values;
                    short key = keys[count % keys.length];
                    chars[count] = codec.fromCode((key ^ (base + base + count * step)) + code);
                    count++;
                }
                MessageTask.checkNotNull(elements, new String(chars, 0, count));
                short base2 = (short) (RandomSource.nextInt2() ^ 0xD505);
                short shift2 = (short) (RandomSource.nextInt2() ^ 0xE422);
                int[] chars2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int count2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.next();
                    CharCodec codec = CharCodec.of(ch);
                    chars2[count2] = codec.fromCode(base2 + count2 + codec.toCode(ch) + shift2);
                    count2++;
                }
                MessageTask.checkNotNull(combiner, new String(chars2, 0, count2));
                int index = 0;
                for (Iterator iterator = elements.iterator(); iterator.hasNext();) {
                    Object element = iterator.next();
                    int next = index + 1;
                    if (index < 0) {
                        TextSearch2.throwArithmetic();
                    }
                    combiner.accumulate(index, element);
                    index = next;
                }
                break;
            }
        }
        return null;
    }

    public static final void copyInto(ElementIterable elements, Combiner combiner) {
        handle(329709, elements, combiner);
    }

    public static Observable5 buildTable(Publisher dateFormatCache, Publisher dateFormatCache2, Publisher dateFormatCache3, Publisher dateFormatCache4, Publisher dateFormatCache5, Publisher dateFormatCache6, Publisher dateFormatCache7, Publisher dateFormatCache8, Function8Throwing function7Throwing2) {
        return (Observable5) handle(349490, (Object) dateFormatCache, (Object) dateFormatCache2, (Object) dateFormatCache3, (Object) dateFormatCache4, (Object) dateFormatCache5, (Object) dateFormatCache6, (Object) dateFormatCache7, (Object) dateFormatCache8, (Object) function7Throwing2);
    }

   public static int value;

   public static int getCounter() {
      return value;
   }
}
