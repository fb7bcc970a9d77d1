/*
 * Holds a JavaScript value with its handle, so that running the task asks the engine's native
 * layer whether the value is undefined and returns the answer boxed as a Boolean. A separate
 * static router hosts two helpers. getOrThrow unwraps a Long from a Selectable or fails with
 * NoSuchElementException. collectSet builds a set from a boolean array and then removes the
 * elements of an iterable from it. None of these keep state between calls beyond the three final
 * fields.
 */
package app.core;

import com.quaneren.JSValue;

import java.util.Collection;
import java.util.NoSuchElementException;
import java.util.Set;

public final class JsValueTask
        implements Task2 {
    /**
     * Engine bridge whose nativeImpl answers the undefined query; the task uses it for nothing
     * else.
     */
    public final JsEngineBridge context;
    /**
     * Native handle, sent together with value on each native query.
     */
    public final long handle;
    public final JSValue value;

    public JsValueTask(JsEngineBridge context, long handle, JSValue value) {
        this.context = context;
        this.handle = handle;
        this.value = value;
    }

    // Calls are routed by key, reduced modulo a runtime seed.
    private Object runInternal(int action, Object... args) {
        switch (action % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 4084:
                // run returns this as a plain Object, so callers cast it to Boolean.
                return Boolean.valueOf(this.context.nativeImpl._isUndefined(this.handle, this.value));
        }
        return null;
    }

    public static Object staticDispatch(int action, Object... args) {
        switch (action % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 2: {
                Selectable element = (Selectable) args[0];
                int seed = SeedStore.classSeed();
                short sn = (short) (~-6306 & seed | ~seed & ~0x18a1);
                int seed2 = SeedStore.classSeed();
                short sn2 = (short) ((seed2 | 0xfffffa75) & (~seed2 | ~-1419));
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i2 = 0;
                while (stringCharReader.hasNext()) {
                    int i3 = stringCharReader.nextChar();
                    CharCodec charCodec = CharCodec.forCode(i3);
                    int shifted = charCodec.encodeStep(i3) - (sn + i2);
                    iArr[i2] = charCodec.decodeStep(shifted + sn2);
                    i2++;
                }
                MessageTask.checkNotNull((Object) element, new String(iArr, 0, i2));
                // A non-empty element gives its value cast to Long; a value of another type throws
                // ClassCastException here.
                if (!element.isEmpty()) {
                    return Long.valueOf((Long) element.value);
                }
                // For an empty element no value is returned; the exception message joins ErrorText
                // output with the element's own string form.
                StringBuilder sb = new StringBuilder()
                        .append(ErrorText.decode("", (short) (SeedStore.classSeed() ^ 0xffff9398)))
                        .append(element);
                int seed3 = Sequence.nextInt();
                short sn3 = (short) ((seed3 | 0xffffd61d) & (~seed3 | ~-10723));
                int seed4 = Sequence.nextInt();
                short sn4 = (short) (~-28381 & seed4 | ~seed4 & ~0x6edc);
                int[] iArr2 = new int["".length()];
                StringCharReader stringCharReader2 = new StringCharReader("");
                int i4 = 0;
                while (stringCharReader2.hasNext()) {
                    int i5 = stringCharReader2.nextChar();
                    CharCodec charCodec = CharCodec.forCode(i5);
                    int encodeStep = charCodec.encodeStep(i5);
                    iArr2[i4] = charCodec.decodeStep((i4 * sn4 ^ sn3) + encodeStep);
                    i4++;
                }
                String message = sb.append(new String(iArr2, 0, i4)).toString();
                throw new NoSuchElementException(message);
            }
            case 3: {
                boolean[] fromIterator = (boolean[]) args[0];
                Iterable iterable = (Iterable) args[1];
                short sn = (short) (IntSource.next() ^ 0xffffc3e1);
                int nextInt = IntSource.next();
                short sn2 = (short) (~-27149 & nextInt | ~nextInt & ~0x6a0c);
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i2 = 0;
                while (stringCharReader.hasNext()) {
                    int i3 = stringCharReader.nextChar();
                    CharCodec charCodec = CharCodec.forCode(i3);
                    int encodeStep = charCodec.encodeStep(i3);
                    iArr[i2] = charCodec.decodeStep(encodeStep - (sn + i2) - sn2);
                    i2++;
                }
                MessageTask.checkNotNull((Object) fromIterator, new String(iArr, 0, i2));
                MessageTask.checkNotNull((Object) iterable, StringDecoder3.decrypt("", (short) (SeedGenerator.getSeed() ^ 0x95f)));
                // The set is built from the array first, then the iterable's elements are removed
                // from that same set through TouchEventHandler.removeAllOf, and that set is
                // returned.
                Set linkedSet = SetFactory.toLinkedSet(fromIterator);
                TouchEventHandler.removeAllOf((Collection) linkedSet, iterable);
                return linkedSet;
            }
        }
        return null;
    }

    public static final long getOrThrow(Selectable selectable) {
        // The router's Object result is cast and unboxed to a primitive long.
        return ((Long) staticDispatch(6596, selectable)).longValue();
    }

    public static final Set collectSet(boolean[] toCollection, Iterable iterable) {
        // Array first, iterable second, matching the order the set branch reads them.
        return (Set) staticDispatch(131883, toCollection, iterable);
    }

    @Override
    public final Object run() {
        return runInternal(56836, new Object[0]);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return runInternal(action, args);
    }
}
