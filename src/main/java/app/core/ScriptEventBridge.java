package app.core;

import com.quaneren.JSArray;
import com.quaneren.JSObject;

import java.io.IOException;

public class ScriptEventBridge implements JsInvoker {
    private Object dispatchEvent(int opcode, Object... args) {
        int mask = opcode % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (mask) {
            case 5743:
                JSObject jsObject = (JSObject) args[0];
                String name = ((JSArray) args[1]).getString(0);
                this.host.runtime.postEventQueue(new DeviceIds(this.host, name));
                return null;
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int opcode, Object... args) throws IOException {
        int mask = opcode % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (mask) {
            case 2: {
                long[] jArr = (long[]) args[0];
                KeyExtractor keyExtractor = (KeyExtractor) args[1];
                // decode the parameter name for the null check
                short offset = (short) (SeedProvider.nextInt() ^ 0xE7FE);
                short shift = (short) (SeedProvider.nextInt() ^ 0xC672);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    chars[count] = codec.fromCode(offset + count + codec.toCode(ch) + shift);
                    count++;
                }
                MessageTask.checkNotNull(jArr, new String(chars, 0, count));
                MessageTask.checkNotNull(keyExtractor, UuidTypeHandler.decodeString("", (short) (Sequence.nextInt() ^ 0xB632), (short) (Sequence.nextInt() ^ 0xE853)));
                long sum = LongBoxer.box(0L);
                for (long j : jArr) {
                    sum += ((LongBoxer) keyExtractor.extractKey(j)).value;
                }
                return Long.valueOf(sum);
            }
            case 3: {
                Appendable appendable = (Appendable) args[0];
                CharSequence[] charSequenceArr = (CharSequence[]) args[1];
                // decode the parameter names for the null checks
                short offset = (short) (SeedGenerator.getSeed() ^ 0x4734);
                short shift = (short) (SeedGenerator.getSeed() ^ 0x7113);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    chars[count] = codec.fromCode(codec.toCode(ch) - (offset + count) + shift);
                    count++;
                }
                MessageTask.checkNotNull(appendable, new String(chars, 0, count));
                short base = (short) (RandomSource.nextInt2() ^ 0xB05B);
                int[] chars2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int count2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.next();
                    CharCodec codec = CharCodec.of(ch);
                    chars2[count2] = codec.fromCode(base + base + count2 + codec.toCode(ch));
                    count2++;
                }
                MessageTask.checkNotNull(charSequenceArr, new String(chars2, 0, count2));
                for (CharSequence charSequence : charSequenceArr) {
                    appendable.append(charSequence);
                }
                return appendable;
            }
            default:
                return null;
        }
    }

    public final ScriptEngine host;

    public ScriptEventBridge(ScriptEngine scriptEngine) {
        this.host = scriptEngine;
    }

    public static final long sumValues(long[] jArr, KeyExtractor keyExtractor) throws IOException {
        return ((Long) dispatchStatic(619838, (Object) jArr, (Object) keyExtractor)).longValue();
    }

    public static final Appendable appendAll(Appendable appendable, CharSequence... charSequenceArr) throws IOException {
        return (Appendable) dispatchStatic(112101, (Object) appendable, (Object) charSequenceArr);
    }

    @Override
    public void invoke(JSObject jSObject, JSArray jSArray) {
        dispatchEvent(388195, (Object) jSObject, (Object) jSArray);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchEvent(i, objArr);
    }
}
