/*
 * Carries mutable display settings as public fields: aspect, flags, zoom ratio, source rectangles
 * and remote actions. It also hosts two static helpers reached through a shared dispatcher. One
 * helper compares byte arrays by content. The other passes each element of an iterable, with its
 * zero-based index, to a Combiner, and adds the elements of every result to a destination
 * collection, which it then returns.
 */
package app.core;

import android.app.RemoteAction;
import android.graphics.Rect;
import android.util.Rational;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class PictureParams {

    /**
     * Starts at 1.0 until a caller sets it.
     */
    public float aspect = 1.0f;

    public boolean enabled;
    public boolean active;

    @Nullable
    public Rational zoomRatio;
    @Nullable
    public Rect sourceRect;
    @Nullable
    public List<RemoteAction> remoteActions;

    public static Object dispatch(int n, Object... args) {
        int r = n % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (r) {
            case 2: {
                byte[] a = (byte[]) args[0];
                byte[] a2 = (byte[]) args[1];
                // Both operands are used as they are. Arrays.equals treats two nulls as equal and
                // one null as unequal; otherwise it compares the lengths and each byte.
                byte[] b = a == null ? null : a;
                byte[] b2 = a2 == null ? null : a2;
                return Arrays.equals(b, b2);
            }
            case 3: {
                Iterable<?> iterable = (Iterable<?>) args[0];
                Collection<Object> destination = (Collection<Object>) args[1];
                // result refers to destination, so the collection returned is the same object that
                // received the additions.
                Object result = destination;
                Combiner combine = (Combiner) args[2];
                int seed = RandomSource.nextInt2();
                short iterableKey = (short) (~-16440 & seed | ~seed & ~0x4037);
                // The iterable, destination and combiner are all null-checked before any element
                // is read.
                MessageTask.checkNotNull(iterable, CipherUtils.decryptString("", iterableKey));
                MessageTask.checkNotNull(result, BooleanSingleWrapper.decryptString("", (short) (IntSource.nextInt() ^ 0xffffa815)));
                int k = Sequence.nextInt();
                short mask = (short) (~-25008 & k | ~k & ~0x61af);
                int index = (int)("".length()) & 0xFFFF;
                int[] codePoints = new int[index];
                String encoded = "";
                StringCharReader reader = new StringCharReader(encoded);
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    int step = codec.encodeStep(code);
                    int key = mask;
                    int carry = mask;
                    while (carry != 0) {
                        int tmp = key ^ carry;
                        carry = (key & carry) << 1;
                        key = tmp;
                    }
                    key = key + mask;
                    key = (key & index) + (key | index);
                    key = key + step;
                    int decoded = codec.decodeStep(key);
                    codePoints[index] = decoded;
                    index = (index & 1) + (index | 1);
                }
                String message = new String(codePoints, 0, index);
                MessageTask.checkNotNull(combine, message);
                // j is the zero-based position passed to the combiner with each element.
                int j = 0;
                for (Object item : iterable) {
                    int next = j + 1;
                    // j can only be negative after int overflow past Integer.MAX_VALUE elements;
                    // that case is handed to TextSearch2.throwArithmetic.
                    if (j < 0) {
                        TextSearch2.throwArithmetic();
                    }
                    Object transformed = combine.combine(j, item);
                    // Each combiner result is cast to ElementIterable and its elements are added
                    // to destination. A combiner that returns any other type throws
                    // ClassCastException here.
                    SequenceEqualSource.addAll(destination, (ElementIterable) transformed);
                    j = next;
                }
                return result;
            }
        }
        return null;
    }

    public static final boolean bytesEqual(byte[] p1, byte[] p2) {
        return (boolean) dispatch(402236, p1, p2);
    }

    /**
     * Returns the destination passed in, after all the additions.
     */
    public static final Collection combineInto(Iterable p1, Collection p2, Combiner p3) {
        return (Collection) dispatch(131883, p1, p2, p3);
    }

   public android.graphics.Rect sourceRectHint;

   public boolean pipSupported;

   public boolean autoEnterEnabled;
}
