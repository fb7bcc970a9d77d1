/*
 * Lazily set-up component that adds itself to or removes itself from an ActivityTracker, turns
 * incoming strings into ReaderTasks run on its dispatcher, and creates an ItemDecoder tagged with
 * the class's simple name. Two static helpers come with it: one opens a buffered reader over a
 * stream in a given charset, and one folds a char array from the right with a Combiner. Each
 * override sends a fixed code to dispatchReader, which reduces it modulo a runtime key. Instance
 * codes it does not match fall through to the superclass dispatcher, and unmatched static codes
 * return null.
 */
package app.core;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

public class ReaderSource extends LazyComponent implements MessageSink {
    /**
     * Listener registry for this component. The add branch uses it directly, while the remove
     * branch checks it for null first.
     */
    public final ActivityTracker callback;

    public ReaderSource(ConfigBundle bundle, ActivityTracker sCallback) {
        super(bundle);
        this.callback = sCallback;
    }

    public static final BufferedReader openReader(InputStream stream, Charset charset) {
        return (BufferedReader) dispatchStatic(369266, stream, charset);
    }

    // Call codes are reduced modulo a key that is read at runtime.
    private Object dispatchReader(int i, Object... objArr) {
        int code = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (code) {
            case 5:
                // Calls the superclass method directly, because the setConfig override would send
                // control back into this dispatcher.
                super.setConfig((ConfigBundle) objArr[0]);
                return null;
            case 7:
                return new ItemDecoder(ReaderSource.class.getSimpleName());
            case 11:
                callback.addListener(this);
                return null;
            case 12:
                // The field is read once into a local, so the null check and the call see the same
                // reference.
                ActivityTracker sCallback = callback;
                if (sCallback != null) {
                    sCallback.removeListener(this);
                }
                return null;
            // The two string branches differ only in HeaderInfo ONE versus TWO. Any exception from
            // building or scheduling the task is swallowed, so the caller never sees it.
            case 5981:
                HeaderInfo headerInfo = HeaderInfo.ONE;
                try {
                    getDispatcher().execute(new ReaderTask(this, headerInfo, (String) objArr[0]));
                    return null;
                } catch (Exception unused) {
                    return null;
                }
            case 6121:
                HeaderInfo headerInfo2 = HeaderInfo.TWO;
                try {
                    getDispatcher().execute(new ReaderTask(this, headerInfo2, (String) objArr[0]));
                    return null;
                } catch (Exception unused2) {
                    return null;
                }
            default:
                return super.dispatch(code, objArr);
        }
    }

    /**
     * Folds from right to left. It starts with the last char and combines each earlier char with
     * the accumulator, so ['a', 'b', 'c'] gives combine('a', combine('b', 'c')). A single-char
     * array returns that char without calling the combiner.
     */
    public static final Character reduceChars(char[] chars, Combiner combiner) {
        return (Character) dispatchStatic(184635, chars, combiner);
    }

    public static Object dispatchStatic(int i, Object... args) {
        Object result;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    InputStream stream = (InputStream) args[0];
                    Charset charset = (Charset) args[1];
                    int i1 = RandomSeeds.nextInt3();
                    NullChecks.checkNotNull(stream,
                            PackageHelper.decrypt("", (short) (~23668 & i1 | ~i1 & 0x5c74),
                            (short) (RandomSeeds.nextInt3() ^ 0x7b1f)));
                    short seed = (short) (IntSource.nextInt() ^ 0xffff8a0b);
                    int i2 = IntSource.nextInt();
                    NullChecks.checkNotNull(charset, CompactInstaller.decrypt("", seed, (short) (~-22255 & i2 | ~i2 & ~0x56ee)));
                    Reader reader = new InputStreamReader(stream, charset);
                    // InputStreamReader is not a BufferedReader subclass, so in practice the
                    // reader is always wrapped with an 8192-char buffer.
                    result = reader instanceof BufferedReader ? (BufferedReader) reader : new BufferedReader(reader, 8192);
                    break;
                }
            case 3:
                {
                    char[] chars = (char[]) args[0];
                    Combiner combiner = (Combiner) args[1];
                    int i1 = SeedStore.classSeed();
                    short seed = (short) ((i1 | 0xffffce15) & (~i1 | ~-12779));
                    int[] decoded = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int i2 = 0;
                    while (reader.hasNext()) {
                        int nextChar = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(nextChar);
                        // (seed | i2) & (~seed | ~i2) is seed XOR i2, so each character is keyed
                        // by the seed mixed with its position.
                        decoded[i2] = codec.decodeStep(codec.encodeStep(nextChar) - ((seed | i2) & (~seed | ~i2)));
                        i2 = (i2 & 1) + (i2 | 1);
                    }
                    NullChecks.checkNotNull(chars, new String(decoded, 0, i2));
                    NullChecks.checkNotNull(combiner,
                            PairDecoder.decode("",
                            (short) (SeedStore.classSeed() ^ 0xffffefcf), (short) (SeedStore.classSeed() ^ 0xffffc3a2)));
                    int lastIndex = CharArrays.lastIndex(chars);
                    // A negative last index leaves nothing to fold, so null is returned instead of
                    // a Character.
                    if (lastIndex < 0) {
                        result = null;
                        break;
                    }
                    char accumulated = chars[lastIndex];
                    // (x & ~0) + (0xffffffff | x) is x + (-1), so the loop walks from lastIndex -
                    // 1 down to 0.
                    for (int i3 = (lastIndex & ~0) + (0xffffffff | lastIndex); i3 >= 0; i3 = (i3 & ~0) + (0xffffffff | i3)) {
                        // The accumulator is always the second argument, and the combiner must
                        // hand back a Character.
                        accumulated = (Character) combiner.combine(chars[i3], accumulated);
                    }
                    result = accumulated;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    public void initialize() {
        dispatchReader(303335);
    }

    @Override
    public void showMessage(String s) {
        dispatchReader(447779, s);
    }

    @Override
    public ListenableMapper createValue() {
        return (ListenableMapper) dispatchReader(474775);
    }

    @Override
    public void setConfig(ConfigBundle bundle) {
        dispatchReader(540713, bundle);
    }

    @Override
    public void showWarning(String s) {
        dispatchReader(256693, s);
    }

    @Override
    public void release() {
        dispatchReader(540720);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchReader(i, objArr);
    }
}
