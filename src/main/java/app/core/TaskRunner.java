/*
 * Acts as a Handler6 that adds each handled value to a ReplayObservable's queue and drains the
 * queue to one observer. It then releases the service's lock and clears the running flag. Two
 * static helpers, addAll and multiply, null-check their arguments with decoded messages before
 * doing the work through dispatchStatic. Each branch is chosen by its call key reduced modulo a
 * value derived from DispatchSeed; a key that matches no case does nothing and returns null.
 */
package app.core;

import java.math.BigInteger;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicBoolean;

public class TaskRunner implements Handler6 {

	public final ReplayObservable taskService;
	public final Observer3 observer;
	/**
	 * A shared flag that this runner sets back to false when its drain ends, even if the drain
	 * throws.
	 */
	public final AtomicBoolean running;

	// Routes a call key to its implementation.
	private Object dispatch(int tmp, Object... arr) {
		switch (tmp % (0x7c9f1820 ^ DispatchSeed.get())) {
            case 6163:{
                Drainable f = (Drainable) arr[0];
			try {
			    // The caller must already hold taskService.lock: the finally block unlocks it, and
			    // nothing here locks it.
			    taskService.queue.add(f);
				taskService.drain(observer, taskService.queue);
			} finally {
				// The lock is released before running is cleared, and both steps also run when
				// adding or draining throws.
				taskService.lock.unlock();
				running.set(false);
			}
			        break;
                }
            default:
                return null;
        }
        return null;
    }

	public TaskRunner(ReplayObservable taskService, Observer3 observer, AtomicBoolean running) {
		this.taskService = taskService;
		this.observer = observer;
		this.running = running;
	}

	public static final void addAll(Collection collection, Object[] elements) {
		dispatchStatic(243980, collection, elements);
	}

	public static final BigInteger multiply(BigInteger left, BigInteger right) {
		return (BigInteger) dispatchStatic(468177, left, right);
	}

	// Routes a call key to its static implementation.
	public static Object dispatchStatic(int tmp, Object... arr) {
		BigInteger product = null;
		switch (tmp % (0x7c9f1820 ^ DispatchSeed.get())) {
			case 2:
			{
				Collection collection = (Collection) arr[0];
				Object[] elements = (Object[]) arr[1];
				int seed = DispatchSeed.get();
				// collection is checked before elements, so a call where both are null reports on
				// collection.
				NodeMap.requireNonNull(collection, StringDecoder.decode("", (short) (~31003 & seed | ~seed & 0x791b)));
				short key = (short) (SaltSource.get() ^ 0xffffee69);
				int[] chars = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int index = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharShifter shifter = CharShifter.of(codePoint);
					int value = shifter.toValue(codePoint);
					short[] keys = KeyTable.KEYS;
					short tableKey = keys[index % keys.length];
					// (key & key) + (key | key) is 2 * key, and index is added to it; with key 4
					// at index 3 the offset is 11.
					int offset = (key & key) + (key | key) + index;
					// Each code point is raised by the XOR of that offset and the table key.
					chars[index] = shifter.toChar((~offset & tableKey | ~tableKey & offset) + value);
					index++;
				}
				NodeMap.requireNonNull(elements, new String(chars, 0, index));
				// Adding is left to CollectionHelper.addAll once both arguments pass their checks.
				CollectionHelper.addAll(collection, elements);
				break;
			}
			case 3:
			{
				BigInteger left = (BigInteger) arr[0];
				BigInteger right = (BigInteger) arr[1];
				int mask = MaskSource.get();
				NodeMap.requireNonNull(left, TextDecoder.decode("", (short) ((mask | 0xffffe9ba) & (~mask | ~-5702))));
				int offsetSeed = OffsetSource.get();
				short key = (short) ((offsetSeed | 0x41b0) & (~offsetSeed | ~16816));
				int[] chars = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int index = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharShifter shifter = CharShifter.of(codePoint);
					int value = shifter.toValue(codePoint);
					// sum starts at twice key and the carry loop adds index, giving 2 * key +
					// index, which is then subtracted.
					int sum = (key & key) + (key | key);
					int carry = index;
					while (carry != 0) {
						int partial = sum ^ carry;
						carry = (sum & carry) << 1;
						sum = partial;
					}
					chars[index] = shifter.toChar(value - sum);
					index = (index & 1) + (index | 1);
				}
				NodeMap.requireNonNull(right, new String(chars, 0, index));
				// Both operands are checked, left first, before BigInteger.multiply; the product
				// is then checked again by ReturnCheck.requireReturned.
				product = left.multiply(right);
				ReturnCheck.requireReturned(product,
						LabelDecoder.decode("",
						(short) (SaltSource.get() ^ 0xffffc493)));
				break;
			}
			default:
				return null;
		}
		return product;
	}

	@Override
	public void handle(Object f) throws Exception {
		dispatch(520495,f);
	}

	public Object invoke(int tmp, Object... arr) {
		return dispatch(tmp, arr);
	}

   // the generated MotpAuthManager bean (RetoRequestTask's signer)
   public static app.core.MotpAuthManager getInstance(android.content.Context context) {
      // Hands back whatever AppService.getInstance returns for this context.
      return AppService.getInstance(context);
   }
}
