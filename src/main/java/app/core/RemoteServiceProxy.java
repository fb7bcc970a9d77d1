/*
 * Implements ResultCallback4 with no behaviour: asBinder returns null and onResult ignores its
 * argument. It also carries two static helpers. poll builds a timer observable on the shared
 * computation scheduler, and sumBy adds up numeric keys taken from each element.
 */
package app.core;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public class RemoteServiceProxy implements ResultCallback4 {

    @Override
    public IBinder asBinder() {
        return null;
    }

    @Override
    public void onResult(ParcelableMap parcelableMap) throws RemoteException {
    }

    public static Observable5 poll(long timeout, TimeUnit unit) {
        // Boxes the timeout and runs the timer on the scheduler from
        // SchedulerHub.getComputationScheduler.
        return JsCallTask.timer(Long.valueOf(timeout), unit, SchedulerHub.getComputationScheduler());
    }

    public static final double sumBy(ElementIterable elementIterable, KeyExtractor keyExtractor) {
        // decode the message for the first null check
        short offset = (short) (RuntimeSeed.current() ^ 0x313c);
        short step = (short) (RuntimeSeed.current() ^ 0x5ee5);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasMore()) {
            int codePoint = reader.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (index * step ^ offset));
            index++;
        }
        // Both arguments are checked for null before any iteration begins.
        MessageTask.checkNotNull(elementIterable, new String(codePoints, 0, index));
        MessageTask.checkNotNull(keyExtractor, PairCipher.decode("", (short) (KeySource.current() ^ -1073), (short) (KeySource.current() ^ -9881)));
        double total = 0.0;
        // Every extracted key must be a Number, or the cast throws ClassCastException. An empty
        // iterable gives 0.0, and keys 1 and 2.5 give 3.5.
        Iterator iterator = elementIterable.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            total += ((Number)keyExtractor.extractKey(element)).doubleValue();
        }

        return total;
    }

}
