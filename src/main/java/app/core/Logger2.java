/*
 * Provides leveled logging through one static dispatcher, plus direct helpers that write to
 * android.util.Log. TAG is computed once in the static initializer by a keyed code-point
 * transform. The level methods v, d, i, w and e forward to dispatchStatic, whose branches call log
 * with a fixed numeric priority. log re-enters the dispatcher, and the five-argument branch
 * filters by priority and the enabled flag. It then builds a prefix from the caller's simple class
 * name, formats the message and prints any throwable's stack trace. Most helpers from warn onward
 * join their arguments with spaces at debug level under the literal tag Logger2.
 */
package app.core;

public class Logger2 {
	public static final String TAG;

	/**
	 * When false, the priority branch returns early for priorities below 5; priorities of 5 and
	 * above are processed either way.
	 */
	public static boolean enabled;

	static {
		short key = (short) (OffsetSeeds.next() ^ 0xfffff014);
		int seed = OffsetSeeds.next();
		// This equals seed XOR 0xffffdd37 truncated to 16 bits; -8905 is that constant as a signed
		// int.
		short offset = (short) ((seed | 0xffffdd37) & (~seed | ~-8905));
		int[] codes = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int index = 0;
		while (reader.hasNext()) {
			int codePoint = reader.next();
			CharMapper mapper = CharMapper.forCodePoint(codePoint);
			int decoded = mapper.toValue(codePoint);
			int shift = key;
			int carry = index;
			while (carry != 0) {
				int sum = shift ^ carry;
				carry = (shift & carry) << 1;
				shift = sum;
			}
			// shift has become key + index through the carry loop, so each output is the mapped
			// value minus key, index and offset together.
			codes[index] = mapper.fromValue(decoded - shift - offset);
			index++;
		}
		TAG = new String(codes, 0, index);
	}

	/**
	 * o, msg and args are packed into a fresh varargs array, so the format arguments arrive as one
	 * element and are cast back to Object[] in the branch.
	 */
	public static void v(Object o, String msg, Object... args) {
		dispatchStatic(125294, o, msg, args);
	}

	public static void d(Object o, String msg, Object... args) {
		dispatchStatic(276951, o, msg, args);
	}

	public static void i(Object o, String msg, Object... args) {
		dispatchStatic(329706, o, msg, args);
	}

	public static void w(Object o, String msg, Object... args) {
		dispatchStatic(494559, o, msg, args);
	}

	public static void e(Object o, String msg, Object... args) {
		dispatchStatic(6598, o, msg, args);
	}

	public static void e(Object o, Throwable ex, String msg, Object... args) {
		dispatchStatic(290141, o, ex, msg, args);
	}

	public static void log(int priority, Object o, Throwable ex, String msg, Object... args) {
		dispatchStatic(6601, priority, o, ex, msg, args);
	}

	public static Object dispatchStatic(int type, Object... args) {
		// Branches that call log re-enter this method with another type code, so a single level
		// call passes through the modulus twice.
		switch (type % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 3:
				log(3, args[0], null, (String) args[1], (Object[]) args[2]);
				break;
			case 4:
				log(6, args[0], null, (String) args[1], (Object[]) args[2]);
				break;
			case 5:
				log(6, args[0], (Throwable) args[1], (String) args[2], (Object[]) args[3]);
				break;
			case 6:
				log(4, args[0], null, (String) args[1], (Object[]) args[2]);
				break;
			case 7: {
				int priority = (Integer) args[0];
				Object o = args[1];
				Throwable ex = (Throwable) args[2];
				String msg = (String) args[3];
				Object[] formatArgs = (Object[]) args[4];
				// Priority 6 always continues, while priority 3 stops here unless enabled is true.
				if (priority < 5 && ! enabled) {
					break;
				}
				new StringBuilder().append(LogTextDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffff92fe)))
						.append((o instanceof Class ? (Class) o : o.getClass()).getSimpleName()).toString();
				MessageFormatter.format(msg, formatArgs);
				if (ex != null) {
					ex.printStackTrace();
				}
				break;
			}
			case 8:
				log(2, args[0], null, (String) args[1], (Object[]) args[2]);
				break;
			case 9:
				log(5, args[0], null, (String) args[1], (Object[]) args[2]);
				break;
			default:
				return null;
		}
		return null;
	}

   public static boolean DEBUG;

   public static boolean debugEnabled;

   public static boolean isEnabled;

   public static void warn(Object obj1, String text, Object obj2) {
      // null arguments appear as the text null, and each part is joined with a single space.
      android.util.Log.d("Logger2", String.valueOf(obj1) + " " + String.valueOf(text) + " " + String.valueOf(obj2));
   }

   public static void info(Object obj1, String text, Object obj2) {
      android.util.Log.d("Logger2", String.valueOf(obj1) + " " + String.valueOf(text) + " " + String.valueOf(obj2));
   }

   public static void warn(Object obj1, String text, Object obj2, Object obj3) {
      android.util.Log.d("Logger2", String.valueOf(obj1) + " " + String.valueOf(text) + " " + String.valueOf(obj2) + " " + String.valueOf(obj3));
   }

   public static void debug(Object obj, String text, Object[] array) {
      // String.valueOf on an Object[] renders the array's type and identity hash, not its
      // elements; the same applies to the varargs array in traceLog.
      android.util.Log.d("Logger2", String.valueOf(obj) + " " + String.valueOf(text) + " " + String.valueOf(array));
   }

   public static void info(app.core.TaskDispatcher2 taskDispatcher21, String text, app.core.TaskDispatcher2 taskDispatcher22, Object obj1, int value, Object obj2) {
      android.util.Log.d("Logger2", String.valueOf(taskDispatcher21) + " " + String.valueOf(text) + " " + String.valueOf(taskDispatcher22) + " " + String.valueOf(obj1) + " " + String.valueOf(value) + " " + String.valueOf(obj2));
   }

   public static void warn(Object obj1, String text, Object obj2, long value1, long value2, Object obj3) {
      android.util.Log.d("Logger2", String.valueOf(obj1) + " " + String.valueOf(text) + " " + String.valueOf(obj2) + " " + String.valueOf(value1) + " " + String.valueOf(value2) + " " + String.valueOf(obj3));
   }

   public static void warn(Object obj1, String text, Object obj2, Object obj3, Object obj4) {
      android.util.Log.d("Logger2", String.valueOf(obj1) + " " + String.valueOf(text) + " " + String.valueOf(obj2) + " " + String.valueOf(obj3) + " " + String.valueOf(obj4));
   }

   public static void error(Object obj, android.os.RemoteException remoteException, String text) {
   }

   public static void warn(Object obj, String text) {
      android.util.Log.d("Logger2", String.valueOf(obj) + " " + String.valueOf(text));
   }

   public static void info(Object obj, String text) {
      android.util.Log.d("Logger2", String.valueOf(obj) + " " + String.valueOf(text));
   }

   public static void verbose(Class classValue, String text, Object[] array) {
   }

   public static void traceLog(Object obj1, Object obj2, Object... array) {
      android.util.Log.d("Logger2", String.valueOf(obj1) + " " + String.valueOf(obj2) + " " + String.valueOf(array));
   }

   public static void traceLog(app.core.ListProcessor listProcessor, String text) {
      android.util.Log.d("Logger2", String.valueOf(listProcessor) + " " + String.valueOf(text));
   }

   public static void debug(app.core.TaskRegistry2 taskRegistry2, String text, app.core.BufferView bufferView, byte value1, int value2) {
      android.util.Log.d("Logger2", String.valueOf(taskRegistry2) + " " + String.valueOf(text) + " " + String.valueOf(bufferView) + " " + String.valueOf(value1) + " " + String.valueOf(value2));
   }

   public static void verbose(app.core.TaskRegistry2 taskRegistry2, String text, app.core.BufferView bufferView, byte value) {
   }
}
