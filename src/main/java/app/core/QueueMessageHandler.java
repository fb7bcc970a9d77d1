package app.core;

import android.os.Handler;
import android.os.Message;

import java.util.List;

/**
 * Handler that starts the thread of the next pending task when it receives
 * message 1, unless the owner is paused.
 */
public class QueueMessageHandler implements Handler.Callback {

	public final TaskWorker owner;

	public QueueMessageHandler(TaskWorker owner) {

		this.owner = owner;
	}

	public QueueMessageHandler(TaskWorker owner, ConstructorMarker marker) {

		this(owner);
	}

	public static final boolean contentEquals(CharSequence first, CharSequence second, boolean ignoreCase) {

		return ignoreCase ? IgnoreCaseComparer.equal(first, second)
				: first instanceof String && second != null
				? ((String) first).contentEquals(second) : SequenceComparer.equal(first, second);
	}

	public static final int binarySearchBy(List list, Comparable key, int fromIndex, int toIndex, Mapper selector) {

		int seed = OffsetSeed.value();
		int secondSeed = OffsetSeed.value();
		ParamChecks.checkNotNull(list,
				StringDecoder.decode("", (short) ((seed | 0xffff899f) & (~seed | ~-30305)),
						(short) (~-28066 & secondSeed | ~secondSeed & ~0x6da1)));
		// decodes the message for the selector check
		short mask = (short) (OffsetSeed.value() ^ 0xfffff95b);
		int[] codePoints = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int length = 0;
		while (reader.hasNext()) {
			int codePoint = reader.nextCodePoint();
			CharCodec codec = CharCodec.of(codePoint);
			int decoded = codec.decode(codePoint);
			int offset = ~length & mask | ~mask & length;
			codePoints[length] = codec.encode((offset & decoded) + (offset | decoded));
			length++;
		}
		ParamChecks.checkNotNull(selector, new String(codePoints, 0, length));
		return ListSearch.binarySearch(list, fromIndex, toIndex, new SelectorComparison(selector, key));
	}

	@Override
	public boolean handleMessage(Message msg) {

		if (msg.what == 1) {

			try {
				if (!this.owner.paused) {
					this.owner.currentTask = this.owner.pending.take();
					this.owner.currentTask.setHeaderWith(this.owner.handlerRef)
							.start();
				}
			} catch (final InterruptedException e) {
			}
		}

		return false;
	}

}
