/*
 * Acts as a click listener that hands every click to its Presenter's handleClick, and also carries
 * two static helpers: one wraps an Iterable through CaptioningOptions.toSequence and
 * ValueOps2.createFrom, the other finds the largest key extracted from a collection. Each public
 * entry point passes a fixed code plus its arguments to a dispatcher, which switches on that code
 * modulo a value mixed from RandomSeeds.nextInt3(). A code that lands on no case yields null.
 */
package app.core;

import android.view.View;

import java.util.Iterator;

public class ClickHandler47 implements View.OnClickListener {
    public static long uid = -7482590109178395495L;
    /**
     * Presenter that receives every click; it is fixed at construction, so one handler serves
     * exactly one presenter.
     */
    public final Presenter owner;

    public ClickHandler47(Presenter owner) {
        this.owner = owner;
    }

    /**
     * Routes the Iterable to the dispatcher case that checks it against null and builds an
     * Observable5 from its sequence form.
     */
    public static Observable5 wrapIterable(Iterable items) {
        return (Observable5) dispatchStatic(85724, items);
    }

    /**
     * Click dispatcher: its one case ignores the View and calls owner.handleClick(), and every
     * path returns null, so callers get nothing back.
     */
    private Object dispatchClick(int i, Object... os) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236: {
                View v = (View) os[0];
                this.owner.handleClick();
                break;
            }
            default:
                return null;
        }
        return null;
    }

    /**
     * Returns the greatest key that extractor.extractKey yields over the elements, or null for an
     * empty collection; the keys are returned, not the elements.
     */
    public static final Comparable max(ElementIterable elements, KeyExtractor extractor) {
        return (Comparable) dispatchStatic(316515, elements, extractor);
    }

    public static Object dispatchStatic(int i, Object... os) {
        Object result;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                Iterable items = (Iterable) os[0];
                int code = IntSource.nextValue();
                int maskA = ~-4348 & code | ~code & ~0x10fb;
                short key = (short) maskA;

                // decode the null-check message
                int[] decoded = new int["".length()];
                StringCharReader reader = new StringCharReader("");

                int len = 0;

                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    int e = codec.encodeStep(c);
                    // (key & len) + (key | len) equals key + len, since a + b = (a & b) + (a | b),
                    // so each character is shifted by the key plus its index.
                    decoded[len] = codec.decodeStep(e - ((key & len) + (key | len)));
                    // (len & 1) + (len | 1) is len + 1; e.g. len 2 gives 0 + 3 = 3.
                    len = (len & 1) + (len | 1);
                }

                String msg = new String(decoded, 0, len);
                // Items pass the null check before toSequence sees them; the sequence form then
                // goes to ValueOps2.createFrom to build the result.
                ObjectOps.requireNonNull(items, msg);
                result = ValueOps2.createFrom(CaptioningOptions.toSequence(items));
                return result;
            }
            case 3: {
                ElementIterable data = (ElementIterable) os[0];
                KeyExtractor keyExtractor = (KeyExtractor) os[1];

                short ks = (short) (IntSource.nextValue() ^ 0xffffad01);
                String checkName = UserCheckboxListener.decodeText("", ks);
                MessageTask.checkNotNull(data, checkName);

                int seed = Sequence.nextInt();
                short k2 = (short) (~-24970 & seed | ~seed & ~0x6189);
                int[] a2 = new int["".length()];
                StringCharReader secondaryReader = new StringCharReader("");
                int pos = 0;

                while (secondaryReader.hasNext()) {
                    int p = secondaryReader.nextChar();
                    CodecBase cc = CodecBase.forCode(p);
                    int r1 = cc.encodeStep(p);
                    int r2 = k2 + pos;
                    int x0 = r1;
                    // Adds x0 to k2 + pos with XOR for the sum bits and a shifted AND for the
                    // carries, looping until no carry is left; e.g. 5 + 3: r2 goes 6, 4, 0, 8
                    // while the carry goes 2, 4, 8, 0.
                    while (x0 != 0) {
                        int y = r2 ^ x0;
                        x0 = (r2 & x0) << 1;
                        r2 = y;
                    }
                    a2[pos] = cc.decodeStep(r2);
                    pos = (pos & 1) + (pos | 1);
                }

                String msg2 = new String(a2, 0, pos);
                // Both arguments are checked before iteration starts, so the checks run even when
                // data is empty.
                MessageTask.checkNotNull(keyExtractor, msg2);
                Iterator iterator = data.iterator();
                result = null;

                // largest key among the elements, or null when there are none
                if (iterator.hasNext()) {
                    // The first element's key seeds both candidate and result, so a single element
                    // returns its own key without any comparison.
                    Object current = (Object) iterator.next();
                    Comparable candidate = (Comparable) keyExtractor.extractKey(current);
                    result = candidate;
                    while (iterator.hasNext()) {
                        current = (Object) iterator.next();
                        Comparable compVal = (Comparable) keyExtractor.extractKey(current);
                        // Only a strictly greater key replaces the candidate, so among equal keys
                        // the first one met is kept; e.g. keys 3, 7, 5 give 3, then 7, and 7 stays
                        // against 5.
                        if (candidate.compareTo(compVal) < 0) {
                            result = compVal;
                            candidate = compVal;
                        }
                    }
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public void onClick(View v) {
        // Every click goes through the same fixed code to dispatchClick; the View is passed along
        // but never read.
        dispatchClick(121928, v);
    }

    /**
     * Exposes the click dispatcher to callers holding any code and forwards the code and arguments
     * unchanged.
     */
    public Object dispatch(int i, Object... os) {
        return dispatchClick(i, os);
    }
}
