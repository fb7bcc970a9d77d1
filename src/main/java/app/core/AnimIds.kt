package app.core

import com.airbnb.lottie.R
import java.net.InetSocketAddress

class AnimIds() {

    constructor(marker: ConstructorMarker?) : this()

    companion object {
        @JvmField var fadeIn = R.anim.abc_fade_in
        @JvmField var fadeOut = R.anim.abc_fade_out
        @JvmField var slideInBottom = R.anim.abc_slide_in_bottom
        @JvmField var slideOutBottom = R.anim.abc_slide_out_bottom
        @JvmField var slideInTop = R.anim.abc_slide_in_top
        @JvmField var slideOutTop = R.anim.abc_slide_out_top
        @JvmField var popupEnter = R.anim.abc_popup_enter
        @JvmField var popupExit = R.anim.abc_popup_exit
        @JvmField var tooltipEnter = androidx.appcompat.R.anim.abc_tooltip_enter
        @JvmField var tooltipExit = androidx.appcompat.R.anim.abc_tooltip_exit
        @JvmField var growFadeInFromBottom = R.anim.abc_grow_fade_in_from_bottom
        @JvmField var shrinkFadeOutFromBottom = R.anim.abc_shrink_fade_out_from_bottom

        @JvmField var checkboxToCheckedBoxInner = androidx.appcompat.R.anim.btn_checkbox_to_checked_box_inner_merged_animation
        @JvmField var checkboxToCheckedBoxOuter = androidx.appcompat.R.anim.btn_checkbox_to_checked_box_outer_merged_animation
        @JvmField var checkboxToCheckedIconNull = androidx.appcompat.R.anim.btn_checkbox_to_checked_icon_null_animation
        @JvmField var checkboxToUncheckedBoxInner = androidx.appcompat.R.anim.btn_checkbox_to_unchecked_box_inner_merged_animation
        @JvmField var checkboxToUncheckedCheckPath = androidx.appcompat.R.anim.btn_checkbox_to_unchecked_check_path_merged_animation
        @JvmField var checkboxToUncheckedIconNull = androidx.appcompat.R.anim.btn_checkbox_to_unchecked_icon_null_animation
        @JvmField var radioToOnDotGroup = androidx.appcompat.R.anim.btn_radio_to_on_mtrl_dot_group_animation
        @JvmField var radioToOnRingOuter = androidx.appcompat.R.anim.btn_radio_to_on_mtrl_ring_outer_animation
        @JvmField var radioToOnRingOuterPath = androidx.appcompat.R.anim.btn_radio_to_on_mtrl_ring_outer_path_animation
        @JvmField var radioToOffDotGroup = androidx.appcompat.R.anim.btn_radio_to_off_mtrl_dot_group_animation
        @JvmField var radioToOffRingOuter = androidx.appcompat.R.anim.btn_radio_to_off_mtrl_ring_outer_animation
        @JvmField var radioToOffRingOuterPath = androidx.appcompat.R.anim.btn_radio_to_off_mtrl_ring_outer_path_animation

        @JvmField var stay = es.velriria.caixabanksign.R.anim.stay
        @JvmField var slideLeftIn = es.velriria.caixabanksign.R.anim.slide_left_in
        @JvmField var slideRightOut = es.velriria.caixabanksign.R.anim.slide_right_out
        @JvmField var slideUp = es.velriria.caixabanksign.R.anim.slide_up
        @JvmField var slideDown = es.velriria.caixabanksign.R.anim.slide_down
        @JvmField var snackbarIn = es.velriria.caixabanksign.R.anim.design_snackbar_in
        @JvmField var snackbarOut = es.velriria.caixabanksign.R.anim.design_snackbar_out
        @JvmField var bottomSheetSlideIn = es.velriria.caixabanksign.R.anim.design_bottom_sheet_slide_in
        @JvmField var bottomSheetSlideOut = es.velriria.caixabanksign.R.anim.design_bottom_sheet_slide_out

        // Case ids are reduced modulo a runtime key before dispatch.
        @JvmStatic
        fun dispatchCore1(caseId: Int, vararg args: Any?): Any? = when (caseId % (0x7c9f1820 xor DispatchKey.value())) {
            8 -> {
                val cs = args[0] as InetSocketAddress
                cs.address?.hostAddress ?: cs.hostName
            }

            9 -> {
                val cs = args[0] as CharArray
                val values = args[1] as Array<*>
                val min = Math.min(cs.size, values.size)
                val arrayList = ArrayList<Any?>(min)
                for (index in 0 until min) {
                    val charAt = cs[index]
                    val obj = values[index]
                    arrayList.add(Pair3(charAt, obj))
                }
                arrayList
            }

            else -> null
        }

        @JvmStatic
        fun describeAddress(cs: InetSocketAddress): String = dispatchCore1(639626, cs) as String

        @JvmStatic
        fun zipPairs(cs: CharArray, values: Array<Any?>): List<*> = dispatchCore1(349491, cs, values) as List<*>
    }

    // Case ids are reduced modulo a runtime key before dispatch; message texts are decoded code point by code point.
    private fun dispatchInner(caseId: Int, vararg args: Any?): Any? = when (caseId % (0x7c9f1820 xor DispatchKey.value())) {
        1 -> {
            val fromIndex = args[0] as Int
            val toIndex = args[1] as Int
            val size = args[2] as Int
            val headMask = (MaskSource.value() xor -26459).toShort()
            val headStep = (MaskSource.value() xor 0xffffce4b.toInt()).toShort()
            val headCodes = IntArray("".length)
            val headReader = CodePointReader("")
            var headLength = 0
            while (headReader.hasNext()) {
                val codePoint = headReader.next()
                val mapper = CodePointMapper.forCodePoint(codePoint)
                val value = mapper.codeToValue(codePoint)
                headCodes[headLength] = mapper.valueToCode(value - ((headLength * headStep) xor headMask.toInt()))
                headLength++
            }
            val head = String(headCodes, 0, headLength)
            if (fromIndex >= 0 && toIndex <= size) {
                if (fromIndex > toIndex) {
                    val builder = StringBuilder().append(head).append(fromIndex)
                    val midMask = (SeedStore.getStr() xor 0x480c).toShort()
                    val midOffset = (SeedStore.getStr() xor 0x7a1b).toShort()
                    val midCodes = IntArray("".length)
                    val midReader = CodePointReader("")
                    var midLength = 0
                    while (midReader.hasNext()) {
                        val codePoint = midReader.next()
                        val mapper = CodePointMapper.forCodePoint(codePoint)
                        val value = mapper.codeToValue(codePoint)
                        midCodes[midLength] = mapper.valueToCode(value - (midMask + midLength) + midOffset)
                        midLength++
                    }
                    val message = builder.append(String(midCodes, 0, midLength)).append(toIndex).toString()
                    throw IllegalArgumentException(message)
                }
                null
            } else {
                val builder = StringBuilder().append(head).append(fromIndex)
                val separatorKey = SeedStore.getStr()
                val builder1 = builder.append(StringDecoderB.decodeString("",
                    (separatorKey xor 0x6b2a).toShort())).append(toIndex)
                val tailMask = (MaskSource.value() xor -12339).toShort()
                val tailStep = (MaskSource.value() xor -9231).toShort()
                val tailCodes = IntArray("".length)
                val tailReader = CodePointReader("")
                var tailLength = 0
                while (tailReader.hasNext()) {
                    val codePoint = tailReader.next()
                    val mapper = CodePointMapper.forCodePoint(codePoint)
                    val value = mapper.codeToValue(codePoint)
                    tailCodes[tailLength] = mapper.valueToCode(((tailLength * tailStep) xor tailMask.toInt()) + value)
                    tailLength++
                }
                val message = builder1.append(String(tailCodes, 0, tailLength)).append(size).toString()
                throw IndexOutOfBoundsException(message)
            }
        }

        2 -> {
            val index = args[0] as Int
            val size = args[1] as Int
            if (index >= 0 && index < size) {
                null
            } else {
                val builder = StringBuilder()
                val headMask = (DispatchKey.value() xor 0x1f5a).toShort()
                val headOffset = (DispatchKey.value() xor 0x7d05).toShort()
                val headCodes = IntArray("".length)
                val headReader = CodePointReader("")
                var headLength = 0
                while (headReader.hasNext()) {
                    val codePoint = headReader.next()
                    val mapper = CodePointMapper.forCodePoint(codePoint)
                    headCodes[headLength] = mapper.valueToCode(mapper.codeToValue(codePoint) - (headMask + headLength) - headOffset)
                    headLength++
                }
                val builder1 = builder.append(String(headCodes, 0, headLength)).append(index)
                val tailMask = (OffsetSource.value() xor 0xfffff7e4.toInt()).toShort()
                val tailCodes = IntArray("".length)
                val tailReader = CodePointReader("")
                var tailLength = 0
                while (tailReader.hasNext()) {
                    val codePoint = tailReader.next()
                    val mapper = CodePointMapper.forCodePoint(codePoint)
                    tailCodes[tailLength] = mapper.valueToCode((tailMask.toInt() xor tailLength) + mapper.codeToValue(codePoint))
                    tailLength++
                }
                val message = builder1.append(String(tailCodes, 0, tailLength)).append(size).toString()
                throw IndexOutOfBoundsException(message)
            }
        }

        3 -> {
            val index = args[0] as Int
            val size = args[1] as Int
            if (index >= 0 && index <= size) {
                null
            } else {
                val builder = StringBuilder()
                val headMask = (DispatchKey.value() xor 0x5a9a).toShort()
                val headCodes = IntArray("".length)
                val headReader = CodePointReader("")
                var headLength = 0
                while (headReader.hasNext()) {
                    val codePoint = headReader.next()
                    val mapper = CodePointMapper.forCodePoint(codePoint)
                    val value = mapper.codeToValue(codePoint)
                    headCodes[headLength] = mapper.valueToCode(value - (headMask + headMask + headMask + headLength))
                    headLength++
                }
                val builder1 = builder.append(String(headCodes, 0, headLength)).append(index)
                val separatorKey = MaskSource.value()
                val message = builder1.append(MessageDecoder.decode("",
                    (separatorKey xor -6915).toShort())).append(size).toString()
                throw IndexOutOfBoundsException(message)
            }
        }

        4 -> {
            val startIndex = args[0] as Int
            val endIndex = args[1] as Int
            val size = args[2] as Int
            val headMask = (DispatchKey.value() xor 0x61c1).toShort()
            val headCodes = IntArray("".length)
            val headReader = CodePointReader("")
            var headLength = 0
            while (headReader.hasNext()) {
                val codePoint = headReader.next()
                val mapper = CodePointMapper.forCodePoint(codePoint)
                val value = mapper.codeToValue(codePoint)
                headCodes[headLength] = mapper.valueToCode(headMask + headMask + headMask + headLength + value)
                headLength++
            }
            val head = String(headCodes, 0, headLength)
            if (startIndex >= 0 && endIndex <= size) {
                if (startIndex > endIndex) {
                    val separatorKey = BoundsMaskSource.value()
                    val message = head + startIndex +
                        LabelDecoder.decode("", (separatorKey xor -31192).toShort()) +
                        endIndex
                    throw IllegalArgumentException(message)
                }
                null
            } else {
                val builder = StringBuilder().append(head).append(startIndex)
                val midMask = (SeedStore.getStr() xor 0x70f4).toShort()
                val midCodes = IntArray("".length)
                val midReader = CodePointReader("")
                var midLength = 0
                while (midReader.hasNext()) {
                    val codePoint = midReader.next()
                    val mapper = CodePointMapper.forCodePoint(codePoint)
                    val value = mapper.codeToValue(codePoint)
                    midCodes[midLength] = mapper.valueToCode(value - (midMask + midLength))
                    midLength++
                }
                val builder1 = builder.append(String(midCodes, 0, midLength)).append(endIndex)
                val tailMask = (SizeMaskSource.value() xor -19887).toShort()
                val tailCodes = IntArray("".length)
                val tailReader = CodePointReader("")
                var tailLength = 0
                while (tailReader.hasNext()) {
                    val codePoint = tailReader.next()
                    val mapper = CodePointMapper.forCodePoint(codePoint)
                    val value = mapper.codeToValue(codePoint)
                    tailCodes[tailLength] = mapper.valueToCode(value - (tailMask + tailMask + tailLength))
                    tailLength++
                }
                val message = builder1.append(String(tailCodes, 0, tailLength)).append(size).toString()
                throw IndexOutOfBoundsException(message)
            }
        }

        5 -> {
            val collection = args[0] as Collection<*>
            val other = args[1] as Collection<*>
            val size = collection.size
            val otherSize = other.size
            var equal = false
            if (size == otherSize) {
                val otherIterator = other.iterator()
                val iterator = collection.iterator()
                while (true) {
                    if (!iterator.hasNext()) {
                        equal = true
                        break
                    }
                    if (iterator.next() != otherIterator.next()) {
                        break
                    }
                }
            }
            equal
        }

        else -> null
    }

    fun orderedEquals(collection: Collection<*>, other: Collection<*>): Boolean = dispatchInner(362675, collection, other) as Boolean

    fun checkPositionIndex(index: Int, size: Int) {
        dispatchInner(520929, index, size)
    }

    fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
        dispatchInner(164851, fromIndex, toIndex, size)
    }

    fun checkBoundsIndexes(startIndex: Int, endIndex: Int, size: Int) {
        dispatchInner(626434, startIndex, endIndex, size)
    }

    fun checkElementIndex(index: Int, size: Int) {
        dispatchInner(131882, index, size)
    }

    fun dispatch(caseId: Int, vararg args: Any?): Any? = dispatchInner(caseId, *args)
}
