/*
 * Starts ConfirmChangeUserActivity for a result from the SignaturesActivity host when a view is
 * clicked. The file also holds a static anyMatch over boolean arrays and a getter for
 * ProviderHolder's instance, and these are routed by fixed ids through anyMatchInternal. Click
 * handling goes through launchActivity, which switches on the id modulo a value mixed from
 * MathUtils2.getRandomInt().
 */
package app.core;

import android.content.Intent;
import android.view.View;

public class LaunchClickListener implements View.OnClickListener {
    public final SignaturesActivity host;

    public LaunchClickListener(SignaturesActivity host) {
        super();
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        this.launchActivity(656042, v);
    }

    /**
     * Returns true as soon as the predicate accepts an element, and false for an empty array.
     * Example: with a predicate that returns its input, {false, true, false} stops at index 1 and
     * returns true.
     */
    public static final boolean anyMatch(boolean[] values, KeyExtractor predicate) {
        return (Boolean) LaunchClickListener.anyMatchInternal(586868, values, predicate);
    }

    public static Object anyMatchInternal(int methodId, Object... params) {
        Object result;
        switch(methodId % (0x7c9f1820 ^ MathUtils2.getRandomInt())) {
            case 2: {
                boolean[] values = (boolean[]) params[0];
                KeyExtractor predicate = (KeyExtractor) params[1];
                int seed = MaskSeed.getSeed();
                MessageTask.checkNotNull(values,
                        ShortKeyDecoder.decryptString("", (short) (~-15641 & seed | ~seed & ~0x3d18)));
                int seed2 = ShiftSeed.getSeed();
                MessageTask.checkNotNull(predicate,
                        BooleanSingleWrapper.decryptString("", (short) ((seed2 | 0xfffff3ef) & (~seed2 | ~-3089))));
                boolean found = false;
                for (boolean value : values) {
                    // The result of extractKey is cast to Boolean and unboxed, so the predicate
                    // must return a non-null Boolean.
                    if ((Boolean) predicate.extractKey(value)) {
                        found = true;
                        break;
                    }
                }
                result = found;
                break;
            }
            case 3: {
                result = ProviderHolder.getInstance();
                break;
            }
            default: {
                return null;
            }
        }
        return result;
    }

    /**
     * Casts the branch's ProviderHolder.getInstance() result to CacheContext.
     */
    public static CacheContext getHelper() {
        return ((CacheContext)LaunchClickListener.anyMatchInternal(6597));
    }

    public Object dispatch(int methodId, Object... params) {
        return this.launchActivity(methodId, params);
    }

    private Object launchActivity(int methodId, Object... params) {
        switch(methodId % (0x7c9f1820 ^ MathUtils2.getRandomInt())) {
            case 3236: {
                View view = (View) params[0];
                Intent intent = new Intent(view.getContext(), ConfirmChangeUserActivity.class);
                // The host receives the outcome in onActivityResult with requestCode 1.
                this.host.startActivityForResult(intent, 1);
                return null;
            }
            default: {
                return null;
            }
        }
    }
}
