/*
 * License-loading task that reads license bytes through a LicenseReader from the cached license's
 * source, passing a Config2 callback. It also offers static helpers that turn a value into a
 * ListIterator, or a slice of a boolean array into a List. Instance calls go through
 * dispatchInstance and static calls through dispatchUtil. Each chooses a branch from the remainder
 * of the given code and otherwise defers to the parent class or returns null.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.ListIterator;

public class ResponseHandler2 extends LicenseLoadTask {
    public final DownloadManagerBase sourceHandle;
    public final Config2 callback;

    /**
     * Builds the task name handed to the superclass. It is static because it runs inside the
     * super(...) call, before any instance state exists.
     */
    private static String decodeName() {
        int seed = Sequence.nextInt();
        short key = (short) (~-24331 & seed | ~seed & ~0x5f0a);
        short step = (short) (Sequence.nextInt() ^ 0xffffb5dd);
        int[] chars = new int[("".length())];
        StringCharReader reader = new StringCharReader("");
        int cursor = 0;
        while (reader.hasNext()) {
            int c = reader.nextChar();
            CodecBase codec = CodecBase.forCode(c);
            int code = codec.encodeStep(c);
            int offset = cursor * step;
            chars[cursor] = codec.decodeStep(code - ((offset | key) & (~offset | ~key)));
            int carry = 1;
            while (carry != 0) {
                int sum = cursor ^ carry;
                carry = (cursor & carry) << 1;
                cursor = sum;
            }
        }
        return new String(chars, 0, cursor);
    }

    public ResponseHandler2(DownloadManagerBase sourceHandle, DrmLicense cachedLicense, Config2 callback, DispatchCallback handler) {
        super(sourceHandle, decodeName(), cachedLicense, handler);
        this.sourceHandle = sourceHandle;
        this.callback = callback;
    }


    /**
     * Any Throwable from the chosen branch is rethrown unchanged, including checked ones from
     * LicenseReader.read. That is why readBytes can declare Exception while this method declares
     * nothing.
     */
    private Object dispatchInstance(int i, Object... os) {
        try {
            int i1 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            switch (i1) {
                case 1:
                    // Passes the cached license's source and this task's callback to the reader
                    // given in os[0], and returns whatever the reader yields.
                    return ((LicenseReader) os[0]).read(cachedLicense.getSource(), callback);
                default:
                    return super.dispatch(i1, os);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reading method
     *
     * @param reader the LicenseReader instance
     * @return read data
     */
    @Nullable
    @Override
    public byte[] readBytes(@NonNull LicenseReader reader) throws Exception {
        return (byte[]) dispatchInstance(573679, reader);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return dispatchInstance(i, os);
    }

    public static final List createList(boolean[] values, IndexRange range) {
        return (List) dispatchUtil(553901, values, range);
    }

    public static ListIterator asListIterator(Object value)
    {
        ListIterator iterator = (ListIterator)dispatchUtil(158260, new Object[] { value });
        return iterator;
    }

    public static Object dispatchUtil(int i, Object... os) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4: {
                Object value = os[0];
                boolean bool;
                // A Marker5 that is not also a ContentMarker is logged with a built message, yet
                // the conversion below still runs for every value, logged or not.
                bool = value instanceof Marker5;
                int i2;
                if (bool)
                {
                    bool = value instanceof ContentMarker;
                    if (!bool)
                    {
                        i2 = RandomSeeds.nextInt3();
                        short s2 = (short) (~30804 & i2 | ~i2 & 0x7854);
                        int i3 = RandomSeeds.nextInt3();
                        short s1 = (short) (~26783 & i3 | ~i3 & 0x689f);
                        int[] chars = new int[("".length())];
                        StringCharReader reader = new StringCharReader("");
                        int i5 = 0;
                        while (reader.hasNext()) {
                            int i4 = reader.nextChar();
                            CodecBase codec1 = CodecBase.forCode(i4);
                            int i6 = codec1.encodeStep(i4);
                            int i7 = i6 - (s2 + (i5));
                            chars[i5] = codec1.decodeStep(i7 + s1);
                            int i1 = 1;
                            while (i1 != 0) {
                                i4 = i5 ^ i1;
                                i1 = (i5 & i1) << 1;
                                i5 = i4;
                            }
                        }
                        String str = new String(chars, 0, i5);
                        LoggingSubscriber.logWithType(value, str);
                    }
                }
                Object object = Ascii13.asListIterator(value);
                return object;
            }
            case 5: {
                boolean[] values = (boolean[]) os[0];
                IndexRange range = (IndexRange) os[1];
                short s2 = (short) (IntSource.nextInt() ^ 0xffffb3ff);
                int[] chars = new int[("".length())];
                StringCharReader reader = new StringCharReader("");
                int i8 = 0;
                while (reader.hasNext()) {
                    int i4 = reader.nextChar();
                    CodecBase codec1 = CodecBase.forCode(i4);
                    int i6 = codec1.encodeStep(i4);
                    // i9 and i1 both equal s2, so i7 is 2 * s2, and the argument to decodeStep
                    // works out to 2 * s2 + i8 + i6.
                    int i9 = s2 & s2;
                    int i1 = s2 | s2;
                    int i7 = (i1 + i9);
                    chars[i8] = codec1.decodeStep((i7 & i8) + (i7 | i8) + i6);
                    int i3 = 1;
                    while (i3 != 0) {
                        int i5 = i8 ^ i3;
                        i3 = (i8 & i3) << 1;
                        i8 = i5;
                    }
                }
                String str1 = new String(chars, 0, i8);
                MessageTask.checkNotNull(values, str1);
                int i9 = SeedState.getSeedIndex();
                short s3 = (short) ((i9 | 0x5fb4) & (~i9 | ~24500));
                int i10 = SeedState.getSeedIndex();
                short s4 = (short) ((i10 | 0x7302) & (~i10 | ~29442));
                int[] chars2 = new int[("".length())];
                StringCharReader reader2 = new StringCharReader("");
                int i11 = 0;
                while (reader2.hasNext()) {
                    int i6 = reader2.nextChar();
                    CodecBase codec2 = CodecBase.forCode(i6);
                    int i7 = codec2.encodeStep(i6);
                    int i12 = i11 * s4;
                    int mask = (s3 & ~i12 | i12 & ~s3);
                    int i13 = i7 + mask;
                    chars2[i11] = codec2.decodeStep(i13);
                    // Plain increment, with the same effect as the carry loops used in the other
                    // decoders.
                    i11++;
                }
                String str2 = new String(chars2, 0, i11);
                MessageTask.checkNotNull(range, str2);
                Object object;
                // An empty range returns TextFormatter.getItems(). Otherwise the inclusive end
                // becomes an exclusive bound: a range 2..4 becomes slice(values, 2, 5), covering
                // indices 2, 3 and 4, before it is wrapped as a list.
                if (range.isEmpty()) {
                    object = TextFormatter.getItems();
                } else {
                    int i15 = range.getStart();
                    int i16 = range.getEndInclusive() + 1;
                    object = ManagedTypeImpl.asList(BooleanArrayEvents.slice(values, i15, i16));
                }
                return object;
            }
            default:
                return null;
        }
    }

    // Throws any Throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
