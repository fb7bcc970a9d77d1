/*
 * Holds a mutable resource id whose default is the androidx media notification overflow string.
 */
package app.core

import androidx.media.R

open class ResourceIds9 : ResourceBase() {

    companion object {
        @JvmField
        var overflowResId: Int = R.string.status_bar_notification_info_overflow
    }
}
