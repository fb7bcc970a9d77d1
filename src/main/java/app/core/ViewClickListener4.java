/*
 * Click listener that calls the activity's onShareClick on a click through the code dispatcher.
 * The static helpers lower-case a string with Locale.ROOT after a null check and return a given
 * list or EmptyList.EMPTY in place of null.
 */
package app.core;

import android.view.View;

import java.util.List;
import java.util.Locale;

// The rate screen's close image (buttonClose) runs the share handler: the accept button (ClickHandler43) runs onCloseClick.
public class ViewClickListener4 implements View.OnClickListener {

    public final MomentsActivity presenter;

    public ViewClickListener4(MomentsActivity presenter) {
        this.presenter = presenter;
    }

    // Selects the operation by its code.
    private final Object dispatchInstance(int i, Object... variadic) {
        final int op = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        if (op == 3236) {
            // The clicked view is read but not used; every click takes the same action.
            final View it = (View) variadic[0];
            this.presenter.onShareClick();
            return null;
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        dispatchInstance(227432, view);
    }

    public Object dispatch(int i, Object... variadic) {
        return dispatchInstance(i, variadic);
    }

    public static Object dispatchStatic(int i, Object... variadic) {
        final int op = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        if (op == 2) {
            final String str = (String) variadic[0];
            final int key = KeySeed.value();
            NodeMap.checkNotNull(str, MessageDecoder.decode("", (short) (~20005 & key | ~key & 0x4e25)));
            // Locale.ROOT keeps the result independent of the device locale, so "TITLE" becomes
            // "title" even under a Turkish locale.
            final String lower = str.toLowerCase(Locale.ROOT);
            final int first = SaltSeed.value();
            final int second = SaltSeed.value();
            // The lower-cased result goes through a second non-null check via ResultChecks before
            // being returned.
            ResultChecks.requireNonNull(lower, NameDecoder.decode("",
                    (short) ((first | 0xffff8677) & (~first | ~-31113)),
                    (short) (~-17999 & second | ~second & ~0x464e)));
            return lower;
        } else if (op == 3) {
            final List coll = (List) variadic[0];
            // A non-null list is returned as the same instance, not a copy.
            return coll != null ? coll : (List) EmptyList.EMPTY;
        }
        return null;
    }

    public static final String lowercase(final String s) {
        return (String) dispatchStatic(349484, s);
    }

    public static final List orEmpty(final List coll) {
        return (List) dispatchStatic(600057, coll);
    }
}
