/*
 * Static fields holding a long constant and two integer resource ids taken from library R classes.
 */
package app.core;

import com.airbnb.lottie.R;

public class UiDefaults {

    public static long sentinelLong = -2177128922851101253L;

    public static int cancelButtonImageAlpha = R.integer.cancel_button_image_alpha;

    public static int statusBarMaxNum = androidx.media.R.integer.status_bar_notification_info_maxnum;
}
