/*
 * Holds Android string-resource ids in static fields, each copied from the R class of Firebase
 * Performance, Lottie or androidx.media as imported. The values are assigned when the companion is
 * initialised. Because the fields are var and @JvmField, Kotlin or Java code can overwrite them
 * afterwards, and every later reader sees the replacement id.
 */
package app.core

import com.google.firebase.perf.R
import com.airbnb.lottie.R as LottieR
import androidx.media.R as MediaR

/**
 * Resource IDs for Android string resources.
 */
open class ResourceIds10 {
    companion object {
        /**
         * The menu shortcut-label ids, including the prepend label, come from the Firebase
         * Performance R class; the others come from LottieR, except one from MediaR.
         */
        @JvmField var menuAltShortcutLabel = R.string.abc_menu_alt_shortcut_label
        @JvmField var capitalOff = LottieR.string.abc_capital_off
        @JvmField var actionBarHomeDescription = LottieR.string.abc_action_bar_home_description
        @JvmField var prependShortcutLabel = R.string.abc_prepend_shortcut_label
        @JvmField var searchviewDescriptionClear = LottieR.string.abc_searchview_description_clear
        @JvmField var searchviewDescriptionSubmit = LottieR.string.abc_searchview_description_submit
        @JvmField var menuShiftShortcutLabel = R.string.abc_menu_shift_shortcut_label
        @JvmField var searchviewDescriptionVoice = LottieR.string.abc_searchview_description_voice
        @JvmField var capitalOn = LottieR.string.abc_capital_on
        @JvmField var actionMenuOverflowDescription = LottieR.string.abc_action_menu_overflow_description
        @JvmField var menuCtrlShortcutLabel = R.string.abc_menu_ctrl_shortcut_label
        @JvmField var menuEnterShortcutLabel = R.string.abc_menu_enter_shortcut_label
        @JvmField var menuSpaceShortcutLabel = R.string.abc_menu_space_shortcut_label
        @JvmField var searchviewDescriptionSearch = LottieR.string.abc_searchview_description_search
        @JvmField var actionModeDone = LottieR.string.abc_action_mode_done
        @JvmField var menuDeleteShortcutLabel = R.string.abc_menu_delete_shortcut_label
        @JvmField var actionBarUpDescription = LottieR.string.abc_action_bar_up_description
        @JvmField var menuSymShortcutLabel = R.string.abc_menu_sym_shortcut_label
        /**
         * This resource name has no abc_ prefix, unlike the other ids read from LottieR.
         */
        @JvmField var searchMenuTitle = LottieR.string.search_menu_title
        @JvmField var searchHint = LottieR.string.abc_search_hint
        @JvmField var shareactionproviderShareWith = LottieR.string.abc_shareactionprovider_share_with
        @JvmField var menuMetaShortcutLabel = R.string.abc_menu_meta_shortcut_label
        @JvmField var activitychooserviewChooseApplication = LottieR.string.abc_activitychooserview_choose_application
        @JvmField var shareWithApplication = LottieR.string.abc_shareactionprovider_share_with_application
        @JvmField var activityChooserViewSeeAll = LottieR.string.abc_activity_chooser_view_see_all
        /**
         * This is the only id read from the androidx.media R class.
         */
        @JvmField var statusBarNotificationInfoOverflow = MediaR.string.status_bar_notification_info_overflow
        @JvmField var searchviewDescriptionQuery = LottieR.string.abc_searchview_description_query
        @JvmField var menuFunctionShortcutLabel = R.string.abc_menu_function_shortcut_label
        @JvmField var toolbarCollapseDescription = LottieR.string.abc_toolbar_collapse_description

        // Intentionally does nothing.
        fun noOp() {}

        // Intentionally does nothing.
        fun doNothing() {}

        /**
         * Math.max returns NaN if either argument is NaN and ranks 0f above -0f, so maxOf(-0f, 0f)
         * is 0f.
         */
        fun maxOf(a: Float, b: Float): Float = Math.max(a, b)
    }
}
