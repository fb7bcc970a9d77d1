/*
 * Holds layout resource IDs for notification templates, taken from several generated R classes,
 * plus a BigInteger to BigDecimal conversion exposed to Java as a static method.
 */
package app.core

import androidx.media.R
import java.math.BigDecimal
import java.math.BigInteger
import java.math.MathContext

open class BigDecimalLayouts : LayoutBase() {
    companion object {

        @JvmField var layoutBigMediaCustom: Int = com.airbnb.lottie.R.layout.notification_template_big_media_custom
        @JvmField var layoutBigMediaNarrow: Int = com.airbnb.lottie.R.layout.notification_template_big_media_narrow
        @JvmField var layoutBigMediaNarrowCustom: Int = com.airbnb.lottie.R.layout.notification_template_big_media_narrow_custom
        @JvmField var layoutMediaCustom: Int = com.airbnb.lottie.R.layout.notification_template_media_custom
        /**
         * This entry and a few others use the media R class imported above, while the rest name
         * their R class in full.
         */
        @JvmField var layoutActionTombstone: Int = R.layout.notification_action_tombstone
        @JvmField var layoutIconGroup: Int = androidx.core.R.layout.notification_template_icon_group
        @JvmField var layoutPartTime: Int = androidx.core.R.layout.notification_template_part_time
        @JvmField var layoutMediaAction: Int = com.airbnb.lottie.R.layout.notification_media_action
        @JvmField var layoutAction: Int = R.layout.notification_action
        @JvmField var layoutLinesMedia: Int = R.layout.notification_template_lines_media
        @JvmField var layoutMediaCancelAction: Int = R.layout.notification_media_cancel_action
        @JvmField var layoutMedia: Int = com.airbnb.lottie.R.layout.notification_template_media
        @JvmField var layoutPartChronometer: Int = androidx.core.R.layout.notification_template_part_chronometer
        @JvmField var layoutCustomBig: Int = R.layout.notification_template_custom_big
        @JvmField var layoutBigMedia: Int = com.airbnb.lottie.R.layout.notification_template_big_media

        /**
         * The scale moves the decimal point left, so 12345 with scale 2 becomes 123.45, and the
         * default MathContext.UNLIMITED applies no rounding.
         */
        @JvmStatic
        fun BigInteger.toBigDecimal(scale: Int = 0, context: MathContext = MathContext.UNLIMITED): BigDecimal = BigDecimal(this, scale, context)
    }
}
