/*
 * Binds a DrmLicense and an EnrollmentState so that handle() reports both to a ResultListener2
 * through onFailure. Two static helpers go through dispatchStatic: addAllTo copies an array into a
 * collection after null checks, and normalizeLong converts a long with LongConverter using
 * UnitKind.DEFAULT_UNIT.
 */
package app.core;

import java.util.Collection;

public final class ValueBinder implements Handler6 {
    public final DrmLicense host;
    public final EnrollmentState state;

    public ValueBinder(DrmLicense drmLicense, EnrollmentState enrollmentState) {
        this.host = drmLicense;
        this.state = enrollmentState;
    }

    public static final long normalizeLong(long j) {
        return ((Long) dispatchStatic(257169, Long.valueOf(j))).longValue();
    }

    /**
     * Appends every element of objArr to collection in array order and returns that same
     * collection; a null array or collection fails the null checks before anything is added.
     */
    public static final Collection addAllTo(Object[] objArr, Collection collection) {
        return (Collection) dispatchStatic(19784, objArr, collection);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        Object result;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                Object[] items = (Object[]) objArr[0];
                Collection collection = (Collection) objArr[1];
                result = collection;
                short key = (short) (SaltSource.next() ^ 0xffffa2a7);
                int seed = SaltSource.next();
                MessageTask.checkNotNull(items,
                        StringCipher.decode("", key, (short) ((seed | 0xffffa97d) & (~seed | ~-22147))));
                int shiftSeed = ShiftSource.next();
                short shift = (short) ((shiftSeed | 0x6ead) & (~shiftSeed | ~28333));
                // decodes the message for the null check
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int step = codec.encodeStep(ch);
                    // The carry loop below adds step to this sum, so each decoded character equals
                    // its step plus twice shift plus its index.
                    int sum = shift + shift + index;
                    while (step != 0) {
                        int partial = sum ^ step;
                        step = (sum & step) << 1;
                        sum = partial;
                    }
                    codes[index] = codec.decodeStep(sum);
                    index = (index & 1) + (index | 1);
                }
                MessageTask.checkNotNull(result, new String(codes, 0, index));
                int length = items.length;
                // k steps by (k & 1) + (k | 1), which equals k + 1, so every element is visited
                // once; an empty array adds nothing.
                for (int k = 0; k < length; k = (k & 1) + (k | 1)) {
                    collection.add(items[k]);
                }
                break;
            }
            case 3:
                // The boxed Long is unboxed as a Long, so a null argument cannot be converted.
                result = LongConverter.convert((Long) objArr[0], UnitKind.DEFAULT_UNIT);
                break;
            default:
                return null;
        }
        return result;
    }

    @Override // app.core.Handler6
    public final void handle(Object obj) {
        bindState(533683, obj);
    }

    private Object bindState(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6163: {
                Object listener = objArr[0];
                DrmLicense drmLicense = host;
                EnrollmentState enrollmentState = state;
                ((ResultListener2) listener).onFailure(drmLicense, enrollmentState);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return bindState(i, objArr);
    }
}
