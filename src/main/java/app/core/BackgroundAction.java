/*
 * Wraps a background task and a set of static helpers behind integer-selector dispatch. execute()
 * and the public static methods pass a fixed selector to dispatch or dispatchStatic, which reduce
 * it modulo a value built from RandomSeeds.nextInt3() and switch on the result. The instance case
 * forwards the stored service and tag to AppService.forwardString2 and sends any Throwable to the
 * default uncaught exception handler, so it does not escape the task. The static cases null-check
 * their argument with a message assembled from code points, then either collect an iterable or
 * test an array's length.
 */
package app.core;

import java.util.Collection;
import java.util.HashSet;

import org.androidannotations.api.BackgroundExecutor;

public class BackgroundAction extends BackgroundExecutor.Task{

    public static long serialVersionUID = -674404550052917487L;

    public final AppService service;
    /**
     * Set from the constructor's last argument, tag_, not from the tag handed to the superclass.
     */
    public final String tag;

    public static final Collection collect(final ElementIterable the_iterable) {
        return (Collection) dispatchStatic(145082, new Object[]{the_iterable});
    }

    public static final boolean isEmpty(final float[] array) {
        return (Boolean) dispatchStatic(613257, new Object[]{array});
    }

    @Override
    public void execute() {
        dispatch(468175);
    }

    public Object 乎π亭(int selector, Object... args) {
        return dispatch(selector, args);
    }

    public static Object dispatchStatic(int selector, Object... args){
        // The divisor depends on what RandomSeeds.nextInt3() returns, so that call decides which
        // case a selector reaches; a result matching no case returns null.
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 14: {
                final ElementIterable the_iterable = (ElementIterable) args[0];
                // key and step come from CipherOffset.value(); each output code point is the
                // decoded input minus (tableKey xor (count * step + key)), with tableKey cycling
                // through CipherTable.keys by position.
                short key = (short) (CipherOffset.value() ^ 0xffff9b62);
                short step = (short) (CipherOffset.value() ^ 0xffff81a8);
                // Sized by the source string's length, which is never less than its code point
                // count, so count stays within the array.
                int[] chars = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(c);
                    int code = codec.decode(c);
                    short[] table = CipherTable.keys;
                    short tableKey = table[count % table.length];
                    chars[count] = codec.encode(code - (tableKey ^ (count * step + key)));
                    count++;
                }
                NullGuard.checkParameter(the_iterable, new String(chars, 0, count));
                // When FlagHolder.enabled is set, a second null check with a differently built
                // message runs and the elements are copied into a fresh HashSet through
                // JsonHolder.addAll; otherwise the iterable goes to
                // ScreenDataLoader.getScreenData.
                if (FlagHolder.enabled) {
                    short flagKey = (short) (CipherMask.value() ^ 0xffffdf7b);
                    int[] flagChars = new int["".length()];
                    CodePointCursor flagCursor = new CodePointCursor("");
                    int flagCount = 0;
                    while (flagCursor.hasNext()) {
                        int c = flagCursor.next();
                        GlyphCodec codec = GlyphCodec.of(c);
                        flagChars[flagCount] = codec.encode(codec.decode(c) - (flagKey ^ flagCount));
                        flagCount++;
                    }
                    NullGuard.checkParameter(the_iterable, new String(flagChars, 0, flagCount));
                    return (HashSet) JsonHolder.addAll(the_iterable, (Collection) new HashSet<>());
                }
                return (Collection) ScreenDataLoader.getScreenData(the_iterable);
            }
            case 15: {
                final float[] array = (float[]) args[0];
                int tweak = CipherTweak.value();
                int tweak2 = CipherTweak.value();
                NullGuard.checkParameter(array, LongArrayFiller.callStatic("", (short) (tweak ^ 0x792a), (short) (tweak2 ^ 0x51f0)));
                // True when the array has at least one element: a length of 3 gives true, and a
                // length of 0 gives false.
                return array.length != 0;
            }
            default:
                return null;
        }
    }

    private Object dispatch(int selector, Object... args){
        int reduced = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 1:
                try {
                    AppService.forwardString2(service, tag);
                } catch (Throwable t) {
                    // Routing the failure to the default handler keeps the background executor
                    // from receiving the exception itself.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
                }
                return null;
        }
        return null;
    }

    public BackgroundAction(final AppService service,
                            final String tag,
                            final long r,
                            final String s,
                            final String tag_){
        // tag, r and s go to BackgroundExecutor.Task.
        super(tag, r, s);
        this.service = service;
        this.tag = tag_;
    }
}
