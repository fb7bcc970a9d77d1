/*
 * Wraps a Holder and, when run, adds a new FloatFilterTask to the owner's listener queue, starts
 * that queue, clears the running flag and logs a message built from encoded text. The static
 * methods appendChar and observe pass their arguments to dispatch, and the instance methods run
 * and invoke pass theirs to dispatch2. Both dispatchers pick a case from the remainder of the
 * request number modulo a value mixed from RandomSeeds.nextInt3(). Arguments travel as an Object
 * array, so the casts inside a case must match what the caller passed.
 */
package app.core;

import java.util.concurrent.Future;

/**
 * Restarts the listener queue of its owner when run.
 */
public class AsyncRunner implements Runnable {
    /**
     * The Holder whose listeners field run reads; it is set once in the constructor.
     */
    public final Holder owner;

    public static final StringBuilder appendChar(StringBuilder sb, char ch) {
        return (StringBuilder) dispatch(606650, sb, ch);
    }

    public static Object dispatch(int n, Object... args) {
        // The case depends on RandomSeeds.nextInt3() as well as n; when no case matches, null is
        // returned.
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                StringBuilder sb = (StringBuilder) args[0];
                char ch = (Character) args[1];

                // Rebuilds the null-check message one code point at a time, cycling through
                // KeyTable.keys by position and mixing in base plus the position.
                short base = (short) (SeedCounter.next() ^ 0xffff914c);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int point = reader.next();
                    CharCodec codec = CharCodec.of(point);
                    int decoded = codec.decode(point);
                    short[] keys = KeyTable.keys;
                    short key = keys[length % keys.length];
                    codes[length] = codec.encode(decoded - (key ^ (base + length)));
                    length++;
                }
                // The builder is checked before the append, so a null sb fails here rather than
                // inside append.
                NullChecks.checkNotNull(sb, new String(codes, 0, length));

                sb.append(ch);

                short suffixBase = (short) (RandomSeeds.nextInt3() ^ 0x4d64);
                int[] suffixCodes = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int point = suffixReader.next();
                    CharCodec codec = CharCodec.of(point);
                    int decoded = codec.decode(point);
                    // Each suffix code point is shifted by three times suffixBase plus its
                    // position in the text.
                    suffixCodes[suffixLength] = codec.encode(suffixBase + suffixBase + suffixBase + suffixLength + decoded);
                    suffixLength++;
                }
                TextAppender.append(sb, new String(suffixCodes, 0, suffixLength));
                // Whatever ByteReader2.appendFooter returns is what appendChar casts to
                // StringBuilder.
                return ByteReader2.appendFooter(sb);
            case 3:
                // Builds an Observable4 from the future and scheduler, and observe casts the
                // wrapped result to Observable3.
                return ScheduledTaskPool.wrap(
                        Observable4.create((Future) args[0], (AbstractScheduler2) args[1]));
        }
        return null;
    }

    public static Observable3 observe(Future future, AbstractScheduler2 scheduler) {
        return (Observable3) AsyncRunner.dispatch(619839, future, scheduler);
    }

    private Object dispatch2(int n, Object... args) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                ListenerSource src = owner.listeners;
                // The task is queued before start, so the queue already holds it when it starts;
                // running is set to false only afterwards.
                src.queue.add(new FloatFilterTask(src));
                src.queue.start();
                src.running = false;

                short base = (short) (RandomSeeds.nextInt3() ^ 0x38b6);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int point = reader.next();
                    CharCodec codec = CharCodec.of(point);
                    int decoded = codec.decode(point);
                    short[] keys = KeyTable.keys;
                    short key = keys[length % keys.length];
                    // Unlike the message in the static case, this one adds the key mixed with
                    // twice the base plus the position.
                    codes[length] = codec.encode((key ^ (base + base + length)) + decoded);
                    length++;
                }
                MessageLog.log(new String(codes, 0, length), false);
        }
        return null;
    }

    public AsyncRunner(Holder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // run passes no arguments; the only case that does work reads nothing from args and uses
        // only owner.
        dispatch2(511823);
    }

    public Object invoke(int n, Object... args) {
        return dispatch2(n, args);
    }
}
