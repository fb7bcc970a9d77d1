/*
 * Offers two static helpers: one returns an enum constant's declaring class, and one turns a long
 * array into a running fold. A callback method, setListener, changes the visibility of the wrapped
 * ClosedCaptionButton. Public methods pass an integer selector to a switch that reduces it modulo
 * a runtime value from RandomSeeds, and unmatched selectors return null.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.ArrayList;
import java.util.List;

public class EnumHelper implements DispatchCallback {
    /**
     * Button whose visibility the callback changes; supplied through either constructor.
     */
    public final ClosedCaptionButton delegate;
    public static long SERIAL_VERSION = 7000911171163930287L;

    public EnumHelper(ClosedCaptionButton delegate) {
        this.delegate = delegate;
    }

    /**
     * Delegates to the one-argument constructor; the marker has no effect on the instance.
     */
    public EnumHelper(ClosedCaptionButton delegate, ConstructorMarker marker) {
        this(delegate);
    }

    public static final Class declaringClassOf(Enum enumValue) {
        return (Class) dispatchStatic(534117, enumValue);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        Object obj;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                Enum enumValue = (Enum) objArr[0];
                int i1 = RandomSeeds.nextInt3();
                short mask = (short) ((i1 | 7570) & ((i1 ^ -1) | -7571));
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i2 = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    iArr[i2] = forCode.selfBase((mask ^ i2) + forCode.codedBase(nextChar));
                    int i4 = 1;
                    while (i4 != 0) {
                        int i5 = i2 ^ i4;
                        i4 = (i2 & i4) << 1;
                        i2 = i5;
                    }
                }
                MessageTask.checkNotNull(enumValue, new String(iArr, 0, i2));
                // getDeclaringClass returns the enum type itself even for constants that have
                // their own class body, where getClass would return that body's class.
                Class<?> cls = enumValue.getDeclaringClass();
                int i6 = Sequence.nextInt();
                // The class is null-checked again before it is returned.
                NodeMap.requireNonNull(cls, CipherUtils.decryptString("", (short) ((i6 | -28770) & ((i6 ^ -1) | 28769))));
                obj = cls;
                break;
            case 4:
                long[] values = (long[]) objArr[0];
                Folder streamCombiner = (Folder) objArr[1];
                int i7 = SeedGenerator.getSeed();
                MessageTask.checkNotNull(values, BooleanSingleWrapper.decryptString("", (short) ((i7 | 20798) & ((i7 ^ -1) | -20799))));
                int i8 = SeedGenerator.getSeed();
                short s = (short) (~3847 & i8 | ~i8 & 3847);
                int[] iArr2 = new int["".length()];
                StringCharReader stringCharReader2 = new StringCharReader("");
                int i9 = 0;
                while (stringCharReader2.hasNext()) {
                    int nextChar2 = stringCharReader2.nextChar();
                    CodecBase forCode2 = CodecBase.forCode(nextChar2);
                    int codedBase2 = forCode2.codedBase(nextChar2);
                    int offset = 3 * s + i9;
                    iArr2[i9] = forCode2.selfBase(codedBase2 + offset);
                    i9 = (i9 & 1) + (i9 | 1);
                }
                String str2 = new String(iArr2, 0, i9);
                MessageTask.checkNotNull(streamCombiner, str2);
                // An empty array returns the list from TextFormatter.getItems instead of a newly
                // built list.
                if (!(values.length == 0)) {
                    long it = values[0];
                    // The result always starts with values[0] unchanged and holds exactly one
                    // element per input value.
                    ArrayList arrayList = new ArrayList(values.length);
                    arrayList.add(Long.valueOf(it));
                    int length = values.length;
                    int i11 = 1;
                    while (i11 < length) {
                        // Each step folds the index, the running value and the next element. With
                        // values {2, 3, 4} and a summing fold, the list is [2, 5, 9]. The fold
                        // must return a Number or the cast fails.
                        it = ((Number) streamCombiner.fold(i11, it, Long.valueOf(values[i11]))).longValue();
                        arrayList.add(Long.valueOf(it));
                        i11++;
                    }
                    obj = arrayList;
                    break;
                } else {
                    obj = TextFormatter.getItems();
                    break;
                }
            default:
                return null;
        }
        return obj;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551:
                PropertyMap properties = (PropertyMap) objArr[0];
                // Passes 0 to the delegate's setVisibility and returns null.
                this.delegate.setVisibility(0);
                return null;
            default:
                return null;
        }
    }

    public static final List toLongList(long[] values, Folder streamCombiner) {
        return (List) dispatchStatic(639622, values, streamCombiner);
    }

    public Object invoke(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    @Default
    public void setListener(PropertyMap listener) {
        // Sends the listener through handle, whose matching branch changes the delegate's
        // visibility.
        handle(613199, listener);
    }
}
