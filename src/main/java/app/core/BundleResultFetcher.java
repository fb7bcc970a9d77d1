/*
 * Fetches a DownloadTask5 paired with a Bundle by posting work to the host's handler. The caller
 * is blocked until a latch opens or 30 seconds pass, and the stored result is then wrapped as a
 * success or failure Listenable. Each public method passes a fixed code into a switch, and the
 * branch is picked by that code's remainder against a key from RandomSeeds.nextInt3().
 */
package app.core;

import android.os.Bundle;
import android.util.Pair;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class BundleResultFetcher implements ThrowingFunction3 {
    public final DownloadManagerBase host;
    /**
     * Created once with count 1 and never replaced here, so every fetch on one instance waits on
     * the same latch.
     */
    public CountDownLatch latch;
    public volatile Pair<DownloadTask5, Bundle> result;

    public BundleResultFetcher(DownloadManagerBase host) {
        this.host = host;
        this.latch = new CountDownLatch(1);
    }

    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 3:
            byte byteValue = (Byte) args[0];
            int intValue = (Integer) args[1];
            return ByteRecord.Companion.create(byteValue, intValue, -1);
        default:
            return null;
        }
    }

    public static final ByteRecord createRecord(byte b, int i) {
        return (ByteRecord) dispatchStatic(184635, b, i);
    }

    public Listenable<Pair<DownloadTask5, Bundle>> fetchBundle(DownloadTask5 downloadTask5) throws
            Exception {
        return (Listenable) handleEvent(586867, downloadTask5);
    }

	@Override
	public Object apply(Object arg0) throws Exception {
		return handleEvent(53209, arg0);
	}

	public Object dispatch(int arg0, Object... arg1) {
		return handleEvent(arg0, arg1);
	}

	private Object handleEvent(int rand, Object... rawArgs) {
		try {
			// Operation codes are reduced modulo a runtime key
			switch (rand % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 1: {
				DownloadTask5 task = (DownloadTask5) rawArgs[0];
				host.handler.post(new ActionRunner(this,
						task));
				// The boolean returned by await is ignored: after a timeout the code still reads
				// result, and a null result becomes a failure wrapping a new Exception.
				latch.await(30, TimeUnit.SECONDS);
				Listenable<Pair<DownloadTask5, Bundle>> c = result != null
						? FocusShadowListener.asRecord(result)
						: RecordParser.failure(new Exception());
				return c;
			}
			case 457:
				return fetchBundle((DownloadTask5) rawArgs[0]);
			default:
				return null;
			}
		} catch (Throwable t) {
			// Any Throwable, such as an InterruptedException from await or a ClassCastException
			// from the arguments, leaves unwrapped even though this method declares no checked
			// exceptions.
			throw rethrow(t);
		}
	}

	// Rethrows checked exceptions without declaring them
	private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
		throw (E) thrown;
	}

}
