/*
 * Runs as a task that takes one buffer collection out of its parent subscriber's buffers, then
 * asks the parent to emit that collection through fastPathOrderedEmitMax with the parent's
 * scheduler. A separate static helper checks an int array for null and returns its third element.
 */
package app.core;

import java.util.Collection;

public class RemoveTask2 implements Runnable {

	public final TimedBufferSubscriber6 parent;

	public final Collection item;

public RemoveTask2(TimedBufferSubscriber6 parent,Collection item)  {
	this.parent = parent;
	this.item = item;
}

public void  run()  {
	  dispatch(208499);
}

public static Object decodeInts(int event, Object ...data) {
	switch (event % (0x7c9f1820^RandomSeeds.nextInt3())) {

        case 2: {
            int[] values = (int[]) data[0];
            short key = (short) (SaltSource.value() ^ 0xffffe285);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                int doubled = key + key;
                // The first two terms sum to 3*key and the index is added; the carry loop then
                // adds the code point.
                int shift = (doubled & key) + (doubled | key) + length;
                // adds code to shift through carries
                while (code != 0) {
                    int sum = shift ^ code;
                    code = (shift & code) << 1;
                    shift = sum;
                }
                decoded[length] = codec.fromCode(shift);
                length++;
            }
            MessageTask.checkNotNull(values, new String(decoded, 0, length));
            // values must hold at least three elements, or this throws
            // ArrayIndexOutOfBoundsException.
            return values[2];
        }

        default:
            return null;
	}
}
public static final int computeHash(int[] values) {
    return (int) decodeInts(428612, new Object[]{values});
}

private Object dispatch(int event, Object ...data) {

	switch (event % (0x7c9f1820^RandomSeeds.nextInt3())) {
		case 4085: {
            // The removal runs while holding parent's monitor, and the emit call below runs after
            // that lock is released.
            synchronized (parent) {
                parent.buffers.remove(item);
            }

            TimedBufferSubscriber6 subscriber = parent;
            subscriber.fastPathOrderedEmitMax(item, false, subscriber.scheduler);
            return null;
		}
	        default:
			return null;
	        }
}

public Object invoke(int event, Object ...data) {
	return dispatch(event, data);
}

}
