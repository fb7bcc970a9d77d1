/*
 * Maps MediaItem entries to AccessMode values through KeyValueStore2 and also exposes two static
 * utilities. The utilities are a blocking boolean check and an int bit rotation. Both static and
 * instance calls go through dispatch methods that reduce a selector modulo a KeyProvider2 value.
 * The instance get, set, lookup and store methods all route into dispatchInstance, and its cases
 * either touch MediaItem directly or call lookup and store again.
 */
package app.core;

import com.airbnb.lottie.R;

public final class MapAccessor implements KeyValueStore2 {
    /**
     * These static fields hold resource integer IDs copied from several library and app R classes.
     */
    public static int cancelButtonAlpha = R.integer.cancel_button_image_alpha;
    public static int defaultAnimationTimeout = es.velriria.caixabanksign.R.integer.default_animation_timeout;
    public static int mediaButtonOpacityDisabled = es.velriria.caixabanksign.R.integer.exo_media_button_opacity_percentage_disabled;
    public static int mediaButtonOpacityEnabled = es.velriria.caixabanksign.R.integer.exo_media_button_opacity_percentage_enabled;
    public static int statusBarMaxNum = androidx.media.R.integer.status_bar_notification_info_maxnum;

    public static Object dispatch(int i, Object... args) {
        Object obj;
        switch (i % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            case 4:
                // Runs a StringCallable on DeferredFactory's scheduler and blocks the calling
                // thread with blockingGet until it produces a Boolean.
                obj = Boolean.valueOf(((Boolean) AsyncTasks.wrapCallable(new StringCallable((String) args[0])).subscribeOn(DeferredFactory.getScheduler()).blockingGet()).booleanValue());
                break;
            case 5:
                // Rotates the bits left with wrap-around. For example, rotating 1 by 3 gives 8,
                // and rotating 0x80000000 by 1 gives 1.
                obj = Integer.valueOf(Integer.rotateLeft(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue()));
                break;
            default:
                return null;
        }
        return obj;
    }

    public static boolean isFlagSet(String str) {
        return ((Boolean) dispatch(553900, str)).booleanValue();
    }

    public static final int rotateBits(int i, int i2) {
        return ((Integer) dispatch(309923, Integer.valueOf(i), Integer.valueOf(i2))).intValue();
    }

    /**
     * Cases 1 and 2 read and write the AccessMode on a MediaItem directly. Cases 937 and 5935 call
     * lookup and store, which re-enter this method with their own selectors. Get and lookup return
     * the alias, and set and store return null.
     */
    private Object dispatchInstance(int i, Object... args) {
        AccessMode alias = null;
        switch (i % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            case 1:
                alias = MediaItem.getKeyA((MediaItem) args[0]);
                break;
            case 2:
                MediaItem.setKeyA((MediaItem) args[0], (AccessMode) args[1]);
                return null;
            case 937:
                alias = lookup((MediaItem) args[0]);
                break;
            case 5935:
                store((MediaItem) args[0], (AccessMode) args[1]);
                return null;
            default:
                return null;
        }
        return alias;
    }

    @Override
    public Object get(Object obj) {
        return dispatchInstance(132817, obj);
    }

    @Override
    public void set(Object obj, Object obj2) {
        dispatchInstance(645553, obj, obj2);
    }

    public AccessMode lookup(MediaItem holderSource) {
        return (AccessMode) dispatchInstance(613243, holderSource);
    }

    public void store(MediaItem holderSource, AccessMode alias) {
        dispatchInstance(481364, holderSource, alias);
    }

    @Override
    public Object invoke(int i, Object... args) {
        // Exposes dispatchInstance with any selector and argument array.
        return dispatchInstance(i, args);
    }
}
