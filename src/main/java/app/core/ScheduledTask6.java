/*
 * Holds a Runnable that, on each run, passes its stored processor to its subscriber's emitWindow,
 * alongside two independent static helpers. One splits a char array into the characters a
 * predicate accepts and those it rejects. The other wraps a callback as a TimerTask and schedules
 * it at a fixed rate on a given Timer. Both helpers null-check their arguments before doing any
 * work.
 */
package app.core;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class ScheduledTask6 implements Runnable {
    public final WindowTimedSubscriber subscriber;
    public final UnicastProcessor config;

    public ScheduledTask6(WindowTimedSubscriber subscriber, UnicastProcessor config) {
        this.subscriber = subscriber;
        this.config = config;
    }

    @Override
    public void run() {
        subscriber.emitWindow(config);
    }

    /**
     * Splits the characters into those accepted by the predicate and the rest.
     */
    public static final Pair3 partition(char[] items, KeyExtractor predicate) {
        // Null-check message for items
        short itemsKey = (short) (CipherSalt.value() ^ 0xffffd67f);
        int[] itemsCodes = new int["".length()];
        CodePointReader itemsReader = new CodePointReader("");
        int itemsLength = 0;
        while (itemsReader.hasNext()) {
            int codePoint = itemsReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            itemsCodes[itemsLength] = codec.encode(codec.decode(codePoint) - (itemsKey ^ itemsLength));
            itemsLength++;
        }
        // items is checked before predicate, so a call with both null reports items.
        NullChecks.checkNotNull(items, new String(itemsCodes, 0, itemsLength));
        // Null-check message for predicate
        int shiftSeed = CipherShift.value();
        short predicateBase = (short) (shiftSeed ^ 0xffff9a0f);
        short predicateStep = (short) (CipherShift.value() ^ 0xffffe33c);
        int[] predicateCodes = new int["".length()];
        CodePointReader predicateReader = new CodePointReader("");
        int predicateLength = 0;
        while (predicateReader.hasNext()) {
            int codePoint = predicateReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            short[] table = KeyTable.VALUES;
            short tableKey = table[predicateLength % table.length];
            int offset = predicateBase + predicateBase + predicateLength * predicateStep;
            predicateCodes[predicateLength] = codec.encode((tableKey ^ offset) + decoded);
            predicateLength++;
        }
        NullChecks.checkNotNull(predicate, new String(predicateCodes, 0, predicateLength));
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        // Characters keep their input order within each list.
        for (char item : items) {
            if (((Boolean) predicate.extractKey(Character.valueOf(item))).booleanValue()) {
                arrayList.add(Character.valueOf(item));
            } else {
                arrayList2.add(Character.valueOf(item));
            }
        }
        // The first list holds the accepted characters and the second the rest; for example, "a1b"
        // with a letter test gives [a, b] and [1].
        return new Pair3(arrayList, arrayList2);
    }

    /**
     * Schedules a fixed-rate task that runs the given callback.
     */
    public static final TimerTask schedulePeriodic(Timer timer, long j, long j2, KeyExtractor keyExtractor) {
        int timerSeed = CipherBias.value();
        int timerStep = CipherBias.value();
        NullChecks.checkNotNull(timer, StringComparator.decodeString("", (short) ~(timerSeed ^ 0x722a), (short) ~(timerStep ^ 0x1457)));
        short callbackBase = (short) (CipherOffset.value() ^ 0x79bc);
        int callbackSeed = CipherOffset.value();
        NullChecks.checkNotNull(keyExtractor, UuidTypeHandler.decodeString("", callbackBase, (short) (callbackSeed ^ 0x2325)));
        // The callback is wrapped in a DelayedTask2 so that the Timer can run it.
        DelayedTask2 delayedTask2 = new DelayedTask2(keyExtractor);
        // j is the delay before the first run and j2 the period between run starts, both in
        // milliseconds; Timer rejects a negative delay or a non-positive period with
        // IllegalArgumentException.
        timer.scheduleAtFixedRate(delayedTask2, j, j2);
        // Returning the task lets the caller cancel it without cancelling the Timer.
        return delayedTask2;
    }
}
