/*
 * Logs JDBC statement events and stream-style item callbacks through a single java.util.logging
 * Logger. Each public callback passes a fixed integer code and its own arguments to logByCode.
 * logByCode reduces that code by a modulus derived from DispatchSeed and switches on the result.
 * Each matching case builds a message text and logs it to target at the threshold level, passing
 * the callback's arguments as message parameters. The only instance state is the two final fields
 * set at construction, and every callback reads them without locking.
 */
package app.core;

import java.sql.Statement;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SqlStatementLogger<T> implements MultiSource<T>, StatementInterceptor {

    /**
     * The Logger that every switch case writes to; because it is final, one instance always logs
     * to the same logger.
     */
    public final Logger target;
    /**
     * Passed as the record level on every log call. java.util.logging publishes a record only when
     * target is enabled at this level, so this chooses the level records are logged at rather than
     * filtering them itself.
     */
    public final Level threshold;

    /**
     * Logger.getLogger returns the same logger for the same name, so every instance built this way
     * shares one logger at INFO.
     */
    public SqlStatementLogger() {
        this(Logger.getLogger(defaultLoggerName()), Level.INFO);
    }

    /**
     * Neither argument is checked; a null logger or level surfaces only when a case first logs.
     */
    public SqlStatementLogger(Logger logger, Level level) {
        this.target = logger;
        this.threshold = level;
    }

    // Decodes the name of the logger used by the no-argument constructor.
    private static String defaultLoggerName() {
        // Read once per call; the loop below derives each character's offset from it.
        short seed = (short) (ClassSeed.value() ^ 0xfffffb03);
        int[] codePoints = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        // Rebuilds the name one code point at a time. Each point is decoded with the codec chosen
        // for it, shifted by (key ^ offset), and encoded back with the same codec.
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short[] keys = KeyTable.KEYS;
            // The key cycles through KeyTable.KEYS by position. With a four-entry table, index 5
            // uses keys[1] and index 8 wraps back to keys[0].
            short key = keys[index % keys.length];
            int offset = seed + seed + index;
            codePoints[index] = codec.encode((key ^ offset) + value);
            index++;
        }
        // Only the first index entries are used, which is the number of code points the cursor
        // produced.
        return new String(codePoints, 0, index);
    }

    /**
     * Routes through dispatchStatic and unboxes its result as a Short. In dispatchStatic, case 3
     * is the one that computes a minimum.
     */
    public static final short minOf(short first, short second, short third) {
        return (Short) dispatchStatic(435207, first, second, third);
    }

    /**
     * Common path for every callback and for dispatch. It always returns null, so callers get no
     * result from it.
     */
    private Object logByCode(int opcode, Object... args) {
        // The opcode is reduced by a runtime-derived modulus before dispatch.
        switch (opcode % (0x7c9f1820 ^ DispatchSeed.value())) {
            // In this case the offset subtracted at each position is (index * step) ^ base. Both
            // base and step come from LoaderSeed.
            case 5268: {
                Object item = args[0];
                Logger logger = target;
                Level level = threshold;
                short base = (short) (LoaderSeed.value() ^ 0xfffff1cb);
                short step = (short) (LoaderSeed.value() ^ 0xffffba35);
                int[] codePoints = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    int scaled = index * step;
                    codePoints[index] = codec.encode(value - (scaled ^ base));
                    index++;
                }
                // The three-argument Logger.log passes item as the single parameter, so a {0}
                // placeholder in the message is filled with it.
                logger.log(level, new String(codePoints, 0, index), item);
                break;
            }

            case 5395: {
                Object item = args[0];
                Logger logger = target;
                Level level = threshold;
                short base = (short) (ClassSeed.value() ^ 0xffffd004);
                short shift = (short) (ClassSeed.value() ^ 0xffffda6b);
                int[] codePoints = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    int offset = base + index;
                    // Subtracts both the position-dependent offset and the fixed shift. With base
                    // 10 and shift 3, position 2 is lowered by 15.
                    codePoints[index] = codec.encode(value - offset - shift);
                    index++;
                }
                logger.log(level, new String(codePoints, 0, index), item);
                break;
            }

            case 5409: {
                Object item = args[0];
                Logger logger = target;
                Level level = threshold;
                short base = (short) (StackSeed.value() ^ 0xffffcf4e);
                int[] codePoints = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    // XOR with the position rather than addition. With base 8, index 1 gives 9 but
                    // index 8 gives 0.
                    int mixed = base ^ index;
                    codePoints[index] = codec.encode(mixed + value);
                    index++;
                }
                logger.log(level, new String(codePoints, 0, index), item);
                break;
            }

            case 5580: {
                Object item = args[0];
                Logger logger = target;
                Level level = threshold;
                short first = (short) (ClassSeed.value() ^ 0xffff986c);
                short second = (short) (ClassSeed.value() ^ 0xfffff196);
                // The message comes from MessageDecoder, using two keys derived from the same
                // ClassSeed value.
                logger.log(level, MessageDecoder.decode("", first, second), item);
                break;
            }

            case 5734: {
                Object item = args[0];
                // This case does the same work as the others, reading the fields directly instead
                // of through locals.
                target.log(threshold,
                        LabelDecoder.decode("", (short) (LoaderSeed.value() ^ 0xffffd0b6),
                                (short) (LoaderSeed.value() ^ 0xffffcb4b)), item);
                break;
            }

            case 5762: {
                Object item = args[0];
                Logger logger = target;
                Level level = threshold;
                short base = (short) (BuildSeed.value() ^ 0xffff841e);
                int[] codePoints = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    // Recomputed on every pass but constant for the call. With base 2, tripled is
                    // 6, so position 3 is lowered by 9.
                    int tripled = base + base + base;
                    codePoints[index] = codec.encode(value - (tripled + index));
                    index++;
                }
                logger.log(level, new String(codePoints, 0, index), item);
                break;
            }

            case 5770: {
                // Expects a Statement and an int[] in that order; any other types fail the casts
                // with a ClassCastException.
                Statement statement = (Statement) args[0];
                int[] counts = (int[]) args[1];
                Logger logger = target;
                Level level = threshold;
                short base = (short) (HashSeed.value() ^ 0xffff865a);
                int[] codePoints = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    codePoints[index] = codec.encode(value - (base + index));
                    index++;
                }
                // Uses the two-argument log, so the record carries no parameters.
                logger.log(level, new String(codePoints, 0, index));
                break;
            }

            case 5967: {
                Statement statement = (Statement) args[0];
                Logger logger = target;
                Level level = threshold;
                int seed = ClassSeed.value();
                // The message comes from NoticeDecoder, which takes one key derived from
                // ClassSeed; the record has no parameters.
                logger.log(level, NoticeDecoder.decode("", (short) (seed ^ 0xfffff94d)));
                break;
            }

            case 5998: {
                Statement statement = (Statement) args[0];
                String sql = (String) args[1];
                IndexedArgs params = (IndexedArgs) args[2];
                // Takes the three-parameter form only when params is non-null and non-empty. A
                // null or empty params falls through to the two-parameter message below.
                if (params != null && !params.isEmpty()) {
                    Logger logger = target;
                    Level level = threshold;
                    Object[] logParams = {statement, sql, params};
                    short base = (short) (HashSeed.value() ^ 0xffff9008);
                    short step = (short) (HashSeed.value() ^ 0xfffff03f);
                    int[] codePoints = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        short[] keys = KeyTable.KEYS;
                        short key = keys[index % keys.length];
                        // The offset grows by step at each position. With base 4 and step 3, index
                        // 2 gives 14 before it is XORed with the cycling key.
                        int offset = base + base + index * step;
                        codePoints[index] = codec.encode((offset ^ key) + value);
                        index++;
                    }
                    logger.log(level, new String(codePoints, 0, index), logParams);
                    // This break leaves the switch, so the block below runs only for null or empty
                    // params.
                    break;
                }
                Logger logger = target;
                Level level = threshold;
                // Only statement and sql are offered, as {0} and {1}.
                Object[] logParams = {statement, sql};
                short base = (short) (BuildSeed.value() ^ 0xffff963c);
                short shift = (short) (BuildSeed.value() ^ 0xfffff053);
                int[] codePoints = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    int offset = base + index;
                    codePoints[index] = codec.encode(offset + value + shift);
                    index++;
                }
                logger.log(level, new String(codePoints, 0, index), logParams);
                break;
            }

            case 6149: {
                Statement statement = (Statement) args[0];
                // The unboxing needs args[1] to be a non-null Integer; setQueryTimeout supplies
                // one by autoboxing its int.
                int seconds = (Integer) args[1];
                Logger logger = target;
                Level level = threshold;
                // Only the timeout is passed as a parameter; the statement is not included in the
                // record.
                Object[] logParams = {seconds};
                int seed = KeySeed.value();
                logger.log(level, FormatDecoder.decode("", (short) (seed ^ 0x56be)), logParams);
                break;
            }

            case 6226: {
                Object item = args[0];
                Logger logger = target;
                Level level = threshold;
                short base = (short) (KeySeed.value() ^ 0x2ace);
                int[] codePoints = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    int offset = base + base + index;
                    codePoints[index] = codec.encode(offset + value);
                    index++;
                }
                logger.log(level, new String(codePoints, 0, index), item);
                break;
            }

            case 6322: {
                Statement statement = (Statement) args[0];
                String sql = (String) args[1];
                Logger logger = target;
                Level level = threshold;
                Object[] logParams = {statement, sql};
                // KeySeed is read twice, and each value is XORed with a different constant to make
                // the two decoder keys.
                int firstSeed = KeySeed.value();
                int secondSeed = KeySeed.value();
                logger.log(level,
                        PatternDecoder.decode("", (short) (firstSeed ^ 0x2155), (short) (secondSeed ^ 0x3ebf)),
                        logParams);
                break;
            }

            case 6548: {
                Statement statement = (Statement) args[0];
                String sql = (String) args[1];
                IndexedArgs params = (IndexedArgs) args[2];
                // Same split as the case above: three parameters when params holds entries,
                // otherwise statement and sql only.
                if (params != null && !params.isEmpty()) {
                    Logger logger = target;
                    Level level = threshold;
                    Object[] logParams = {statement, sql, params};
                    int firstSeed = LoaderSeed.value();
                    int secondSeed = LoaderSeed.value();
                    logger.log(level,
                            TemplateDecoder.decode("", (short) (firstSeed ^ 0xffff915e),
                                    (short) (secondSeed ^ 0xffffa0ea)),
                            logParams);
                    break;
                }
                Logger logger = target;
                Level level = threshold;
                Object[] logParams = {statement, sql};
                // The fallback message takes a single key derived from RuntimeSeed.
                logger.log(level, PhraseDecoder.decode("", (short) (RuntimeSeed.value() ^ 0x3666)), logParams);
                break;
            }

            // A reduced code that matches no case logs nothing, and the call returns null
            // silently.
            default:
                return null;
        }
        return null;
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        // Uses the same modulus as logByCode, so which case a code reaches depends on DispatchSeed
        // at run time.
        switch (opcode % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 3:
                // Returns the smallest of three Short arguments as a Short. For (5, -2, 7) the
                // inner min gives -2, and the outer min keeps -2.
                return (short) Math.min(((Short) args[0]).shortValue(),
                        Math.min(((Short) args[1]).shortValue(), ((Short) args[2]).shortValue()));
            // Any other reduced code yields null.
            default:
                return null;
        }
    }

    @Override
    public void accept2(T item) {
        // Each callback passes a fixed code plus its own arguments, in the order received. The
        // case reached must cast them to matching types.
        logByCode(110772, item);
    }

    @Override
    public void onNext(T item) {
        logByCode(473569, item);
    }

    @Override
    public void accept(T item) {
        logByCode(262575, item);
    }

    @Override
    public void onValue(T item) {
        logByCode(480348, item);
    }

    @Override
    public void onNext3(T item) {
        logByCode(414562, item);
    }

    @Override
    public void executeBatch(Statement statement, int[] result) {
        // The int[] is passed as one element, not spread, because a Statement precedes it in the
        // varargs list.
        logByCode(32146, statement, result);
    }

    @Override
    public void emit(Object item) {
        logByCode(302492, item);
    }

    @Override
    public void closeStatement(Statement statement) {
        // Only the statement is passed; no SQL text is available on close.
        logByCode(474141, statement);
    }

    @Override
    public void executeUpdate(Statement statement, String sql, IndexedArgs args) {
        // args may be null or empty; a case that reads params chooses its message form from that.
        logByCode(414826, statement, sql, args);
    }

    @Override
    public void setQueryTimeout(Statement statement, int seconds) {
        // The int is autoboxed to Integer here, which is the type the timeout case unboxes.
        logByCode(421571, statement, seconds);
    }

    public void logSevere(T item) {
        logByCode(487588, item);
    }

    @Override
    public void addBatch(Statement statement, String sql) {
        logByCode(415150, statement, sql);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        // The caller's array is passed as the varargs array itself, so args[0] inside a case is
        // the caller's first element.
        return logByCode(opcode, args);
    }

    @Override
    public void executeQuery(Statement statement, String sql, IndexedArgs args) {
        // Same argument shape as executeUpdate, sent with its own code; params may be null or
        // empty.
        logByCode(290090, statement, sql, args);
    }
}
