/*
 * Keeps nine public boolean flags plus cacheEnabled, and sends every public method through an
 * integer event code. The instance setters and toString call the private dispatch. It takes the
 * remainder of the code modulo 0x7c9f1820 XOR RandomSeeds.nextInt3(). Depending on that remainder,
 * it either writes one of flagE to flagH or builds a text that lists flagA through flagI, each
 * after a label made by a decoding loop. The static helpers use dispatchStatic the same way: one
 * branch runs a ResourceCallable on the default scheduler and waits for its Boolean, another tests
 * a float for NaN. Remainders with no branch give null.
 */
package app.core;

public final class ConfigFlags {

	/**
	 * In this class flagA to flagD and flagI are only read, by the text-building branch of
	 * dispatch, while flagE to flagH can also be written by its setter branches. All are public,
	 * so outside code may set any of them directly.
	 */
	public boolean flagA = false;
	public boolean flagB = false;
	public boolean flagC = false;
	public boolean flagD = false;
	public boolean flagE = false;
	public boolean flagF = false;
	public boolean flagG = false;
	public boolean flagH = false;
	public boolean flagI = false;
	/** Whether request bodies are captured; off unless a session turns it on. */
	public boolean cacheEnabled = false;


	public void setHidden(boolean hidden) {
		dispatch(336296, hidden);
	}

	public void setVisible(boolean visible) {
		dispatch(389047, visible);
	}

	public void setEnabled(boolean enabled) {
		dispatch(263764, enabled);
	}

	public void setLocked(boolean locked) {
		dispatch(402237, locked);
	}

	@Override
	public String toString() {
		return (String) dispatch(571800);
	}


 public static final boolean isNaNValue(float x) {
	 return (Boolean) dispatchStatic(435211, x);
         }

      public static boolean parseFlag(String flag) {
        return (Boolean) dispatchStatic(613248, flag);
    }

	/**
	 * data carries the arguments; every branch reads only data[0].
	 */
	public static Object dispatchStatic(int event, Object ...data) {
		Boolean result;
		// The divisor is recomputed from RandomSeeds.nextInt3() on every call, and a divisor of
		// zero would throw ArithmeticException.
		switch (event % (0x7c9f1820^RandomSeeds.nextInt3())) {
			case 6: {
				// The callable is subscribed on SchedulerHub's default scheduler while blockingGet
				// holds the calling thread until a value arrives, so parseFlag blocks its caller.
				String flag = (String) data[0];
				result = ((Boolean) AsyncTasks.wrapCallable(new ResourceCallable(flag))
						.subscribeOn(SchedulerHub.getDefaultScheduler())
						.blockingGet()).booleanValue();
				break;
			}

			case 7: {
				// isNaNValue's float is boxed into the varargs array, so data[0] is a Float here.
				result = Float.isNaN(((Float) data[0]).floatValue());
				break;
			}

			default:
				return null;
		}
		return result;
	}

	private Object dispatch(int event, Object ...data) {
		// For the positive codes this class passes, the remainder is never negative, since Java's
		// % takes the dividend's sign; invoke can pass any code.
		switch (event % (0x7c9f1820^RandomSeeds.nextInt3())) {
			case 1: {
				// data[0] is unboxed as a Boolean, so null throws NullPointerException and a
				// non-Boolean throws ClassCastException; setter branches then break to the final
				// return null.
				this.flagG = (boolean) data[0];
				break;
			}

			case 2: {
				this.flagF = (boolean) data[0];
				break;
			}

			case 3: {
				this.flagH = (boolean) data[0];
				break;
			}

			case 4: {
				this.flagE = (boolean) data[0];
				break;
			}

			case 4716 : {
				StringBuilder builder = new StringBuilder();

				int seed1 = SaltSource.value();
				// Because ~-1913 equals 0x778, the key reduces to ~(seed1 ^ 0x778), cut to its low
				// 16 bits by the short cast.
				short key1 = (short) (~-1913 & seed1 | ~seed1 & ~0x778);
				int[] text1 = new int["".length()];
				CodePointReader reader1 = new CodePointReader("");
				int length1 = 0;
				while (reader1.hasNext()) {
					int ch = reader1.next();
					CharCodec codec = CharCodec.of(ch);
					// The masked term equals length1 ^ key1, so each code point is offset by the
					// key XORed with its own index; at index 0 the offset is key1 itself.
					text1[length1] = codec.fromCode((~length1 & key1 | ~key1 & length1) + codec.toCode(ch));
					// the carry loops below add without the + operator
					int carry = 1;
					while (carry != 0) {
						int sum = length1 ^ carry;
						carry = (length1 & carry) << 1;
						length1 = sum;
					}
				}
				builder.append(new String(text1, 0, length1)).append(flagA);

				short key2 = (short) (MaskSource.value() ^ 0xfffff316);
				int[] text2 = new int["".length()];
				CodePointReader reader2 = new CodePointReader("");
				int length2 = 0;
				while (reader2.hasNext()) {
					int ch = reader2.next();
					CharCodec codec = CharCodec.of(ch);
					int code = codec.toCode(ch);
					int shift = key2;
					int carry = key2;
					while (carry != 0) {
						int sum = shift ^ carry;
						carry = (shift & carry) << 1;
						shift = sum;
					}
					// After the carry loop shift is 2*key2, and (shift & key2) + (shift | key2)
					// equals shift + key2, so each code drops by 3*key2 plus its index; with key2
					// = 1 at index 2 the drop is 5.
					text2[length2] = codec.fromCode(code - ((shift & key2) + (shift | key2) + length2));
					// (x & 1) + (x | 1) equals x + 1, since a + b = (a & b) + (a | b); for x = 2
					// it gives 0 + 3 = 3.
					length2 = (length2 & 1) + (length2 | 1);
				}
				builder.append(new String(text2, 0, length2)).append(flagB);

				int seed3 = OffsetSource.value();
				short key3 = (short) ((seed3 | 0x1c58) & (~seed3 | ~7256));
				int[] text3 = new int["".length()];
				CodePointReader reader3 = new CodePointReader("");
				int length3 = 0;
				while (reader3.hasNext()) {
					int ch = reader3.next();
					CharCodec codec = CharCodec.of(ch);
					int code = codec.toCode(ch);
					short[] pad = PadTable.KEYS;
					// Pad keys repeat cyclically, index i using PadTable.KEYS[i % length], and the
					// code drops by that pad key XORed with key3 + i.
					short padKey = pad[length3 % pad.length];
					int shift = key3;
					int carry = length3;
					while (carry != 0) {
						int sum = shift ^ carry;
						carry = (shift & carry) << 1;
						shift = sum;
					}
					text3[length3] = codec.fromCode(code - (padKey ^ shift));
					length3 = (length3 & 1) + (length3 | 1);
				}
				builder.append(new String(text3, 0, length3)).append(flagC);

				short key4 = (short) (RandomSeeds.nextInt3() ^ 0x5dfa);
				int[] text4 = new int["".length()];
				CodePointReader reader4 = new CodePointReader("");
				int length4 = 0;
				while (reader4.hasNext()) {
					int ch = reader4.next();
					CharCodec codec = CharCodec.of(ch);
					int code = codec.toCode(ch);
					// (k & k) + (k | k) is 2k, and the carry loops below add key4, the index and
					// the code, giving code + 3*key4 + i.
					int shift = (key4 & key4) + (key4 | key4);
					int carry = key4;
					while (carry != 0) {
						int sum = shift ^ carry;
						carry = (shift & carry) << 1;
						shift = sum;
					}
					int offset = length4;
					while (offset != 0) {
						int sum = shift ^ offset;
						offset = (shift & offset) << 1;
						shift = sum;
					}
					while (code != 0) {
						int sum = shift ^ code;
						code = (shift & code) << 1;
						shift = sum;
					}
					text4[length4] = codec.fromCode(shift);
					int step = 1;
					while (step != 0) {
						int sum = length4 ^ step;
						step = (length4 & step) << 1;
						length4 = sum;
					}
				}
				builder.append(new String(text4, 0, length4)).append(flagD);

				short key5 = (short) (ShiftSource.value() ^ 0xffff9317);
				int[] text5 = new int["".length()];
				CodePointReader reader5 = new CodePointReader("");
				int length5 = 0;
				while (reader5.hasNext()) {
					int ch = reader5.next();
					CharCodec codec = CharCodec.of(ch);
					int code = codec.toCode(ch);
					short[] pad = PadTable.KEYS;
					short padKey = pad[length5 % pad.length];
					int doubled = key5 + key5;
					int shift = (doubled & length5) + (doubled | length5);
					// shift is 2*key5 + i; XORed with the cycled pad key, it forms a mask that the
					// sum identity adds to the code.
					int mixed = ~shift & padKey | ~padKey & shift;
					text5[length5] = codec.fromCode((mixed & code) + (mixed | code));
					length5++;
				}
				builder.append(new String(text5, 0, length5)).append(flagE);

				int seed6 = SeedStore.classSeed();
				builder.append(BlockingFuture.decodeString("",
						(short) (~-21906 & seed6 | ~seed6 & ~0x5591))).append(flagF);

				int seed7 = MaskSource.value();
				// 0xffffb2da is -19750 as an int, so (s | c) & (~s | ~c) is s ^ c here; each code
				// then drops by 2*key7 plus its index.
				short key7 = (short) ((seed7 | 0xffffb2da) & (~seed7 | ~-19750));
				int[] text7 = new int["".length()];
				CodePointReader reader7 = new CodePointReader("");
				int length7 = 0;
				while (reader7.hasNext()) {
					int ch = reader7.next();
					CharCodec codec = CharCodec.of(ch);
					int code = codec.toCode(ch);
					int shift = key7 + key7;
					int carry = length7;
					while (carry != 0) {
						int sum = shift ^ carry;
						carry = (shift & carry) << 1;
						shift = sum;
					}
					text7[length7] = codec.fromCode(code - shift);
					length7++;
				}
				builder.append(new String(text7, 0, length7)).append(flagG);

				int seed8 = RandomSeeds.nextInt3();
				short key8 = (short) (~15528 & seed8 | ~seed8 & 0x3ca8);
				int[] text8 = new int["".length()];
				CodePointReader reader8 = new CodePointReader("");
				int length8 = 0;
				while (reader8.hasNext()) {
					int ch = reader8.next();
					CharCodec codec = CharCodec.of(ch);
					int code = codec.toCode(ch);
					int shift = key8 + length8;
					// key8 + i is added to the code through the (a & b) + (a | b) sum.
					text8[length8] = codec.fromCode((shift & code) + (shift | code));
					length8++;
				}
				builder.append(new String(text8, 0, length8)).append(flagH);

				int seed9 = ShiftSource.value();
				short key9 = (short) (~-18190 & seed9 | ~seed9 & ~0x470d);
				int seed10 = ShiftSource.value();
				short offset9 = (short) ((seed10 | 0xffffd9eb) & (~seed10 | ~-9749));
				int[] text9 = new int["".length()];
				CodePointReader reader9 = new CodePointReader("");
				int length9 = 0;
				while (reader9.hasNext()) {
					int ch = reader9.next();
					CharCodec codec = CharCodec.of(ch);
					int code = codec.toCode(ch);
					int shift = (key9 & length9) + (key9 | length9);
					while (code != 0) {
						int sum = shift ^ code;
						code = (shift & code) << 1;
						shift = sum;
					}
					// The carry loop has added key9 + i to the code, and offset9 is taken off
					// here.
					text9[length9] = codec.fromCode(shift - offset9);
					length9++;
				}
				// Only this branch returns a non-null value: labels and flag values alternate,
				// ending with flagI and a closing brace.
				return builder.append(new String(text9, 0, length9)).append(flagI).append('}').toString();
			}

			default:
				return null;
		}

		// Setter branches break out of the switch to here, so they return null.
		return null;
	}

	/**
	 * Gives any caller the private dispatch with any event code, not only the codes the named
	 * methods use.
	 */
	public Object invoke(int event, Object ...data) {
		return dispatch(event, data);
	}


	}
