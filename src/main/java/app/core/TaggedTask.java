/*
 * A BackgroundExecutor task that, when run, forwards its stored string to
 * AppService.forwardString3 and routes any failure to the default uncaught-exception handler.
 * Static factories null-check their inputs and build a ComparatorWrapper or a SequenceEqual2. The
 * SequenceEqual2 is passed through FilterTask.applyHook before it is returned. Every entry point
 * funnels through a dispatch method whose case is picked from the operation code modulo a seeded
 * value.
 */
package app.core;

import java.util.Comparator;

import org.androidannotations.api.BackgroundExecutor;

/**
 * Background task that hands its tag to the owning service when executed.
 */
public class TaggedTask extends BackgroundExecutor.Task {

    public final AppService service;
    public final String tag;

    public TaggedTask(AppService service, String tag, long delay, String serial, String tag0) {
        // The first tag goes to the executor as the task's id, while the tag field stores tag0,
        // which is what execute forwards.
        super(tag, delay, serial);
        this.service = service;
        this.tag = tag0;
    }

    @Override
    public void execute() {
        dispatchExecute(46159);
    }

    private Object dispatchExecute(int op, Object... args) {
        int key = op % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 1:
                try {
                    // Catching Throwable keeps failures from escaping execute and hands them to
                    // the default uncaught handler together with the current thread.
                    AppService.forwardString3(service, tag);
                } catch (Throwable throwable) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }

                return null;
        }
        return null;
    }

    public Object 乎π亭(int op, Object... args) {
        // Exposes dispatchExecute for an arbitrary operation code.
        return dispatchExecute(op, args);
    }

    /**
     * Wraps an ElementIterable together with a Comparator.
     */
    public static final ElementIterable withComparator(ElementIterable iterable, Comparator comparator) {
        return (ElementIterable) dispatchFactory(105518, iterable, comparator);
    }

    /**
     * Builds a SequenceEqual2 over two publishers with the given comparer and buffer size.
     */
    public static Observable3 create(Publisher first, Publisher second, ThrowingBiFunction3 comparer, int bufferSize) {
        return (Observable3) dispatchFactory(349497, first, second, comparer, bufferSize);
    }

    public static Object dispatchFactory(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 14: {
                ElementIterable iterable = (ElementIterable) args[0];
                Comparator comparator = (Comparator) args[1];
                MessageTask.checkNotNull(iterable, LabelDecoder.decode("", (short) (MersenneTwisterRandom.randomInt() ^ 0xD21C), (short) (MersenneTwisterRandom.randomInt() ^ 0xB824)));
                short seed = (short) (Sequence.nextInt() ^ 0xF86C);
                short step = (short) (Sequence.nextInt() ^ 0xE658);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    int offset = length * step;
                    // Each code of the comparator message is shifted down by the index times step,
                    // XOR seed.
                    codes[length] = codec.fromCode(code - (offset ^ seed));
                    length++;
                }
                // Both the iterable and the comparator must be non-null before they are wrapped.
                MessageTask.checkNotNull(comparator, new String(codes, 0, length));
                return new ComparatorWrapper(iterable, comparator);
            }
            case 15: {
                // The public create accepts Publisher, but these casts require SourceStream
                // instances, otherwise ClassCastException is thrown.
                SourceStream first = (SourceStream) args[0];
                SourceStream second = (SourceStream) args[1];
                ThrowingBiFunction3 comparer = (ThrowingBiFunction3) args[2];
                int bufferSize = (int) args[3];
                short seed = (short) (IntSource.nextInt() ^ 0xE595);
                short shift = (short) (IntSource.nextInt() ^ 0x8C1E);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.fromCode(codec.toCode(ch) - (seed + length) + shift);
                    length++;
                }
                // first, second and comparer are each rejected when null, and bufferSize goes to
                // ObjectOps.requireArgument before construction.
                ObjectOps.requireNonNull(first, new String(codes, 0, length));
                ObjectOps.requireNonNull(second, ShortKeyDecoder.decodeString("", (short) (SeedStore.classSeed() ^ 0xC8FB)));
                ObjectOps.requireNonNull(comparer, MessageDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 0x5E71), (short) (RandomSeeds.nextInt3() ^ 0x2B3F)));
                ObjectOps.requireArgument(bufferSize, IDays.допСтринГ("", (short) (IntSource.nextInt() ^ 0x9BF0), (short) (IntSource.nextInt() ^ 0x946B)));
                // The result is whatever FilterTask.applyHook returns for the newly built
                // SequenceEqual2.
                return FilterTask.applyHook(new SequenceEqual2<>(first, second, comparer, bufferSize));
            }
        }
        return null;
    }


}
