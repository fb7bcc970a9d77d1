/*
 * Callable whose call returns the result of FileUtils2.isEmptyString on the stored source string.
 * It sits alongside two static helpers: one wraps a checked Throwable in a FailedResult, and one
 * builds an insertion-ordered map from each FieldMap element to the key the predicate extracts for
 * it. Public entry points route through dispatchers whose case depends on the id and a runtime
 * seed.
 */
package app.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class ResourceCallable implements Callable {
    public final String source;

    public static BaseCallable wrapError(Throwable th) {
        return (BaseCallable) dispatchStatic(59348, th);
    }

    public static final Map associateWith(FieldMap fieldMap, Predicate2 predicate2) {
        return (Map) dispatchStatic(145071, fieldMap, predicate2);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ KeyProvider2.nextSeed())) {
            case 2:
                Throwable th = (Throwable) objArr[0];
                // Builds the message for the null check from a seeded key, mixed per position with
                // the key table.
                short s = (short) (IntSource.next() ^ 0xffffa489);
                int[] iArr = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int i2 = 0;
                while (codePointIterator.hasNext()) {
                    int iNextInt = codePointIterator.nextInt();
                    CharCodec charCodecForCode = CharCodec.forCode(iNextInt);
                    int iEncodeStep = charCodecForCode.encodeStep(iNextInt);
                    short[] sArr = KeyTable.decodeTable;
                    short key = sArr[i2 % sArr.length];
                    int i3 = s + i2;
                    iArr[i2] = charCodecForCode.decodeStep(iEncodeStep - (i3 ^ key));
                    i2++;
                }
                // The throwable is checked first, then wrapped in FailedResult and passed through
                // TaskRunner2.wrap.
                NullChecks.requireNonNull(th, new String(iArr, 0, i2));
                return TaskRunner2.wrap(new FailedResult<>(th));
            case 3:
                FieldMap fieldMap = (FieldMap) objArr[0];
                Predicate2 predicate2 = (Predicate2) objArr[1];
                int iSeed = KeyProvider2.nextSeed();
                Preconditions2.checkNotNull(fieldMap, StringCipher.decryptString("", (short) ((iSeed | 0x2b7c) & (~iSeed | ~11132))));
                int iKey = KeyProvider.nextKey();
                Preconditions2.checkNotNull(predicate2, StringDecoder.decodeString("", (short) ((iKey | 0xffffadde) & (~iKey | ~-21026))));
                // LinkedHashMap keeps FieldMap iteration order; an element seen twice keeps its
                // first position but takes the later extracted value.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                Iterator it = fieldMap.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // Each element is its own key, and the predicate's extracted key is stored as
                    // the value.
                    linkedHashMap.put(next, predicate2.extractKey(next));
                }
                return (Map) linkedHashMap;
            default:
                return null;
        }
    }

    private Object dispatchPrivate(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ KeyProvider2.nextSeed())) {
            case 517:
                // Returns the boxed result of isEmptyString; call gets null if the seeded case
                // choice misses this case.
                return FileUtils2.isEmptyString(this.source);
            default:
                return null;
        }
    }

    @Override
    public final Object call() {
        return dispatchPrivate(330217, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchPrivate(i, objArr);
    }

    /**
     * The source is stored as given; null is not rejected here.
     */
    public ResourceCallable(String str) {
        this.source = str;
    }
}
