/*
 * Defines a thread that only sleeps in one-second steps forever, plus two static helpers. One
 * helper runs a key extractor over a boolean array for its side effects and returns the same
 * array. The other evaluates a supplier while holding a read lock. Both helpers null-check their
 * arguments before doing any work.
 */
package app.core;

import android.os.SystemClock;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public class PollerThread extends Thread {

    public final PollingThread source;

    public PollerThread(PollingThread pollingThread) {
        this.source = pollingThread;
    }

    @Override
    public void run() {
        // The loop has no exit, so run() never returns on its own and the stored source is never
        // consulted.
        while (true) {
            SystemClock.sleep(1000L);
        }
    }

    public static final boolean[] drainBooleans(boolean[] values, KeyExtractor keyExtractor) {
        int seed1 = SeedGenerator.getSeed();
        int seed2 = SeedGenerator.getSeed();
        NullChecks.checkNotNull(values, StringEncoderUtils.decodeVal("", (short) ((seed1 | 0x5ccb) & (~seed1 | ~23755)), (short) (~15033 & seed2 | ~seed2 & 0x3ab9)));
        // decode the parameter name for the null check
        int seed3 = OffsetSeed.next();
        short key1 = (short) (~-3795 & seed3 | ~seed3 & ~0xed2);
        short key2 = (short) (OffsetSeed.next() ^ 0xffffa514);
        int[] codes = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int pos = 0;
        while (reader.hasNext()) {
            int ch = reader.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int code = codec.encodeStep(ch);
            int product = pos * key2;
            // (~k & p | ~p & k) is k ^ p, so each character's shift is key1 XOR the position times
            // key2.
            codes[pos] = codec.decodeStep(code - (~key1 & product | ~product & key1));
            pos++;
        }
        NullChecks.checkNotNull(keyExtractor, new String(codes, 0, pos));
        int length = values.length;
        for (int index = 0; index < length; index++) {
            // The results of extractKey are discarded; each element is passed once in order, and
            // the input array itself is returned, not a copy.
            keyExtractor.extractKey(values[index]);
        }
        return values;
    }

    public static final Object readLocked(ReentrantReadWriteLock reentrantReadWriteLock, ValueSupplier2 valueSupplier2) {
        // decode the parameter names used by the null checks
        int seed1 = Sequence.nextInt();
        short key1 = (short) (~-14883 & seed1 | ~seed1 & ~0x3a22);
        int seed2 = Sequence.nextInt();
        short key2 = (short) ((seed2 | 0xffffdedd) & (~seed2 | ~-8483));
        int[] codes1 = new int["".length()];
        StringCharReader reader1 = new StringCharReader("");
        int pos1 = 0;
        while (reader1.hasNext()) {
            int ch = reader1.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int value = codec.encodeStep(ch) - (key1 + pos1);
            codes1[pos1] = codec.decodeStep(value + key2);
            pos1++;
        }
        NullChecks.checkNotNull(reentrantReadWriteLock, new String(codes1, 0, pos1));
        int seed3 = SeedState.getSeedIndex();
        short key3 = (short) (~3165 & seed3 | ~seed3 & 0xc5d);
        int[] codes2 = new int["".length()];
        StringCharReader reader2 = new StringCharReader("");
        int pos2 = 0;
        while (reader2.hasNext()) {
            int ch = reader2.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int code = codec.encodeStep(ch);
            // (k & k) + (k | k) is just 2 * key3, so each character is shifted by twice key3 plus
            // its position.
            int sum = (key3 & key3) + (key3 | key3);
            codes2[pos2] = codec.decodeStep(sum + pos2 + code);
            pos2++;
        }
        NullChecks.checkNotNull(valueSupplier2, new String(codes2, 0, pos2));
        ReentrantReadWriteLock.ReadLock readLock = reentrantReadWriteLock.readLock();
        // The lock is taken only after both null checks and is released in finally, so an
        // exception from get3 cannot leave the read lock held.
        readLock.lock();
        try {
            return valueSupplier2.get3();
        } finally {
            readLock.unlock();
        }
    }
}
