/*
 * Sends errors to analytics and to the log. accept hands a throwable to the instance dispatcher,
 * which wraps it in a one-entry map and passes it to the tracker of the AnalyticsPlugin given at
 * construction. The static reportThrowable logs the stack trace text and, when asked and a
 * LayoutEntry instance exists, reports it at error level; createMap yields a fresh LinkedHashMap.
 * Every public method passes a fixed integer to a dispatcher, and that integer modulo a value
 * mixed from DispatchKey.get() picks the case; any other remainder returns null.
 */
package app.core;

import java.util.Collections;
import java.util.LinkedHashMap;

public final class CrashReporter implements ErrorConsumer {
	@Override
	public Object dispatch(int ivkim, Object... args){ return invokeDispatch(ivkim, args); }
	 public final AnalyticsPlugin logger;
	 private Object invokeDispatch(int ivkim, Object... args)  {
		switch(ivkim % (0x7c9f1820 ^ DispatchKey.get()) ) {

		case 6011: {
			Throwable th=(Throwable)args[0];
			Tracker3 tracker = this.logger.tracker;
			// Decodes the event name, also used as the parameter key.
			int seed = CipherSalt.get();
			short mask = (short) ((seed | 0xffffd109) & (~seed | ~-12023));
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				GlyphCodec codec = GlyphCodec.forChar(ch);
				int code = codec.toCode(ch);
				int offset = mask + mask;
				// (offset & index) + (offset | index) equals offset + index, so each code is
				// lowered by twice the mask plus its position.
				codes[index] = codec.fromCode(code - ((offset & index) + (offset | index)));
				index = (index & 1) + (index | 1);
			}
			String str = new String(codes, 0, index);
			tracker.trackWithParams(str, Collections.singletonMap(str, th));
			return null;
		}
		default:
			return null;
		}
	}
	@Override
	public final void accept(Throwable throwable) {
		invokeDispatch(546719,throwable);
	}
	public static void reportThrowable(Throwable th, boolean z) {
		invokeStaticDispatch(408831,th,z);
	}

	public CrashReporter(AnalyticsPlugin q) {
		logger = q;
	}

	public static final LinkedHashMap createMap() {
		return (LinkedHashMap)invokeStaticDispatch(13190);
	}

	public static Object invokeStaticDispatch(int ivkim, Object... args){
		boolean z;
		LinkedHashMap linkedHashMap=null;
		switch(ivkim % (0x7c9f1820 ^ DispatchKey.get()) ) {
		case 2:
			 linkedHashMap = new LinkedHashMap<>();
			break;
		case 3:
			Throwable th=(Throwable)args[0];
			z=(Boolean)args[1];
			DialogClickListener2.logEntry(ArrayObservable2.stackTraceToString(th), false);
            // The stack trace text is logged in every case; only with z true, and when an instance
            // exists, is the throwable also reported at ERROR level.
            if (z && LayoutEntry.getInstance() != null) {
                LayoutEntry.getInstance().report(th, ReportLevel.ERROR);
            }
			break;
		default:return null;
		}
		// Only the map case sets linkedHashMap, so the logging case returns null.
		return linkedHashMap;
	}
}
