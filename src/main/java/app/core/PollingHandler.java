/*
 * Runs a repeating poll on a Looper for a PlayerController. A message with what 0 starts the loop.
 * Each what-1 message recomputes retryCount through the owner, reports it to the owner's tracker,
 * and reposts itself after owner.stepSize. A what-2 message drops pending what-1 messages and ends
 * the loop. The started flag, shared by these branches, stops a second start from launching a
 * parallel loop. A static helper that folds Comparables to a maximum sits alongside.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;

public class PollingHandler extends Handler {
    public final PlayerController owner;
    /**
     * Despite its name, this holds the owner's current progress and then each calculateSeek
     * result, not a count of attempts.
     */
    public int retryCount;
    /**
     * Set by the start branch and cleared by the stop branch. While it is true, further what-0
     * messages are ignored.
     */
    public boolean started;
    /**
     * These three values are the message what codes; messages with any other what fall through and
     * are ignored.
     */
    public final int stateIdle = 0;
    public final int stateActive = 1;
    public final int stateDone = 2;

    public PollingHandler(final PlayerController playerController, final Looper looper) {
        super(looper);
        this.owner = playerController;
    }

    // The call code, reduced by a runtime key, picks the case to run.
    private Object dispatch(int n, Object... array) {
        // handleMessage's code 237387 must reduce to 3 under the runtime key for any branch to
        // run.
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 3: {
                final int what = ((Message) array[0]).what;
                if (what != this.stateIdle) {
                    if (what != this.stateActive) {
                        if (what == this.stateDone) {
                            // Removing queued what-1 messages breaks the self-reposting chain, so
                            // no further step runs after this.
                            this.removeMessages(this.stateActive);
                            final Tracker3 tracker = this.owner.tracker;
                            final short seedA = (short) (SeedGenerator.getSeed() ^ 0x4E7);
                            final int seed = SeedGenerator.getSeed();
                            tracker.track(StringDecoderA.decryptString("", seedA, (short) ((seed | 0x3809) & (~seed | ~14345))));
                            this.started = false;
                        }
                    }
                    else {
                        // Each step feeds the previous value and the owner's timeoutMillis into
                        // calculateSeek.
                        this.retryCount = this.owner.calculateSeek(this.retryCount, this.owner.timeoutMillis);
                        Map<String, Object> hashMap = new HashMap<>();
                        hashMap.put(ReduceSingleObserver.decodeText("", (short) (MersenneTwisterRandom.randomInt() ^ 0xFFFFFC52)), this.retryCount);
                        final Tracker3 tracker = this.owner.tracker;
                        final short seedA = (short) (IntSource.nextValue() ^ 0xFFFFCC68);
                        final int seed = IntSource.nextValue();
                        // (a | b) & (~a | ~b) is a ^ b, so seedB is the low 16 bits of seed XOR
                        // 0xFFFFF3DD.
                        final short seedB = (short) ((seed | 0xFFFFF3DD) & (~seed | ~-3107));
                        // decode the obfuscated event name
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.nextCodePoint();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            short[] keys = KeyTable.values;
                            // The table is cycled by position, so labels longer than the table
                            // reuse its entries from the start.
                            short key = keys[index % keys.length];
                            codePoints[index] = codec.encode((key ^ (seedA + seedA + index * seedB)) + value);
                            index++;
                        }
                        tracker.trackWithParams(new String(codePoints, 0, index), hashMap);
                        // Reposting after owner.stepSize keeps the loop going until a what-2
                        // message removes the pending step.
                        this.sendMessageDelayed(this.obtainMessage(this.stateActive), this.owner.stepSize);
                    }
                }
                else if (!this.started) {
                    // The front-queued step cannot run before this call returns, because Handler
                    // delivers messages on its looper's thread. retryCount is therefore set before
                    // the first step reads it.
                    this.sendMessageAtFrontOfQueue(this.obtainMessage(this.stateActive));
                    this.retryCount = PlayerController.currentProgress(this.owner);
                    final Tracker3 tracker2 = this.owner.tracker;
                    final short seedA = (short) (MersenneTwisterRandom.randomInt() ^ 0xFFFFAEF0);
                    final int seed = MersenneTwisterRandom.randomInt();
                    tracker2.track(StringDecoderC.decodeText("", seedA, (short) (~-17251 & seed | ~seed & ~0x4362)));
                    this.started = true;
                }
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public static Object reduceMax(int n, Object... array) {
        switch (n % (0x7C9F1820 ^ RandomSeeds.nextInt())) {
            default: {
                return null;
            }
            case 2: {
                // The fold starts from the first argument, so an empty array returns it unchanged.
                Comparable result = (Comparable) array[0];
                final Comparable[] array2 = (Comparable[]) array[1];
                final int seed = SeedSequence.nextInt();
                ParamChecks.checkParameter(result, ResourceStrings.decodeText("", (short) (~-2522 & seed | ~seed & ~0x9d9)));
                final int seed2 = IntSource.nextValue();
                final short seedA = (short) ((seed2 | 0xFFFFB982) & (~seed2 | ~-18046));
                final short seedB = (short) (IntSource.nextValue() ^ 0xFFFFF0B9);
                // decode the obfuscated parameter name
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    codePoints[index] = codec.encode(seedA + index + value - seedB);
                    index++;
                }
                ParamChecks.checkParameter(array2, new String(codePoints, 0, index));
                for (final Comparable comparable : array2) {
                    // Each element replaces result with ComparableUtils.max of the running value
                    // and that element.
                    result = ComparableUtils.max(result, comparable);
                }
                return result;
            }
        }
    }

    public static final Comparable max(final Comparable comparable, final Comparable... array) {
        // With two arguments, the array travels as objectArray[1] and the single Comparable as
        // objectArray[0].
        return (Comparable) reduceMax(481364, comparable, array);
    }

    @Override
    public void handleMessage(final Message message) {
        // Every delivered message, whatever its what, goes through the same dispatcher.
        dispatch(237387, message);
    }

    public Object invoke(final int n, final Object... array) {
        // The array is forwarded as is, so its elements line up with the indices the dispatcher
        // reads.
        return this.dispatch(n, array);
    }
}
