/*
 * A Provider whose get() result is chosen by key dispatch. It also has two static helpers: one
 * wraps a non-null list in a DelegatingList, and the other tells whether an object is an
 * ArrayFactory whose values equal a given long array. Every entry point forwards a fixed key to a
 * dispatcher, which picks a branch from that key modulo a value computed from SwitchKey.
 */
package app.core;

import com.airbnb.lottie.R;

import java.util.List;

public final class ServiceLocator3 implements Provider3 {
    /**
     * These are integer resource ids copied from the Lottie and AndroidX media libraries'
     * generated R classes into mutable statics.
     */
    public static int cancelButtonAlpha = R.integer.cancel_button_image_alpha;
    public static int statusBarNotificationMax = androidx.media.R.integer.status_bar_notification_info_maxnum;

    public FieldDescriptor getScheduler() {
        return (FieldDescriptor) dispatchInternal(349483, new Object[0]);
    }

    private Object dispatchInternal(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ SwitchKey.value())) {
            case 1:
                // This branch hands back the static CacheRecord.tags value.
                return CacheRecord.tags;
            case 932:
                return getScheduler();
            default:
                return null;
        }
    }

    @Override
    public Object get() {
        return dispatchInternal(495482, new Object[0]);
    }

    public static final List wrapList(List list) {
        return (List) staticDispatch(448395, list);
    }

    public static boolean containsLong(long[] jArr, Object obj) {
        return ((Boolean) staticDispatch(26380, jArr, obj)).booleanValue();
    }

    public static Object staticDispatch(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ SwitchKey.value())) {
            case 3: {
                List list = (List) objArr[0];
                int seed = MersenneTwisterRandom.randomInt();
                // The list is null-checked before it is wrapped.
                MessageTask.checkNotNull(list, ResourceStrings.decodeText("", (short) (~-13788 & seed | ~seed & ~0x35db)));
                return new DelegatingList<>(list);
            }
            case 4: {
                long[] jArr = (long[]) objArr[0];
                Object obj = objArr[1];
                // Null, or any object that is not an ArrayFactory, yields false before safeEquals
                // runs. Otherwise the array is compared with the factory's values.
                return Boolean.valueOf(obj instanceof ArrayFactory && EventHandler2.safeEquals(jArr, ((ArrayFactory) obj).getValues()));
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
