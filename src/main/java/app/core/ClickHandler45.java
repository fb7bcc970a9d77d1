/*
 * Listens for clicks and, on a click, has NoticeActivity dismiss the stored DigestedIndex item. It
 * also holds static helpers that open a session over an ElementIterable and build an empty
 * collector. Each public method passes a fixed code to a switch, which takes that code modulo a
 * divisor worked out from RandomSeeds.nextInt3() at call time, so the value read then picks the
 * case. A remainder that matches no case returns null.
 */
package app.core;

import android.view.View;

public class ClickHandler45 implements View.OnClickListener {

    public final NoticeActivity activity;
    public final DigestedIndex item;

    public ClickHandler45(NoticeActivity activity, DigestedIndex item) {
        this.activity = activity;
        this.item = item;
    }

    /**
     * Instance-side switch. The click case passes both the activity and the item given to the
     * constructor to NoticeActivity.dismissItem.
     */
    private Object handle(int msg, Object... a) {
        switch (msg % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236: {
                View v = (((View) a[0]));
                NoticeActivity.dismissItem(activity, item);
                return null;
            }
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        handle(286778, v);
    }

    public Object dispatch(int i, Object... objects) {
        return handle(i, objects);
    }


    public static Object dispatchStatic(int msg, Object... a) {
        switch (msg % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                ElementIterable iterable = (((ElementIterable) a[0]));
                ParamChecks.checkNotNull(iterable, StringComparator.decodeString("", (short) (SeedSource.nextInt() ^ -657)
                        , (short) (SeedSource.nextInt() ^ -15489)));

                // The iterable is checked for null before the session opens. The static
                // ExtractorHolder.extractor is cast to SessionExtractor, so any other type stored
                // there throws ClassCastException here.
                Object result = KeyRequestListener.openSession(iterable, (SessionExtractor) ExtractorHolder.extractor);
                // decode the message for the result check
                short seed = (short) (SeedGenerator.getSeed() ^ 23492);
                short step = (short) (SeedGenerator.getSeed() ^ 13630);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharCodec codec = CharCodec.of(c);
                    // The decoded value of each character is reduced by index*step XOR seed. Since
                    // * binds before ^, index 2 with step 5 and seed 1 subtracts 10^1 = 11.
                    chars[index] = codec.encode(codec.decode(c) - (index * step ^ seed));
                    index++;
                }
                // The session result must be non-null before it goes back to the caller.
                ReturnChecks.checkNotNull(result, new String(chars, 0, index));
                return result;
            }
            case 3: {
                // Wraps the shared EmptyPublisher instance through Schedulers2.emptyOf.
                return Schedulers2.emptyOf(EmptyPublisher.INSTANCE);
            }
        }
        return null;
    }
    public static final ElementIterable wrap(ElementIterable iterable) {
        return (ElementIterable) dispatchStatic(6596, iterable);
    }
    public static AbstractCollector emptyCollector() {
        return (AbstractCollector) dispatchStatic(586869);
    }
}
