/*
 * Holds style resource ids in mutable static fields and provides two helpers. The ids come from
 * the app's own R class and from the androidx.core and androidx.media R classes. firstOf reads
 * only the head of an iterable and throws NoSuchElementException when the iterable is empty.
 * fromCallable checks its three arguments for null in a fixed order, then wraps them in an
 * ObservableUsing and routes that through AssemblyHooks.subscribe. The fields and the helpers
 * share no state.
 */
package app.core

import es.velriria.caixabanksign.R

import java.util.NoSuchElementException
import java.util.concurrent.Callable

object PlayerStyles2 {
    @JvmStatic
    var brightcovePlayerOptionsStyle: Int = R.style.BrightcovePlayerOptions

    @JvmStatic
    var brightcoveControlBarTvStyle: Int = R.style.BrightcoveControlBar_TV

    @JvmStatic
    var borderlessButtonStyle: Int = R.style.BorderlessButton

    @JvmStatic
    var exoMediaButtonStyle: Int = R.style.ExoMediaButton

    @JvmStatic
    var exoMediaButtonNextStyle: Int = R.style.ExoMediaButton_Next

    @JvmStatic
    var exoMediaButtonPreviousStyle: Int = R.style.ExoMediaButton_Previous

    @JvmStatic
    var brightcoveSeekBarStyle: Int = R.style.BrightcoveSeekBar

    /**
     * This id and the other compatNotification*Style values come from the androidx R classes
     * rather than the app's R, so they follow those library versions.
     */
    @JvmStatic
    var compatNotificationActionTextStyle: Int = androidx.core.R.style.Widget_Compat_NotificationActionText

    @JvmStatic
    var exoMediaButtonRewindStyle: Int = R.style.ExoMediaButton_Rewind

    @JvmStatic
    var captionTextBoldStyle: Int = R.style.caption_text_bold

    @JvmStatic
    var brightcoveControlBarDefaultStyle: Int = R.style.BrightcoveControlBarDefault

    @JvmStatic
    var borderlessButtonTvLiveStyle: Int = R.style.BorderlessButton_TV_Live

    @JvmStatic
    var brightcovePlayerOptionsButtonStyle: Int = R.style.BrightcovePlayerOptionsButton

    @JvmStatic
    var brightcovePlayerOptionsDefaultStyle: Int = R.style.BrightcovePlayerOptionsDefault

    @JvmStatic
    var compatNotificationTitleMediaStyle: Int = androidx.media.R.style.TextAppearance_Compat_Notification_Title_Media

    @JvmStatic
    var captionTextItalicStyle: Int = R.style.caption_text_italic

    @JvmStatic
    var captionTextDefaultStyle: Int = R.style.caption_text_default

    @JvmStatic
    var compatNotificationTimeMediaStyle: Int = androidx.media.R.style.TextAppearance_Compat_Notification_Time_Media

    @JvmStatic
    var brightcoveSeekBarTvStyle: Int = R.style.BrightcoveSeekBar_TV

    @JvmStatic
    var exoMediaButtonPlayStyle: Int = R.style.ExoMediaButton_Play

    @JvmStatic
    var borderlessButtonDefaultStyle: Int = R.style.BorderlessButtonDefault

    @JvmStatic
    var brightcovePlayerOptionsButtonDefaultStyle: Int = R.style.BrightcovePlayerOptionsButtonDefault

    @JvmStatic
    var compatNotificationLine2MediaStyle: Int = androidx.media.R.style.TextAppearance_Compat_Notification_Line2_Media

    @JvmStatic
    var borderlessButtonTvStyle: Int = R.style.BorderlessButton_TV

    @JvmStatic
    var brightcoveSeekBarDefaultStyle: Int = R.style.BrightcoveSeekBarDefault

    @JvmStatic
    var compatNotificationMediaStyle: Int = androidx.media.R.style.TextAppearance_Compat_Notification_Media

    @JvmStatic
    var compatNotificationInfoMediaStyle: Int = androidx.media.R.style.TextAppearance_Compat_Notification_Info_Media

    @JvmStatic
    var exoMediaButtonFastForwardStyle: Int = R.style.ExoMediaButton_FastForward

    @JvmStatic
    var exoMediaButtonVrStyle: Int = R.style.ExoMediaButton_VR

    @JvmStatic
    var compatNotificationTimeStyle: Int = androidx.core.R.style.TextAppearance_Compat_Notification_Time

    @JvmStatic
    var brightcovePlayerOptionsTitleDefaultStyle: Int = R.style.BrightcovePlayerOptionsTitleDefault

    @JvmStatic
    var brightcoveControlBarPipStyle: Int = R.style.BrightcoveControlBar_Pip

    @JvmStatic
    var compatNotificationTitleStyle: Int = androidx.core.R.style.TextAppearance_Compat_Notification_Title

    @JvmStatic
    var compatNotificationStyle: Int = androidx.core.R.style.TextAppearance_Compat_Notification

    @JvmStatic
    var brightcoveControlBarStyle: Int = R.style.BrightcoveControlBar

    @JvmStatic
    var compatNotificationLine2Style: Int = androidx.core.R.style.TextAppearance_Compat_Notification_Line2

    @JvmStatic
    var exoMediaButtonPauseStyle: Int = R.style.ExoMediaButton_Pause

    @JvmStatic
    var brightcovePlayerOptionsTitleStyle: Int = R.style.BrightcovePlayerOptionsTitle

    @JvmStatic
    var compatNotificationInfoStyle: Int = androidx.core.R.style.TextAppearance_Compat_Notification_Info

    @JvmStatic
    var compatNotificationActionContainerStyle: Int = androidx.core.R.style.Widget_Compat_NotificationActionContainer

    /**
     * The iterable is read only as far as its first element. A null first element is returned as
     * is and is not treated as empty.
     */
    @JvmStatic
    fun firstOf(list: ElementIterable<Any?>): Any? {
        val iterator = list.iterator()
        if (!iterator.hasNext()) {
            // RuntimeKey is read only on the empty path. The exception message is built by
            // TextUnmasker at throw time, so a non-empty iterable never pays for it.
            val key = RuntimeKey.value()
            throw NoSuchElementException(
                TextUnmasker.unmask("", ((28438.inv() and key) or (key.inv() and 0x6f16)).toShort())
            )
        }
        return iterator.next()
    }

    /**
     * The arguments are checked in the order callable, action, handler, so the first null among
     * them decides which check fails. Each message is produced only when its check line runs. The
     * three arguments and the flag true go into an ObservableUsing, and the result of
     * AssemblyHooks.subscribe on it is returned.
     */
    @JvmStatic
    fun fromCallable(callable: Callable<*>, action: ThrowingFunction3<Any?, Any?>, handler: Handler6<Any?>): AbstractCollector<Any?> {
        val xorKey = XorSeed.value()
        ObjectOps.requireNonNull(
            callable,
            StringDecrypter.decrypt("", (((-31798).inv() and xorKey) or (xorKey.inv() and 0x7c35.inv())).toShort())
        )
        // SessionKey.value() is called here and again inside the decodeText arguments, so the two
        // key arguments come from separate reads.
        val sessionKey = SessionKey.value()
        ObjectOps.requireNonNull(
            action,
            StringDecoder4.decodeText(
                "",
                ((31155.inv() and sessionKey) or (sessionKey.inv() and 0x79b3)).toShort(),
                (SessionKey.value() xor 0x6bd9).toShort()
            )
        )
        // Decode the message for the handler check.
        val base = (OffsetSeed.value() xor 0xffffbf7e.toInt()).toShort()
        // The character step and base mix an OffsetSeed read with fixed constants. Both are
        // Shorts, but the key arithmetic below promotes them to Int.
        val offsetKey = OffsetSeed.value()
        val step = (((-20305).inv() and offsetKey) or (offsetKey.inv() and 0x4f50.inv())).toShort()
        // The buffer is sized by char count. A code point never takes fewer chars than one, so
        // index cannot pass the end, and unused slots are ignored at the String call.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val code = reader.nextCode()
            val mapper = CharMapper.forCode(code)
            val table = KeyTable.values
            // The salt cycles through KeyTable.values by index modulo the table size. For example,
            // with 4 entries, index 5 uses entry 1.
            val salt = table[index % table.size]
            val key = index * step + base
            // Each code point is shifted back by (index * step + base) xor salt, so the same
            // character decodes differently at each position.
            codes[index] = mapper.fromValue(mapper.toValue(code) - (key xor salt.toInt()))
            index++
        }
        // Only the first index entries are used, which matches the number of code points read.
        ObjectOps.requireNonNull(handler, String(codes, 0, index))
        return AssemblyHooks.subscribe(ObservableUsing(callable, action as ThrowingFunction3<Any?, Subscribable2<Any?>>, handler, true))
    }
}
