/*
 * Holds attribute-related constants in the companion of a ResourceIds5 subclass. These are a set
 * of mutable int fields, an empty int array, and an array of twelve Android and androidx attribute
 * ids. An inline helper opens a File through FileObservable. None of these members read one
 * another.
 */
package app.core

import java.io.File

open class LayoutAttrIds : ResourceIds5() {
    companion object {
        @JvmField var ATTR_FIVE = 5
        @JvmField var ATTR_FOUR = 4
        @JvmField var ATTR_ONE = 1
        @JvmField var ATTR_NINE = 9
        @JvmField var ATTR_TEN = 10
        @JvmField var ATTR_TWELVE = 12
        @JvmField var ATTR_EIGHT = 8
        @JvmField var ATTR_TWENTY_SIX = 26
        @JvmField var ATTR_THIRTEEN = 13
        @JvmField var ATTR_TWENTY_SEVEN = 27
        @JvmField var ATTR_FOUR_B = 4
        @JvmField var ATTR_TWO = 2
        @JvmField var ATTR_FIVE_B = 5
        @JvmField var ATTR_SIX = 6
        @JvmField var ATTR_TWENTY_FOUR = 24
        @JvmField var ATTR_TWENTY_NINE = 29
        @JvmField var ATTR_TWENTY_EIGHT = 28
        @JvmField var ATTR_TWENTY_TWO = 22
        @JvmField var ATTR_EIGHT_B = 8
        @JvmField var ATTR_ELEVEN = 11
        @JvmField var ATTR_TWO_B = 2
        @JvmField var ATTR_SIX_B = 6
        @JvmField var ATTR_NINETEEN = 19
        @JvmField var ATTR_ONE_B = 1
        @JvmField var ATTR_NINE_B = 9
        @JvmField var ATTR_TWENTY = 20
        @JvmField var ATTR_SEVENTEEN = 17
        @JvmField var ATTR_TEN_B = 10
        @JvmField var ATTR_FOURTEEN = 14
        @JvmField var ATTR_TWENTY_ONE = 21
        @JvmField var ATTR_SEVEN = 7
        @JvmField var ATTR_THREE = 3
        @JvmField var ATTR_THIRTY_ONE = 31
        @JvmField var ATTR_TWENTY_THREE = 23
        @JvmField var ATTR_FIFTEEN = 15
        /**
         * Both pending fields start at 0, and nothing in this class changes them.
         */
        @JvmField var PENDING_INDEX = 0
        @JvmField var PENDING_INDEX_B = 0
        @JvmField var ATTR_THREE_B = 3
        @JvmField var ATTR_EIGHTEEN = 18
        @JvmField var ATTR_THIRTY = 30
        @JvmField var ATTR_ELEVEN_B = 11
        @JvmField var ATTR_SEVEN_B = 7
        @JvmField var ATTR_SIXTEEN = 16
        @JvmField var ATTR_TWENTY_FIVE = 25
        @JvmField var EMPTY_INDEXES = intArrayOf()
        /**
         * Three framework ids come first, then nine androidx.viewpager2 ids. Any code that reads
         * this array by position depends on this order.
         */
        @JvmField var LAYOUT_ATTRS = intArrayOf(
android.R.attr.orientation,
android.R.attr.clipToPadding,
android.R.attr.descendantFocusability,
androidx.viewpager2.R.attr.fastScrollEnabled,
androidx.viewpager2.R.attr.fastScrollHorizontalThumbDrawable,
androidx.viewpager2.R.attr.fastScrollHorizontalTrackDrawable,
androidx.viewpager2.R.attr.fastScrollVerticalThumbDrawable,
androidx.viewpager2.R.attr.fastScrollVerticalTrackDrawable,
androidx.viewpager2.R.attr.layoutManager,
androidx.viewpager2.R.attr.reverseLayout,
androidx.viewpager2.R.attr.spanCount,
androidx.viewpager2.R.attr.stackFromEnd
        )

        /**
         * Because the function is inline, the call to FileObservable.fromFileWithOptions is copied
         * into each caller. mode defaults to OpenMode.DEFAULT.
         */
        inline fun openFile(file: File, mode: OpenMode = OpenMode.DEFAULT): FileHandle {
            return FileObservable.fromFileWithOptions(file, mode)
        }
    }
}
