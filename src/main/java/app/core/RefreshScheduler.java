/*
 * Utility methods around a refresh job, plus dispatchers that route integer codes to them. When an
 * instance runs while its tracker records no activity names, it shows its text to every registered
 * listener, logs the text with a computed suffix, and replaces the tracker's idle task with a new
 * one on the tracker's shared daemon timer. The static helpers build a response body from a
 * boundary and pair byte keys with values. Both dispatchers reduce the incoming code by a modulus
 * obtained at run time before matching, and unmatched codes yield null.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import okhttp3.ResponseBody;

public class RefreshScheduler implements Runnable {
    public final ActivityTracker tracker;
    public final String text;

    /**
     * Writes the boundary into a fresh buffer and wraps it with the given media type, passing
     * boundary.length() as the body's content length.
     */
    public static ResponseBody executeRequest(final app.core.MediaType mediaType, final Boundary boundary) {
        app.core.Buffer4 buffer = new app.core.Buffer4().writeBoundary(boundary);
        ResponseBody body = ResponseBodies.create(mediaType, boundary.length(), buffer);
        return body;
    }

    public RefreshScheduler(ActivityTracker tracker, String text) {
        this.tracker = tracker;
        this.text = text;
    }

    @Override
    public void run() {
        // Any recorded activity name makes run a no-op, so nothing is shown, logged or
        // rescheduled.
        if (tracker.activityNames.size() == 0) {
            List<MessageSink> targets = tracker.listeners;
            // A null listener list is skipped and does not stop the logging and rescheduling
            // below.
            if (targets != null) {
                for (MessageSink target : targets) {
                    target.showMessage(this.text);
                }
            }

            StringBuilder builder = new StringBuilder().append(this.text);
            // Suffix of the log entry
            int key = SeedState.getSeedIndex();
            // Each code point is decoded by its mapper, offset by (count * step) ^ mask, and
            // re-encoded; for count 2, step 3 and mask 1 the offset is 6 ^ 1 = 7.
            short mask = (short) (key ^ 0x1cfb);
            short step = (short) (SeedState.getSeedIndex() ^ 0x4b99);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int code = cursor.nextCode();
                CharMapper mapper = CharMapper.of(code);
                codes[count] = mapper.encode((count * step ^ mask) + mapper.decode(code));
                count++;
            }
            DialogClickListener2.logEntry(builder.append(new String(codes, 0, count)).toString(), false);

            ActivityTracker activityTracker = this.tracker;
            // A cancelled TimerTask cannot be scheduled again, so the old task is cancelled and a
            // new RefreshTask4 is created, leaving at most one pending idle task per tracker.
            if (activityTracker.idleTask != null) {
                activityTracker.idleTask.cancel();
                activityTracker.idleTask = null;
            }
            RefreshTask4 refreshTask = new RefreshTask4(activityTracker);
            activityTracker.idleTask = refreshTask;
            // The timer is created lazily as a daemon and then reused by later runs.
            if (activityTracker.idleTimer == null) {
                activityTracker.idleTimer = new Timer(true);
            }
            // The delay is config.level minutes converted to milliseconds, so level 5 gives
            // 300000; a negative result makes Timer.schedule throw IllegalArgumentException.
            activityTracker.idleTimer.schedule(activityTracker.idleTask, (activityTracker.config.level * 60) * 1000);
        }
    }

    public static final List pairUp(byte[] keys, Object[] values) {
        int keysMask = RandomSource.nextInt();
        int keysStep = RandomSource.nextInt();
        JsonMapAccessor.checkNotNull(keys, ObservableWrapper6.decodeString("", (short) (keysMask ^ 0xffffd625), (short) (keysStep ^ 0xffff8ffa)));
        JsonMapAccessor.checkNotNull(values, SingleKeyDecoder.decode("", (short) (SaltProvider.get() ^ 0x6b56)));
        // Pairs are made by position and stop at the shorter array, so 3 keys and 2 values give 2
        // pairs; null arrays fail the checks above first.
        int min = Math.min(keys.length, values.length);
        ArrayList list = new ArrayList<>(min);
        for (int i = 0; i < min; i++) {
            list.add(new ValuePair(Byte.valueOf(keys[i]), values[i]));
        }
        return list;
    }

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                return pairUp((byte[]) args[0], (Object[]) args[1]);
            case 3:
                return executeRequest((app.core.MediaType) args[0], (Boundary) args[1]);
            default:
                return null;
        }
    }

    /**
     * Only code 4085 triggers run, and the result is null in every case.
     */
    private Object dispatchTask(int i, Object... args) {
        int code = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (code) {
            case 4085:
                run();
                return null;
            default:
                return null;
        }
    }

    public Object dispatchCall(int i, Object... args) {
        return dispatchTask(i, args);
    }
}
