/*
 * Holds resource ids from lottie, androidx.core and androidx.media as static ints, and acts as a
 * key-value store over media items. get, set, resolve and bind each forward a code to dispatch,
 * whose branch is the code modulo a divisor read from RandomSeeds at call time. The reading and
 * writing branches delegate to MediaItem's static getMode and setMode, and two further branches
 * call back into resolve and bind.
 */
package app.core;

import com.airbnb.lottie.R;

public final class ViewIds2 implements KeyValueStore2 {
    /**
     * These fields are not final, so each copies its R value when ViewIds2 initializes and can be
     * reassigned afterwards.
     */
    public static int cancelActionId = R.id.cancel_action;

    public static int asyncId = androidx.core.R.id.async;

    public static int action0Id = R.id.action0;

    public static int line3Id = androidx.media.R.id.line3;

    public static int normalId = androidx.core.R.id.normal;

    public static int notificationMainColumnContainerId = androidx.media.R.id.notification_main_column_container;

    public static int infoId = androidx.media.R.id.info;

    public static int rightIconId = androidx.media.R.id.right_icon;

    public static int blockingId = androidx.core.R.id.blocking;

    public static int actionDividerId = androidx.media.R.id.action_divider;

    public static int chronometerId = androidx.media.R.id.chronometer;

    public static int foreverId = androidx.core.R.id.forever;

    public static int titleId = androidx.media.R.id.title;

    public static int italicId = androidx.core.R.id.italic;

    public static int notificationMainColumnId = androidx.media.R.id.notification_main_column;

    public static int actionImageId = androidx.media.R.id.action_image;

    public static int endPadderId = R.id.end_padder;

    public static int textId = androidx.media.R.id.text;

    public static int actionContainerId = androidx.media.R.id.action_container;

    public static int line1Id = androidx.media.R.id.line1;

    public static int text2Id = androidx.media.R.id.text2;

    public static int tagUnhandledKeyEventManagerId = androidx.media.R.id.tag_unhandled_key_event_manager;

    public static int mediaActionsId = R.id.media_actions;

    public static int rightSideId = androidx.media.R.id.right_side;

    public static int timeId = androidx.media.R.id.time;

    public static int iconGroupId = androidx.core.R.id.icon_group;

    public static int actionsId = androidx.media.R.id.actions;

    public static int statusBarLatestEventContentId = R.id.status_bar_latest_event_content;

    public static int actionTextId = androidx.media.R.id.action_text;

    public static int tagUnhandledKeyListenersId = androidx.media.R.id.tag_unhandled_key_listeners;

    public static int notificationBackgroundId = androidx.media.R.id.notification_background;

    public static int iconId = androidx.media.R.id.icon;

    public static int tagTransitionGroupId = androidx.media.R.id.tag_transition_group;

    @Override
    public Object get(Object key) {
        // The key travels as the single vararg element, and the branches cast it to MediaItem, so
        // a key of another type raises ClassCastException.
        return dispatch(304261, key);
    }

    public AccessMode resolve(MediaItem item) {
        return (AccessMode) dispatch(448393, item);
    }

    @Override
    public void set(Object key, Object value) {
        // Key and value go in that order, matching args[0] as the item and args[1] as the mode in
        // the writing branches.
        dispatch(269695, key, value);
    }

    // Routes an operation code to its implementation; the divisor is derived at runtime.
    private Object dispatch(int id, Object... args) {
        Object result = null;
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                result = MediaItem.getMode(((MediaItem) args[0]));
                break;
            }
            case 2: {
                // The write path leaves result at null, so set and bind produce no value.
                MediaItem.setMode(((MediaItem) args[0]), ((AccessMode) args[1]));
                break;
            }
            case 937: {
                // This case and case 5935 re-enter resolve and bind, which call dispatch again
                // with their own codes.
                result = this.resolve(((MediaItem) args[0]));
                break;
            }
            case 5935: {
                this.bind(((MediaItem) args[0]), ((AccessMode) args[1]));
                break;
            }
            default:
                // Unmatched codes return null, so get and resolve can yield null while set and
                // bind then change nothing.
                return null;
        }

        return result;
    }

    @Override
    public Object invoke(int id, Object... args) {
        return this.dispatch(id, args);
    }

    public void bind(MediaItem key, AccessMode handle) {
        this.dispatch(250574, key, handle);
    }
}
