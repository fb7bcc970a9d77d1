/*
 * Runnable that hands its key and map to Tracker2 when the tracker is in LIVE mode and otherwise
 * writes a log entry. It also has a static byte-by-int division that rounds down. Both go through
 * switch dispatchers that reduce a fixed code modulo a runtime value.
 */
package app.core;

import java.util.HashMap;

public class DeferredMapTask implements Runnable {
	public final String key;
	public final HashMap map;

	public DeferredMapTask(String key, HashMap map) {
		this.key = key;
		this.map = map;
	}

	public static final int divideBytes(byte i, int j) {
		return (int) dispatch(474770, i, j);
	}

	public static Object dispatch(int i, Object ... args) {
		switch (i % (0x7c9f1820 ^ DispatchKey.nextInt3())) {
		case 2:
			byte i0 = (byte) args[0];
			int j0 = (int) args[1];
			int q = i0 / j0;
			// round toward negative infinity
			if (((i0 ^ j0) < 0) && (j0 * q != i0)) {
				q--;
			}
			return q;
		}
		return null;
	}

	private Object dispatchRun(int n, Object ... args) {
		int i = n % (0x7c9f1820 ^ DispatchKey.nextInt3());
		switch (i) {
		case 4085:
			// The mode is read from the shared instance on every run, so the result depends on the
			// mode when the task runs, not when it was built.
			if (Tracker2.instance.mode.equals(Mode.LIVE)) {
				Tracker2.instance.recordEvent(key, map);
			} else {
				int messageKey = DispatchKey.nextInt3();
				EventLog.logEntry(NoteDecoder.decode("", (short) (messageKey ^ 0x52c3)), false);
			}
			return null;
		default:
			return null;
		}
	}

	@Override
	public void run() {
		dispatchRun(63431);
	}

	public Object invoke(int n, Object ... args) {
		return dispatchRun(n, args);
	}

}
