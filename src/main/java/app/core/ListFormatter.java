/*
 * Provides a static listOf and a locale-aware format, and implements Subscribable through
 * configure. listOf null-checks its array and passes it with a new ArrayList to
 * JsonModel.addNonNull. format null-checks the pattern and the arguments and then calls
 * String.format on a copy of the argument array. In configure, two cases return false and the
 * third drives a Writer2: it sets the writer's kind to ACTIVE, then writes 1 twice through the
 * builder with a flush between and a close at the end.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public class ListFormatter implements Subscribable {
    public static final List listOf(Object... objArr) {
        // Wrapping the array keeps it as objArr[0] instead of spreading its elements across the
        // varargs.
        return (List) dispatchStatic(540711, new Object[]{objArr});
    }

    public ListFormatter() {
    }

    public ListFormatter(MapBuilder3 mapBuilder3) {
        this();
    }

    public static final String format(String str, Locale locale, Object... objArr) {
        return (String) dispatchStatic(567088, str, locale, objArr);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        Object format;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                Object[] objArr2 = (Object[]) objArr[0];
                int nextInt2 = RandomSeeds.nextInt3();
                int nextInt3 = RandomSeeds.nextInt3();
                MessageTask.checkNotNull(objArr2, StringComparator.decodeString("", (short) ((nextInt2 | 0x3f7b) & (~nextInt2 | ~16251)), (short) (~13017 & nextInt3 | ~nextInt3 & 0x32d9)));
                int nextInt22 = RandomSeeds.nextInt3();
                short s = (short) (~13209 & nextInt22 | ~nextInt22 & 0x3399);
                short nextInt23 = (short) (RandomSeeds.nextInt3() ^ 0x58a0);
                // decode the parameter name for the null check
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(c);
                    int code = codec.toCode(c);
                    // shift is index times a seed-derived factor. (shift | s) & (~shift | ~s) is
                    // shift XOR s, and that result is subtracted from the code.
                    int shift = index * nextInt23;
                    codes[index] = codec.fromCode(code - ((shift | s) & (~shift | ~s)));
                    index = (index & 1) + (index | 1);
                }
                MessageTask.checkNotNull(objArr2, new String(codes, 0, index));
                format = (List) JsonModel.addNonNull(objArr2, (Collection) new ArrayList<>());
                break;
            }
            case 4: {
                String str = (String) objArr[0];
                Locale locale = (Locale) objArr[1];
                Object[] objArr3 = (Object[]) objArr[2];
                int seedIndex = SeedState.getSeedIndex();
                MessageTask.checkNotNull(str, ObservableWrapper6.decodeString("", (short) ((seedIndex | 0xdd) & (~seedIndex | ~221)), (short) (SeedState.getSeedIndex() ^ 0x86)));
                int nextInt24 = IntSource.nextInt();
                MessageTask.checkNotNull(objArr3, StringDecoderB.decodeString("", (short) ((nextInt24 | 0xfffff46f) & (~nextInt24 | ~-2961))));
                // Arrays.copyOf passes a same-length copy, so String.format never sees the
                // caller's array object.
                format = String.format(locale, str, Arrays.copyOf(objArr3, objArr3.length));
                short seedIndex2 = (short) (SeedState.getSeedIndex() ^ 0x10a0);
                int seedIndex3 = SeedState.getSeedIndex();
                NullChecks.checkResult(format, ScheduledTaskPool.decodeString("", seedIndex2, (short) ((seedIndex3 | 0x2003) & (~seedIndex3 | ~8195))));
                break;
            }
            default:
                return null;
        }
        return format;
    }

    private Object configure(int i, Object... objArr) {
        // valueOf starts null and the writer case leaves it null, so that case returns null.
        Boolean valueOf = null;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5565:
                valueOf = false;
                break;
            case 6184:
                valueOf = false;
                break;
            case 6407: {
                Writer2 writer2 = (Writer2) objArr[0];
                FieldDescriptor fieldDescriptor = (FieldDescriptor) objArr[1];
                Integer valueOf2 = 1;
                writer2.setKind(EventKind.ACTIVE);
                // The calls happen in order: write 1, flush, write 1 again, then close. The
                // builder is closed only after the second write.
                writer2.getBuilder().write(valueOf2, true).flush().write(valueOf2, true).close();
                break;
            }
            default:
                return null;
        }
        return valueOf;
    }

    @Override // app.core.Subscribable
    public boolean isActive() {
        // The result is unboxed, so a null return here would throw NullPointerException.
        return ((Boolean) configure(289107, new Object[0])).booleanValue();
    }

    @Override // app.core.Subscribable
    public boolean isClosed() {
        return ((Boolean) configure(197410, new Object[0])).booleanValue();
    }

    @Override // app.core.Subscribable
    public void subscribe(Writer2 writer2, FieldDescriptor fieldDescriptor) {
        configure(566897, writer2, fieldDescriptor);
    }

    @Override // app.core.Subscribable
    public Object dispatch(int i, Object... objArr) {
        return configure(i, objArr);
    }
}
