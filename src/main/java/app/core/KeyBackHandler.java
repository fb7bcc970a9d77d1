/*
 * Listens for key presses on an AuthDigitView's digit field and, when the delete key is pressed,
 * tells the view's listener, passing the field's Integer tag. A static helper also maps a byte
 * array to a list through a KeyExtractor. Both paths run through numeric dispatchers that pick a
 * case from a remainder computed at runtime and return null when no case matches.
 */
package app.core;

import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class KeyBackHandler implements View.OnKeyListener {
    public final AuthDigitView digitView;

    public KeyBackHandler(AuthDigitView digitView) {
        this.digitView = digitView;
    }

    public static final List mapBytes(byte[] bytes, KeyExtractor transform) {
        return (List)KeyBackHandler.staticDispatch(415424, bytes, transform);
    }

    public static Object staticDispatch(int n, Object ... args) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            default:
                return null;
            case 2: {
                byte[] byArray = (byte[])args[0];
                KeyExtractor keyExtractor = (KeyExtractor)args[1];
                MessageTask.checkNotNull(byArray, ResourceStrings.decodeText("", (short)(SeedState.getSeedIndex() ^ 16322)));
                MessageTask.checkNotNull(keyExtractor, IntRangeIterator.decrypt("", (short)(RandomSeeds.nextInt3() ^ 23299), (short)(RandomSeeds.nextInt3() ^ 5883)));
                // The list is presized to the array length and filled in index order, so bytes {3,
                // 7} give [extractKey(3), extractKey(7)], and an empty array gives an empty list.
                int n2 = byArray.length;
                Object object = new ArrayList(n2);
                int n3 = 0;
                while (n3 < n2) {
                    ((Collection)object).add(keyExtractor.extractKey(ByteWrapper.unwrap(ByteWrapper.wrap(byArray[n3]))));
                    n3 += 1;
                }
                return (List)object;
            }
        }
    }

    private Object keyDispatch(int n, Object ... args) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            default:
                return null;
            case 3378: {
                View view = (View) args[0];
                int n2 = ((Integer)args[1]).intValue();
                KeyEvent keyEvent = (KeyEvent)args[2];
                // 67 is KeyEvent.KEYCODE_DEL.
                if (n2 == 67 && digitView.listener != null) {
                    // The field's tag must be an Integer; a tag of any other type throws
                    // ClassCastException in this cast.
                    digitView.listener.onDigitTagged((Integer) digitView.digitEditText.getTag());
                }
                // Returning false leaves the event unconsumed, so the normal handling of the key
                // still runs.
                return false;
            }
        }
    }

    @Override
    public boolean onKey(View view, int n, KeyEvent keyEvent) {
        // The Boolean cast unboxes the dispatcher's result, so a null from its default branch
        // would throw NullPointerException here.
        return (Boolean)this.keyDispatch(49536, view, n, keyEvent);
    }

    public Object dispatch(int n, Object ... args) {
        return keyDispatch(n, args);
    }
}
