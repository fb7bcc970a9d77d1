package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MapApplier implements Handler6 {

	public final DrmLicense owner;
	public final long sequence;
	public final Map entries;

	public MapApplier(final DrmLicense owner, final long sequence,
			final Map entries) {

		this.owner = owner;
		this.sequence = sequence;
		this.entries = entries;
	}

	public static final int indexOf(final short[] array, final short element) {

		int seed = ShiftSeed.value();
		ParamChecks.checkNotNull(array,
				StringDecoder.decode("", (short) (~-13713 & seed | ~seed & ~0x3590),
						(short) (ShiftSeed.value() ^ 0xffff8aef)));
		return ShortArrays.indexOf(array, element);
	}

	public static final List zipWithNext(final Iterable iterable) {

		// decodes the message for the argument check
		short mask = (short) (ShiftSeed.value() ^ 0xfffff3a8);
		int[] codePoints = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int length = 0;
		while (reader.hasNext()) {
			int codePoint = reader.nextCodePoint();
			CharCodec codec = CharCodec.of(codePoint);
			int decoded = codec.decode(codePoint);
			int sum = (mask | length) & (~mask | ~length);
			while (decoded != 0) {
				int partial = sum ^ decoded;
				decoded = (sum & decoded) << 1;
				sum = partial;
			}
			codePoints[length] = codec.encode(sum);
			length = (length & 1) + (length | 1);
		}
		ParamChecks.checkNotNull(iterable, new String(codePoints, 0, length));
		Iterator iterator = iterable.iterator();
		if (!iterator.hasNext()) {
			return EmptyLists.get();
		}
		List list = new ArrayList<>();
		Object current = iterator.next();
		while (iterator.hasNext()) {
			Object next = iterator.next();
			list.add(Pairs.of(current, next));
			current = next;
		}
		return list;
	}

	@Override
	public final void handle(final Object listener) {

		((ResultListener2) listener).onProgress(this.owner, this.sequence, this.entries);
	}

}
