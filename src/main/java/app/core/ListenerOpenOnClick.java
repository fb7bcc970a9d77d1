/*
 * Forwards clicks to the activity's linkClicked through dispatchClick. It also holds two static
 * helpers in dispatchFirst. One helper wraps the empty observable with Writer2.wrap, and the other
 * returns the single element of an iterable. Each dispatcher picks its branch from the code modulo
 * a RandomSeeds key and returns null for codes that match no branch.
 */
package app.core;

import android.view.View;

import java.util.Iterator;

public class ListenerOpenOnClick implements View.OnClickListener {
    public final AdviceActivity2 activity;

    public ListenerOpenOnClick(AdviceActivity2 adviceActivity2) {
        activity = adviceActivity2;
    }

    public static Observable5 getDefaultAdapter() {
        return (Observable5) dispatchFirst(454988);
    }

    // Returns the only element, or null when there are none or several.
    public static final Object firstElement(ElementIterable elementIterable) {
        return dispatchFirst(52755, elementIterable);
    }

    // Routes an operation code to its implementation; the code is reduced by a runtime key.
    public static Object dispatchFirst(int i, Object... objArr) {
        Object obj;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                obj = Writer2.wrap(EmptyObservable.INSTANCE);
                break;
            case 3:
                {
                    ElementIterable elementIterable = (ElementIterable) objArr[0];
                    // Two key shorts are taken from the class seed and feed the decoding of the
                    // null-check message.
                    short seed = (short) (SeedStore.classSeed() ^ 0xfffff16d);
                    int seed2 = SeedStore.classSeed();
                    short s = (short) (~-31161 & seed2 | ~seed2 & ~0x79b8);
                    int[] iArr = new int["".length()];
                    StringCharReader stringCharReader = new StringCharReader("");
                    int i3 = 0;
                    while (stringCharReader.hasNext()) {
                        int nextChar = stringCharReader.nextChar();
                        CodecBase forCode = CodecBase.forCode(nextChar);
                        // Each code point is shifted by seed plus its position minus s before
                        // decoding.
                        iArr[i3] = forCode.decodeStep(seed + i3 + forCode.encodeStep(nextChar) - s);
                        int i4 = 1;
                        while (i4 != 0) {
                            int i5 = i3 ^ i4;
                            i4 = (i3 & i4) << 1;
                            i3 = i5;
                        }
                    }
                    // A null iterable is rejected before iteration begins.
                    MessageTask.checkNotNull(elementIterable, new String(iArr, 0, i3));
                    Iterator it = elementIterable.iterator();
                    boolean hasNext = it.hasNext();
                    obj = null;
                    // Empty iterable: the result stays null.
                    if (!hasNext) {
                        break;
                    }
                    Object next = it.next();
                    // For example [a] gives a while [a, b] gives null. A lone null element also
                    // gives null, so a caller cannot tell it apart from the empty case.
                    if (it.hasNext()) {
                        break;
                    }
                    obj = next;
                    break;
                }
            default:
                return null;
        }
        return obj;
    }

    private Object dispatchClick(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236:
                {
                    View view = (View) objArr[0];
                    activity.linkClicked();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        dispatchClick(517568, view);
    }

    /**
     * Lets callers that hold an operation code reach the click branch directly.
     */
    public Object invokeClick(int i, Object... objArr) {
        return dispatchClick(i, objArr);
    }
}
