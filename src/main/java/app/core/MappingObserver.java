/*
 * Single-result callback that passes subscription and error signals straight through. A success
 * value is first transformed by the function held in its MapOperator3, then handed downstream. A
 * failure thrown by that function is reported and turned into an error signal instead of a
 * success.
 */
package app.core;

public class MappingObserver implements ResultCallback11 {

    public final ResultCallback11 downstream;

    public final MapOperator3 mapper;

    public MappingObserver(MapOperator3 mapOperator, ResultCallback11 target) {
        this.mapper = mapOperator;
        this.downstream = target;
    }

    public static final short combineAll(short first, short second, short third) {
        // The second and third values are combined first, and that result is then combined with
        // the first.
        return ShortOps.combine(first, ShortOps.combine(second, third));
    }

    // Appends every char to the sink and returns the same array
    public static final char[] appendAll(char[] chars, CharSink sink) {
        ArgChecks.notNull(chars, NoticeDecoder.decode("", (short) (CipherBias.value() ^ 0xffff9b6f),
                (short) (CipherBias.value() ^ 0xffffa0d4)));
        ArgChecks.notNull(sink, HintDecoder.decode("", (short) (CipherTweak.value() ^ 0xffffd6b8)));
        // Characters are appended in array order, and the same array is returned.
        for (char c : chars) {
            sink.append(c);
        }
        return chars;
    }

    @Override
    public void onSubscribe(Drainable d) {
        downstream.onSubscribe(d);
    }

    @Override
    public void onSuccess(Object value) {
        Object mapped;

        try {
            mapped = mapper.mapper.apply(value);
        } catch (Throwable e) {
            ErrorReportingObserver.report(e);
            onError(e);
            return;
        }

        // This line is reached only when mapping succeeded, so each call delivers at most one of
        // success or error.
        downstream.onSuccess(mapped);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }
}
