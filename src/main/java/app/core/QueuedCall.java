/*
 * Couples a timer tick to a window subscriber and holds two static helpers. run checks the
 * parent's done flag. When done, it marks the subscriber cancelled and disposes its timer;
 * otherwise it queues itself. In both cases it calls drain11 whenever enter() returns true.
 * createRequestBody wraps a whole byte array in an OkHttp body after a bounds check. zipBytes
 * pairs bytes with elements of an iterable into ValuePair objects, up to the shorter length.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.RequestBody;

public final class QueuedCall implements Runnable {
    public final long idx ;
    public final WindowByTimeSubscriber<?> parent;

    public QueuedCall(long idx, WindowByTimeSubscriber<?> parent) {
        this.idx = idx;
        this.parent = parent;
    }

    @Override
    public void run() {
        WindowByTimeSubscriber windowByTimeSubscriber = this.parent;
        if (windowByTimeSubscriber.done) {
            windowByTimeSubscriber.cancelled2 = true;
            // Disposing the timer stops further ticks once the subscriber is done.
            DisposableHelper.dispose(windowByTimeSubscriber.timer);
        } else {
            // The task itself is the queued item, so its idx travels with it.
            windowByTimeSubscriber.queue.offer(this);
        }
        // This runs after both branches, so the done case also gets a drain pass.
        if (windowByTimeSubscriber.enter()) {
            windowByTimeSubscriber.drain11();
        }
    }

    public static RequestBody createRequestBody(final okhttp3.MediaType contentType, byte[] content) {
        int length = content.length;
        if (content != null) {
            // Offset 0 and a count equal to the full length are checked against the array size, so
            // the body always covers the whole array.
            Bounds.checkOffsetAndCount(content.length, 0, length);
            return RequestBody.create(contentType, content, 0, length);
        }
        // decode the null-pointer message one code point at a time
        short first = (short) (OffsetSource.nextInt() ^ 0xfffff207);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int current = reader.next();
            CharCodec codec = CharCodec.forChar(current);
            int decoded = codec.decode(current);
            codePoints[index] = codec.encode(first + first + first + index + decoded);
            index++;
        }
        throw new NullPointerException(new String(codePoints, 0, index));
    }
    public static final List zipBytes(byte[] a1, Iterable a2) {
        // Both arguments are null-checked before any use, each with its own message.
        MessageTask.checkNotNull(a1, ToggleState.decodeString("", (short) (Sequence.nextInt() ^ 0xffffbfe3)));
        // decode the null-check message for the second argument
        short first = (short) (SeedProvider.nextInt() ^ 0xfffff62b);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int current = reader.next();
            CharCodec codec = CharCodec.forChar(current);
            int decoded = codec.decode(current);
            codePoints[index] = codec.encode(decoded - (first + index));
            index++;
        }
        MessageTask.checkNotNull(a2, new String(codePoints, 0, index));
        int length = a1.length;
        Iterator<?> it = a2.iterator();
        // The capacity is the smaller of the array length and the size that sizeOrDefault reports
        // for the iterable, which defaults to 10.
        ArrayList arrayList = new ArrayList(Math.min(CollectionSizes.sizeOrDefault(a2, 10), length));
        int i = 0;
        // The loop stops at whichever input runs out first: 3 bytes and a 5-element list give 3
        // pairs, with byte i paired with the i-th element.
        while (it.hasNext() && i < length) {
            arrayList.add(new ValuePair(Byte.valueOf(a1[i]), it.next()));
            i++;
        }
        return arrayList;
    }

}
