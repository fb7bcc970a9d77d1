/*
 * Binds a BaseVideoActivity and a Bundle so that a later setListener call attaches that bundle to
 * the activity through BaseVideoActivity.attachBundle. The static side picks one of two Comparable
 * values after null-checking both.
 */
package app.core;

import android.os.Bundle;

import com.brightcove.player.event.Default;

public class EventBinding implements DispatchCallback {
    public final BaseVideoActivity receiver_;
    public final Bundle outState_;

    public EventBinding(BaseVideoActivity receiver, Bundle bundle) {
        this.receiver_ = receiver;
        this.outState_ = bundle;
    }

    public Object dispatch(int key, Object... args) {
        switch (key % (RandomSeeds.nextInt7() ^ 0x7c9f1820)) {
            case 6551: {
                PropertyMap listener = (PropertyMap) args[0];
                // Uses the activity and bundle captured at construction, so the bundle handed over
                // is the one given when this binding was made.
                BaseVideoActivity.attachBundle(this.receiver_, this.outState_);
                return null;
            }
            default:
                return null;
        }
    }

    public Object invoke(int key, Object... args) {
        return dispatch(key, args);
    }

    @Override
    @Default
    public void setListener(PropertyMap oSMPAnalytics) {
        // Forwards the listener as the only dispatch argument; dispatch returns null, and that
        // result is discarded.
        dispatch(659357, oSMPAnalytics);
    }

    // Null-checks both values and returns the smaller one.
    public static Object dispatchStatic(int key, Object... args) {
        switch (key % (RandomSeeds.nextInt7() ^ 0x7c9f1820)) {
            case 2: {
                Comparable a = (Comparable) args[0];
                Comparable b = (Comparable) args[1];
                int classSeed = SeedStore.classSeed();
                MessageTask.checkNotNull(a, LongArrayFiller.decryptString("", (short) ((classSeed | 0xffff8d6e) & (~classSeed | ~-29330)), (short) (SeedStore.classSeed() ^ 0xffffab67)));
                int classSeed2 = SeedStore.classSeed();
                short s = (short) ((classSeed2 | 0xfffff9fb) & (~classSeed2 | ~-1541));
                int classSeed3 = SeedStore.classSeed();
                short s1 = (short) (~-22065 & classSeed3 | ~classSeed3 & ~0x5630);
                int[] iArr = new int["".length()];
                int i2 = 0;
                StringCharReader stringCharReader = new StringCharReader("");
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase codec = CodecBase.forCode(nextChar);
                    int value = (s & i2) + (s | i2) + codec.encodeStep(nextChar);
                    iArr[i2] = codec.decodeStep((value & s1) + (value | s1));
                    i2 = (i2 & 1) + (i2 | 1);
                }
                MessageTask.checkNotNull(b, new String(iArr, 0, i2));
                // Ties go to the first argument: when the two are equal, a.compareTo(b) > 0 is
                // false, so a is returned. With a = 5 and b = 3 the comparison is positive and 3
                // comes back. Because the parameters are raw Comparable, values of unrelated types
                // can throw ClassCastException from compareTo.
                return a.compareTo(b) > 0 ? b : a;
            }
            default:
                return null;
        }
    }

    public static final Comparable maxOf(Comparable comparable, Comparable comparable2) {
        // Returns whichever argument dispatchStatic picks, which is the lesser of the two, or the
        // first one on a tie.
        return (Comparable) dispatchStatic(626432, comparable, comparable2);
    }
}
