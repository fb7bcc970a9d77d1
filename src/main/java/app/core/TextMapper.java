package app.core;

import java.util.ArrayList;
import java.util.List;

public final class TextMapper implements ThrowingFunction3 {
	public final String text;

	public TextMapper(String string) {
		this.text = string;
	}

	public static final Object foldChars(CharSequence charSequence, Object object, Folder folder) {
		return dispatch(118694, charSequence, object, folder);
	}

	private Object dispatchInstance(int id, Object... args) {
		try {
			switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 457: {
				Object a = args[0];
				return DownloadManagerBase
						.toDownloadResultFor(this.text, (OptionalValue) a);
			}
			default:
				return null;
			}
		} catch (Throwable e) {
			// Any Throwable, checked ones included, passes through rethrow unchanged instead of
			// being wrapped.
			throw rethrow(e);
		}
	}

	public static final List mapToList(int[] indices, Iterable iterable) {
		return (List) dispatch(290139, indices, iterable);
	}

	public static Object dispatch(int id, Object... args) {
		switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
		case 2: {
			CharSequence charSequence = (CharSequence) args[0];
			Object initial = args[1];
			Folder folder = (Folder) args[2];
			int x = Sequence.nextInt();
			MessageTask.checkNotNull(charSequence,
					MessageDecoder.decode("", (short) ((x | 0xffffb037) & (~x | ~-20425))));
			int seed = SeedStore.classSeed();
			short s3 = (short) ((seed | 0xffff9409) & (~seed | ~-27639));
			// Decodes the argument-check message.
			int[] a2 = new int["".length()];
			StringCharReader rdr = new StringCharReader("");
			int idx = 0;
			while (rdr.hasNext()) {
				int cur = rdr.nextChar();
				CodecBase cb = CodecBase.forCode(cur);
				int n3 = cb.encodeStep(cur);
				short k = app.core.JsonMapAccessor.decodeTable[idx % app.core.JsonMapAccessor.decodeTable.length];
				// The carry loop adds idx to s3 bitwise, so each character's key is s3 + idx XORed
				// with a table entry cycled by idx.
				int m = s3;
				int carry = idx;
				while (carry != 0) {
					int v = m ^ carry;
					carry = (m & carry) << 1;
					m = v;
				}
				a2[idx] = cb.decodeStep(n3 - (k ^ m));
				// (idx & 1) + (idx | 1) equals idx + 1.
				idx = (idx & 0x1) + (idx | 0x1);
			}
			MessageTask.checkNotNull(folder, new String(a2, 0, idx));

			// The fold starts at the position returned by JsonRequestTask.lengthOf and walks down
			// to 0, handing folder each index, its char and the running accumulator, whose last
			// value is returned.
			int cur = JsonRequestTask.lengthOf(charSequence);
			while (cur >= 0) {
				initial = folder.accumulate(cur, charSequence
						.charAt(cur), initial);
				// Adding -1 bitwise decrements cur, so cur = 2 becomes 1, and the outer loop ends
				// once cur drops below 0.
				for (int m = -1; m != 0; ) {
					int v = cur ^ m;
					m = (cur & m) << 1;
					cur = v;
				}
			}
			return initial;
		}
		case 3: {
			int[] a = (int[]) args[0];
			Iterable iterable = (Iterable) args[1];
			int x = Sequence.nextInt();
			short s = (short) (~-11173 & x | ~x & ~0x2ba4);
			// Decodes the argument-check message.
			int[] a3 = new int["".length()];
			StringCharReader rdr = new StringCharReader("");
			int idx = 0;
			while (rdr.hasNext()) {
				int cur = rdr.nextChar();
				CodecBase cb = CodecBase.forCode(cur);
				int n4 = cb.encodeStep(cur);
				// (s & s) + (s | s) is 2 * s, and the carry loop adds s again, so each character
				// shifts by 3 * s plus its index; with s = 2 and idx = 1 the shift is 7.
				int m = (s & s) + (s | s);
				int carry = s;
				while (carry != 0) {
					int v = m ^ carry;
					carry = (m & carry) << 1;
					m = v;
				}
				a3[idx] = cb.decodeStep(m + idx + n4);
				idx = (idx & 0x1) + (idx | 0x1);
			}
			MessageTask.checkNotNull(a, new String(a3, 0, idx));

			MessageTask.checkNotNull(iterable,
					LabelDecoder.decode("", (short) (SeedSource.current() ^ 0xffffe310)));
			// 10 is passed as the default capacity; a size of 0 returns TextFormatter.getItems()
			// instead of building a list.
			int s2 = Transformer10.sizeOrDefault(iterable, 10);
			if (s2 == 0) {
				return TextFormatter.getItems();
			}
			List list = new ArrayList(s2);
			// Each element must be a Number whose int value indexes a through
			// ClickHandler46.valueAt; results are wrapped with Counter.wrap in iteration order.
			for (Number number : (Iterable<Number>) iterable) {
				list.add(Counter.wrap(ClickHandler46.valueAt(a,
						number.intValue())));
			}
			return list;
		}
		default:
			return null;
		}
	}

	@Override
	public final Object apply(Object obj) {
		return dispatchInstance(514789, obj);
	}

	@Override
	public Object invokeDispatch(int id, Object... args) { return dispatchInstance(id, args); }

	/**
	 * The cast to T is erased at runtime, so any Throwable escapes without a throws clause; the
	 * RuntimeException return type only lets callers write throw rethrow(e).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}
}
