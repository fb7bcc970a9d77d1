/*
 * When run, removes a key from an ActivityTracker's session map and name set, and once no names
 * remain, schedules a FinishSessionTask on the tracker's timer after 250 ms, replacing any finish
 * task still pending. It also supplies static helpers that null-check two Chainables and pair
 * them, or null-check five objects and group them in a tuple. Every entry point hands a fixed code
 * and its arguments to a switch-based dispatcher.
 */
package app.core;

import java.util.Timer;
import java.util.TimerTask;

public class DelayedRemovalTask implements Runnable {
    public final ActivityTracker tracker;
    public final String key;

    public DelayedRemovalTask(final ActivityTracker tracker, final String key) {
    	this.tracker = tracker;
        this.key = key;
    }

    public void run() { dispatch(300815); }

	
	private Object dispatch(int op, Object... args) {
		switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 4085: {
				// Both removals use the same key, so a key held in only one of the two collections
				// is still cleared from that one.
				if (this.tracker.sessionsByKey.containsKey(key)) {
	                this.tracker.sessionsByKey.remove(key);
	            }
	
	            if (this.tracker.activityNames.contains(key)) {
	                this.tracker.activityNames.remove(key);
	            }
	
	            // This check runs even when the key was absent, so an already empty name set also
	            // schedules a finish task.
	            if (this.tracker.activityNames.size() == 0) {
	            	ActivityTracker owner = this.tracker;
	            	String name = key;
	            	// Replace any pending finish task with a new one
	            	TimerTask pending = owner.finishTask;
	            	// Cancelling first keeps at most one finish task queued from here; the old one
	            	// would otherwise still fire after its own delay.
	            	if (pending != null) {
	            		pending.cancel();
	            		owner.finishTask = null;
	            	}
	            	owner.finishTask = new FinishSessionTask(owner, name);
	            	// The timer is made lazily on first need and then reused; the true flag makes
	            	// its thread a daemon, so it does not keep the process alive.
	            	if (owner.timer == null) {
	            		owner.timer = new Timer(true);
	            	}
	            	// The finish task runs once, 250 milliseconds after this point, unless a later
	            	// run cancels it first.
	            	owner.timer.schedule(owner.finishTask, 250L);
	            }
	
	            return null;
			}
			default: {
				return null;
			}
		}
	}

	public static Object dispatchStatic(int ordinal, Object... args) {
		switch (ordinal % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 2: {
				Chainable first = (Chainable) args[0];
				Chainable second = (Chainable) args[1];
				int seed = RandomSeeds.nextInt3();
				// Only first is checked here; second is checked after its message is built by the
				// loop below.
				ParameterChecks.checkNotNull(first, CipherText.decode("", (short) (seed ^ 0x368d)));
				int offsetSeed = OffsetSource.next();
				short mask = (short) (offsetSeed ^ 0x68e0);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharMapper mapper = CharMapper.of(codePoint);
					int code = mapper.toCode(codePoint);
					short[] keys = KeyTable.keys;
					codes[length] = mapper.fromCode((keys[length % keys.length] ^ (mask + mask + length)) + code);
					length++;
				}
				ParameterChecks.checkNotNull(second, new String(codes, 0, length));
				// The pair takes the arguments in reverse order: chain(a, b) yields a pair built
				// from b, then a.
				return new ChainedPair(second, first);
			}
			case 3: {
				Object first = args[0];
				Object second = args[1];
				Object third = args[2];
				Object fourth = args[3];
				Object fifth = args[4];

				// Each argument is null-checked in order, each with its own message built by a
				// differently seeded loop, so the first null argument stops the call before the
				// tuple is made.
				int saltSeed = SaltSource.next();
				short mask1 = (short) (saltSeed ^ -3074);
				int[] codes1 = new int["".length()];
				CodePointReader reader1 = new CodePointReader("");
				int length1 = 0;
				while (reader1.hasNext()) {
					int codePoint = reader1.next();
					CharMapper mapper = CharMapper.of(codePoint);
					codes1[length1] = mapper.fromCode(mapper.toCode(codePoint) - (mask1 + length1));
					length1++;
				}
				ArgumentChecks.checkNotNull(first, new String(codes1, 0, length1));

				int offsetSeed = OffsetSource.next();
				short mask2 = (short) (offsetSeed ^ 0x6e12);
				int[] codes2 = new int["".length()];
				CodePointReader reader2 = new CodePointReader("");
				int length2 = 0;
				while (reader2.hasNext()) {
					int codePoint = reader2.next();
					CharMapper mapper = CharMapper.of(codePoint);
					int code = mapper.toCode(codePoint);
					codes2[length2] = mapper.fromCode(code - (mask2 + mask2 + length2));
					length2++;
				}
				ArgumentChecks.checkNotNull(second, new String(codes2, 0, length2));

				int shiftSeed = ShiftSource.next();
				short mask3 = (short) (shiftSeed ^ 0x549b);
				int[] codes3 = new int["".length()];
				CodePointReader reader3 = new CodePointReader("");
				int length3 = 0;
				while (reader3.hasNext()) {
					int codePoint = reader3.next();
					CharMapper mapper = CharMapper.of(codePoint);
					codes3[length3] = mapper.fromCode(mask3 + length3 + mapper.toCode(codePoint));
					length3++;
				}
				ArgumentChecks.checkNotNull(third, new String(codes3, 0, length3));

				int firstSeed = RandomSeeds.nextInt3();
				int secondSeed = RandomSeeds.nextInt3();
				ArgumentChecks.checkNotNull(fourth,
						DualKeyDecoder.decode("", (short) (firstSeed ^ 0x7432), (short) (secondSeed ^ 0x144d)));

				short base = (short) (OffsetSource.next() ^ 0x462f);
				int stepSeed = OffsetSource.next();
				short step = (short) (stepSeed ^ 0x361b);
				int[] codes5 = new int["".length()];
				CodePointReader reader5 = new CodePointReader("");
				int length5 = 0;
				while (reader5.hasNext()) {
					int codePoint = reader5.next();
					CharMapper mapper = CharMapper.of(codePoint);
					int code = mapper.toCode(codePoint);
					short[] keys = KeyTable.keys;
					int offset = length5 * step + base;
					codes5[length5] = mapper.fromCode(code - (keys[length5 % keys.length] ^ offset));
					length5++;
				}
				ArgumentChecks.checkNotNull(fifth, new String(codes5, 0, length5));

				return Tuples.of(first, second, third, fourth, fifth);
			}
			default:
				return null;
		}
	}

	public static final Chainable chain(Chainable first, Chainable second) {
		return (Chainable) dispatchStatic(118694, first, second);
	}

	/**
	 * Returns the five arguments as one tuple, in the order given, once all pass their null
	 * checks.
	 */
	public static FiveTuple tupleOf(Object first, Object second, Object third, Object fourth, Object fifth) {
		return (FiveTuple) dispatchStatic(105507, first, second, third, fourth, fifth);
	}

	public Object invoke(int ordinal, Object... args) {
		return dispatch(ordinal, args);
	}
}
