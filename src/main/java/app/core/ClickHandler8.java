/*
 * Handles clicks on a CoordinatesCardView by refreshing its presenter, tinting its info icon and
 * updating the card digits. It also carries two static helpers: one sums a short array through a
 * selector, and one builds a parameterized Type. For an inner class, the type builder recurses
 * through the enclosing classes, and the innermost class takes its type arguments first. The
 * instance dispatcher and the static dispatcher each choose a case from _m modulo a divisor mixed
 * with RandomSeeds.nextInt3().
 */
package app.core;

import android.view.View;

import androidx.core.content.ContextCompat;

import es.velriria.caixabanksign.R;

import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ClickHandler8 implements View.OnClickListener {

    public final CoordinatesCardView viewHolder;

    public ClickHandler8(CoordinatesCardView viewHolder) {
        super();
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        dispatch(174680, view);
    }

    private Object dispatch(int _m, Object... _p) {
        switch (_m % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236: {
                View v = (View) _p[0];

                // The presenter is refreshed before the recoloring. The resolved color is stored
                // in iconColor, so the holder keeps the same value that was applied to infoIcon.
                viewHolder.presenter.refresh();
                viewHolder.iconColor = ContextCompat.getColor(viewHolder.getContext(), R.color.morning_glory);
                viewHolder.infoIcon.setColorFilter(viewHolder.iconColor);

                viewHolder.cardNumber.updateDigits();
                break;
            }
        }
        return null;
    }

    public static long serialSeed = 8360058422307496563L;
    public static CancellableSubscription[] emitters = new CancellableSubscription[0];
    public static CancellableSubscription[] terminated = new CancellableSubscription[0];

    public static final double sumOf(short[] data, KeyExtractor selector) {
        return (Double) dispatchStatic(448396, data, selector);
    }

    public static final Type resolveType(Class rawType, List typeArguments) {
        return (Type) dispatchStatic(468177, rawType, typeArguments);
    }

    public static Object dispatchStatic(int _m, Object... _p) {
        switch (_m % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                Class rawType = (Class) _p[0];
                List typeArguments = (List) _p[1];


                // There are three shapes. A top-level class gets no owner. A static nested class
                // gets its declaring class as a plain owner and keeps all the arguments. An inner
                // class keeps as many leading arguments as it declares type parameters, and the
                // rest go to a recursive call that builds the owner.
                Class enclosingClass1 = rawType.getDeclaringClass();
                if (enclosingClass1 == null) {
                    Iterable iterable = typeArguments;
                    Collection destination =
                            (Collection) (new ArrayList(Transformer10.sizeOrDefault(iterable, 10)));
                    for (Object item : iterable) {
                        destination.add(TypeResolver.resolveType((Holder5) item));
                    }
                    List list = (List) destination;
                    return (Type) new ParameterizedTypeImpl(rawType, null, list);
                } else if (Modifier.isStatic(rawType.getModifiers())) {
                    Type ownerType = (Type) enclosingClass1;
                    Iterable iterable_ = typeArguments;
                    Collection destination =
                            (Collection) (new ArrayList(Transformer10.sizeOrDefault(iterable_, 10)));
                    for (Object item : iterable_) {
                        destination.add(TypeResolver.resolveType((Holder5) item));
                    }
                    List list = (List) destination;
                    return (Type) new ParameterizedTypeImpl(rawType, ownerType, list);
                } else {
                    // For Outer<A>.Inner<B> with typeArguments [b, a], Inner declares one type
                    // variable. So [b] become Inner's arguments, and [a] goes to the recursive
                    // call for Outer, which is top-level and yields Outer<a> as the owner.
                    int typeVars = rawType.getTypeParameters().length;
                    Type ownerType = resolveType(enclosingClass1, typeArguments.subList(typeVars, typeArguments.size()));
                    Iterable iterable = typeArguments.subList(0, typeVars);
                    Collection destination =
                            (Collection) (new ArrayList(Transformer10.sizeOrDefault(iterable, 10)));
                    for (Object item : iterable) {
                        destination.add(TypeResolver.resolveType((Holder5) item));
                    }
                    List list = (List) destination;
                    return (Type) new ParameterizedTypeImpl(rawType, ownerType, list);
                }
            }
            case 4: {
                short[] data = (short[]) _p[0];
                KeyExtractor selector = (KeyExtractor) _p[1];

                int seed = MaskSeed.value();
                short base = (short) (~-32284 & seed | ~seed & ~0x7e1b);
                // Builds the null-check message one code point at a time. The inner loop adds
                // index to shifted using XOR for the sum bits and a left-shifted AND for the
                // carry, and repeats until no carry is left.
                int[] codePoints = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    int index = mapper.toIndex(codePoint);
                    int shifted = base + count;
                    while (index != 0) {
                        int next = shifted ^ index;
                        index = (shifted & index) << 1;
                        shifted = next;
                    }
                    codePoints[count] = mapper.fromIndex(shifted);
                    // The same carry loop adds 1 to count. So count serves both as the output
                    // index and as the offset added to base for the next code point.
                    int carry = 1;
                    while (carry != 0) {
                        int next = count ^ carry;
                        carry = (count & carry) << 1;
                        count = next;
                    }
                }
                MessageTask.checkNotNull(data, new String(codePoints, 0, count));
                short shiftBase = (short) (ShiftSeed.value() ^ 0xffff9685);
                int seed2 = ShiftSeed.value();
                MessageTask.checkNotNull(selector,
                        TextDecoder.decode("", shiftBase,
                                (short) ((seed2 | 0xffffd8aa) & (~seed2 | ~-10070))));
                // Adds the selector's key for each element in array order, as a Number's double
                // value. An empty array gives 0.0, and a key that is not a Number throws
                // ClassCastException.
                double sum = 0.0;
                int j = data.length;
                for (int k = 0; k < j; k++) {
                    sum = sum + ((Number) selector.extractKey(data[k])).doubleValue();
                }
                return sum;
            }
            default:
                return null;
        }
    }

    public Object dispatch80(int _p, Object... _m) {
        return dispatch(_p, _m);
    }
}
