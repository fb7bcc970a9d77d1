/*
 * Forwards view clicks to a presenter and offers a static set subtraction helper. Each public
 * entry point passes a fixed code and its arguments to invoke or invokeStatic, which choose a
 * branch by the remainder of that code modulo a divisor computed from RandomSeeds.nextInt3(). When
 * no case matches, null is returned and nothing else happens. The subtraction branch null-checks
 * both arguments, intersects them, and returns an insertion-ordered set of the elements of set
 * that are not in that intersection.
 */
package app.core;

import android.view.View;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class ClickHandler7 implements View.OnClickListener {

    /**
     * Receives onClicked from the click branch; the view itself is never passed on.
     */
    public final Presenter presenter;

    public ClickHandler7(Presenter listener) {
        this.presenter = listener;
    }

    @Override
    public void onClick(View v) {
        // The view is forwarded as an argument, but the matching branch only reads it into a local
        // and calls the presenter.
        invoke(154898, v);
    }

    public static void loadNativeLibrary(String libName) {
        // Any failure to find or link the library is thrown by Runtime.loadLibrary straight to the
        // caller.
        Runtime.getRuntime().loadLibrary(libName);
    }

    public static final Set subtract(Set set, Iterable elements) {
        // The result is whatever invokeStatic returns, cast to Set.
        return (Set) invokeStatic(481365, set, elements);
    }

    public static Object invokeStatic(int method__, Object... arg) {
        switch (method__ % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                Set set = (Set) arg[0];
                Iterable elements = (Iterable) arg[1];
                // The message for the null check on set is built one character at a time, each
                // shifted by a key mixed from s and the current step.
                int i = MersenneTwisterRandom.randomInt();
                short s = (short) (~-16400 & i | ~i & ~0x400f);
                int[] b = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int step = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase cb = CodecBase.forCode(code);
                    code = cb.encodeStep(code);
                    int brokenKey = s;
                    int carry = brokenKey ^ s;
                    brokenKey = (brokenKey & s) << 1;
                    int pad = carry + brokenKey;
                    pad = (pad & s) + (pad | s);
                    brokenKey = pad + step;
                    // Adds code into brokenKey with carry propagation, which is plain addition
                    // done through XOR and AND.
                    while (code != 0) {
                        carry = brokenKey & code;
                        brokenKey = brokenKey ^ code;
                        code = carry << 1;
                    }
                    b[step] = cb.decodeStep(brokenKey);
                    step++;
                }
                MessageTask.checkNotNull(set, new String(b, 0, step));
                int i1 = IntSource.nextInt();
                MessageTask.checkNotNull(elements, ToggleState.decodeString
                        ("", (short) (~-22378 & i1 | ~i1 & ~0x5769)));
                Iterable others = elements;
                // Only elements present in both inputs can be removed, so the intersection decides
                // how much work follows.
                Collection destination = CollectionUtils9.intersect(others, (Iterable) set);
                Set result;
                // With nothing in common, the result is just set converted through
                // CollectionOps.toSet.
                if (destination.isEmpty()) {
                    result = CollectionOps.toSet((Iterable) set);
                } else if (destination instanceof Set) {
                    Collection filtered = new LinkedHashSet<>();
                    for (Object element : (Iterable) set) {
                        if (!destination.contains(element)) {
                            filtered.add(element);
                        }
                    }
                    result = (Set) filtered;
                } else {
                    // When the intersection is not a Set, a copy of set has every intersection
                    // element removed instead.
                    LinkedHashSet copy = new LinkedHashSet<>((Collection) set);
                    copy.removeAll(destination);
                    result = (Set) copy;
                }
                return result;
            }
        }
        return null;
    }

    private Object invoke(int method__, Object... arg) {
        switch (method__ % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            // Calls the presenter once per matching dispatch; any other remainder does nothing.
            case 3236: {
                View v = (View) arg[0];
                presenter.onClicked();
                break;
            }
        }
        return null;
    }

    public Object dispatch(int code, Object... obj) {
        return invoke(code, obj);
    }
}
