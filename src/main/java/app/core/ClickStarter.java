/*
 * Routes a click and two static helpers through integer-keyed dispatchers, each picking its branch
 * from the key modulo a constant XORed with RandomSeeds.nextInt3(). onClick hands the clicked view
 * to the instance dispatcher. That dispatcher's branch readies PlaybackControlView, updates
 * strings through ClickHandler4 and starts the control view's adapter. The static dispatcher holds
 * two branches: one maps each long through a KeyExtractor into a collection, the other cuts a
 * leading prefix off a string. removePrefix and collectKeys pass their arguments in a fixed order
 * that the branches cast back by position.
 */
package app.core;

import android.view.View;

import java.util.Collection;

public class ClickStarter implements View.OnClickListener {

    /**
     * The view whose adapter is started when the click branch runs, set once by the constructors.
     */
    public final PlaybackControlView controlView;

    public ClickStarter(PlaybackControlView playbackControlView) {
        this.controlView = playbackControlView;
    }

    /**
     * The tag is ignored; this constructor only delegates to the one-argument form.
     */
    public ClickStarter(PlaybackControlView playbackControlView, ConstructorTag tag) {
        this(playbackControlView);
    }

    @Override
    public void onClick(View view) {
        // The clicked view goes first because the click branch reads it from args[0].
        dispatch(609884, view);
    }

    // The branch is chosen by the key modulo a value derived from a runtime seed.
    private Object handleClick(int key, Object... args) {
        int branch = key % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (branch) {
            case 3236:
                View view = (View) args[0];
                PlaybackControlView.ensureReady();
                int first = RandomSeeds.nextInt3();
                int second = RandomSeeds.nextInt3();
                ClickHandler4.updateStrings("", (short) (first ^ 0x764c), (short) (second ^ 0x1540));
                // No break follows, so after starting the adapter control falls into the default
                // and the method returns null.
                controlView.adapter.start();
            default:
                return null;
        }
    }

    public Object dispatch(int key, Object... objects) {
        return handleClick(key, objects);
    }

    public static Object dispatchStatic(int key, Object... objects) {
        int branch = key % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (branch) {
            case 3:
                long[] values = (long[]) objects[0];
                Collection targetCollection = (Collection) objects[1];
                KeyExtractor selector = (KeyExtractor) objects[2];
                int length = values.length;
                // Each long is read through ArrayAccess, boxed and passed to the selector, and the
                // results are added in array order; an empty array leaves the collection as it
                // was, and it is still returned.
                for (int i = 0; i < length; i++) {
                    targetCollection.add(selector.extractKey(LongBoxing.valueOf(ArrayAccess.get(values, i))));
                }
                return targetCollection;
            case 4:
                String str = (String) objects[0];
                CharSequence prefix = (CharSequence) objects[1];
                // The string is cut only when StringSearch reports the prefix at its start; for
                // example "abc" with prefix "ab" becomes "c", while "xbc" comes back unchanged.
                if (StringSearch.startsWith(str, prefix, false, 2, null)) {
                    str = str.substring(prefix.length());
                }
                return str;
            default:
                return null;
        }
    }

    public static final String removePrefix(String str, CharSequence prefix) {
        // The string must come before the prefix to match the casts in the static dispatcher.
        return (String) dispatchStatic(164854, str, prefix);
    }

    public static final Collection collectKeys(long[] arr, Collection targetCollection, KeyExtractor selector) {
        // The order is array, collection, selector, as the static dispatcher casts them.
        return (Collection) dispatchStatic(435207, arr, targetCollection, selector);
    }
}
