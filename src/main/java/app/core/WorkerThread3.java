/*
 * WorkerThread3 is a thread whose run passes a code to runStep. The one case runStep handles tells
 * a LegalNoticeManager's listener that the notice was accepted and catches any Throwable from it.
 * Two static helpers share a second switch. appendByte writes a byte's decimal text and a newline
 * to a StringBuilder. createGroup checks four Listenables for null and wraps them in an
 * Observable4 passed through AssemblyHooks. Each code is reduced modulo a divisor mixed from
 * RandomSeeds.nextInt3(), and a code that matches no case returns null.
 */
package app.core;

public class WorkerThread3 extends Thread {
	/**
	 * The manager whose listener receives onAccept; it is set once in the constructor.
	 */
	public final LegalNoticeManager mLegalNoticeManager;
	public static final StringBuilder appendByte(final StringBuilder stringBuilder, final byte b) {
		return (StringBuilder) dispatchWork(290138, stringBuilder, b);
	}
	private Object runStep(int opcode, Object... args) {
		switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 4085:
				try {
					// Any Throwable from the listener is caught, Errors included, so the thread
					// ends normally and the step still returns null.
					mLegalNoticeManager.listener.onAccept();
				} catch (Throwable throwable) {
					TextArea.decrypt("", (short)(SeedGenerator.getSeed() ^ 0xffffa654), (short)(SeedGenerator.getSeed() ^ 0xffffb5f2));
					short s1 = (short) (SeedValues.nextIndex() ^ 0xffff8ac9);
					short s2 = (short) (SeedValues.nextIndex() ^ ~0x529f);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int n = 0;
					while (cursor.hasNext()) {
						int c = cursor.nextChar();
						CharCodec codec = CharCodec.of(c);
						short[] keys = KeyTable.keys;
						short key = keys[n % keys.length];
						codes[n] = codec.encode(codec.decode(c) - (key ^ (n * s2 + s1)));
						n++;
					}
					new String(codes, 0, n);
				}
				return null;
			default:
				return null;
		}
	}
	public WorkerThread3(LegalNoticeManager legalNoticeManager) {
		super();
		mLegalNoticeManager = legalNoticeManager;
	}
	public static Observable4 createGroup(Listenable x0, Listenable x1, Listenable x2, Listenable x3) {
		return (Observable4) dispatchWork(369267, x0, x1, x2, x3);
	}
	@Override
	public void run() {
		runStep(346973);
	}
	public Object dispatch(int opcode, Object... args) {
		return runStep(opcode, args);
	}
	public static Object dispatchWork(int abc, Object... data) {
		switch (abc % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 2: {
				StringBuilder builder = (StringBuilder) data[0];
				byte value = (Byte) data[1];
				short s = (short) (RandomSeeds.nextInt3() ^ 0x1a0c);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int n = 0;
				while (cursor.hasNext()) {
					int c = cursor.nextChar();
					CharCodec codec = CharCodec.of(c);
					codes[n] = codec.encode(codec.decode(c) - (s + s + s + n));
					n++;
				}
				ObjectOps.requireNonNull(builder, new String(codes, 0, n));
				// StringBuilder has no byte overload, so the byte widens to int and its signed
				// decimal text is appended: a byte of -4 adds "-4", not a character.
				builder.append(value);
				short s1 = (short) (RandomSeeds.nextInt3() ^ 0x674c);
				int[] codes2 = new int["".length()];
				CharCursor cursor2 = new CharCursor("");
				int n2 = 0;
				while (cursor2.hasNext()) {
					int c = cursor2.nextChar();
					CharCodec codec = CharCodec.of(c);
					short[] keys = KeyTable.keys;
					short key = keys[n2 % keys.length];
					codes2[n2] = codec.encode(codec.decode(c) - (key ^ (s1 + n2)));
					n2++;
				}
				ValueChecks.requireNonNullValue(builder, new String(codes2, 0, n2));
				// The newline follows a second null check, so each call leaves the builder ending
				// in a line break, for example "-4\n".
				builder.append('\n');
				short s2 = (short) (SeedState.getSeedIndex() ^ 0x23c9);
				int[] codes3 = new int["".length()];
				CharCursor cursor3 = new CharCursor("");
				int n3 = 0;
				while (cursor3.hasNext()) {
					int c = cursor3.nextChar();
					CharCodec codec = CharCodec.of(c);
					codes3[n3] = codec.encode(s2 + s2 + s2 + n3 + codec.decode(c));
					n3++;
				}
				ValueChecks.requireNonNullValue(builder, new String(codes3, 0, n3));
				return builder;
			}
			case 3: {
				Listenable first = (Listenable) data[0];
				Listenable second = (Listenable) data[1];
				Listenable third = (Listenable) data[2];
				Listenable fourth = (Listenable) data[3];
				// The arguments are checked from first to fourth, so when several are null, the
				// earliest null one is the check that fails.
				ParamChecks.checkNotNull(first, MapBuilder.decodeString("", (short)(SeedGenerator.getSeed() ^ 0xffff826f)));
				ParamChecks.checkNotNull(second, AppPreferences.decodeString("", (short)(SeedState.getSeedIndex() ^ 0x1207)));
				ParamChecks.checkNotNull(third, NegativeIndexException.decodeString("", (short)(SeedProvider.getSeed() ^ 0x62d7)));
				short s = (short) (SeedCounter.getSeed() ^ 0xffffb6a4);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int n = 0;
				while (cursor.hasNext()) {
					int c = cursor.nextChar();
					CharCodec codec = CharCodec.of(c);
					codes[n] = codec.encode(s + n + codec.decode(c));
					n++;
				}
				ParamChecks.checkNotNull(fourth, new String(codes, 0, n));
				// The four sources go into the array in argument order, and callers receive
				// whatever AssemblyHooks.onAssembly returns.
				return AssemblyHooks.onAssembly(Observable4.ofArray(new Listenable[]{first, second, third, fourth}));
			}
			default:
				return null;
		}
	}
}
