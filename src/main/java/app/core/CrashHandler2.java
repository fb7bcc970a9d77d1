/*
 * Handles uncaught exceptions on a thread by writing a crash report and then passing the exception
 * on, and offers two static helpers: one groups a character sequence into lists and one cuts an
 * int array into a list. Each public entry point hands a fixed method code and its arguments to a
 * dispatcher, which runs the case matching the code's remainder. The report joins the thread name,
 * the exception message and the stack trace, goes to DialogClickListener2.logEntry and
 * ErrorLogger, and only then reaches the stored downstream handler. The static helpers check every
 * argument for null before doing any work.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.media.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps a downstream handler so that a crash still reaches it after this class has recorded its
 * own report.
 */
public class CrashHandler2 implements Thread.UncaughtExceptionHandler {
    /**
     * These public static, non-final ints are color resource identifiers copied from the R.color
     * classes of the AndroidX Media, Lottie, Firebase Performance, AppCompat and AndroidX Core
     * libraries. They are assigned when the class is initialized and can be reassigned by any
     * caller.
     */
    public static int colorPrimaryTextDefaultDark = R.color.primary_text_default_material_dark;
    public static int colorAbcHintForegroundLight = com.airbnb.lottie.R.color.abc_hint_foreground_material_light;
    public static int colorDecorViewStatusGuardLight = com.google.firebase.perf.R.color.abc_decor_view_status_guard_light;
    public static int colorMaterialGrey300 = com.airbnb.lottie.R.color.material_grey_300;
    public static int colorSecondaryTextDefaultDark = R.color.secondary_text_default_material_dark;
    public static int colorHighlightedTextLight = com.airbnb.lottie.R.color.highlighted_text_material_light;
    public static int colorNotificationActionFilter = R.color.notification_action_color_filter;
    public static int colorMaterialBlueGrey800 = com.airbnb.lottie.R.color.material_blue_grey_800;
    public static int colorAbcBackgroundCacheHintDark = com.airbnb.lottie.R.color.abc_background_cache_hint_selector_material_dark;
    public static int colorSwitchThumbDark = com.airbnb.lottie.R.color.switch_thumb_material_dark;
    public static int colorAbcSecondaryTextDark = com.airbnb.lottie.R.color.abc_secondary_text_material_dark;
    public static int colorAbcTintBtnCheckable = com.airbnb.lottie.R.color.abc_tint_btn_checkable;
    public static int colorAbcTintSeekThumb = com.airbnb.lottie.R.color.abc_tint_seek_thumb;
    public static int colorAbcSearchUrlTextNormal = com.airbnb.lottie.R.color.abc_search_url_text_normal;
    public static int colorBrightForegroundInverseLight = com.airbnb.lottie.R.color.bright_foreground_inverse_material_light;
    public static int colorSwitchThumbLight = com.airbnb.lottie.R.color.switch_thumb_material_light;
    public static int colorSwitchThumbDisabledLight = com.airbnb.lottie.R.color.switch_thumb_disabled_material_light;
    public static int colorAbcTintSpinner = com.airbnb.lottie.R.color.abc_tint_spinner;
    public static int colorBrightForegroundDark = com.airbnb.lottie.R.color.bright_foreground_material_dark;
    public static int colorAbcHintForegroundDark = com.airbnb.lottie.R.color.abc_hint_foreground_material_dark;
    public static int colorAbcBtnColoredBorderless = com.airbnb.lottie.R.color.abc_btn_colored_borderless_text_material;
    public static int colorAbcPrimaryTextDisableOnlyDark = com.airbnb.lottie.R.color.abc_primary_text_disable_only_material_dark;
    public static int colorAbcPrimaryTextDark = com.airbnb.lottie.R.color.abc_primary_text_material_dark;
    public static int colorBrightForegroundDisabledLight = com.airbnb.lottie.R.color.bright_foreground_disabled_material_light;
    public static int colorButtonDark = com.airbnb.lottie.R.color.button_material_dark;
    public static int colorForegroundDark = com.airbnb.lottie.R.color.foreground_material_dark;
    public static int colorBrightForegroundLight = com.airbnb.lottie.R.color.bright_foreground_material_light;
    public static int colorErrorLight = androidx.appcompat.R.color.error_color_material_light;
    public static int colorSwitchThumbDisabledDark = com.airbnb.lottie.R.color.switch_thumb_disabled_material_dark;
    public static int colorBackgroundLight = com.airbnb.lottie.R.color.background_material_light;
    public static int colorMaterialBlueGrey900 = com.airbnb.lottie.R.color.material_blue_grey_900;
    public static int colorPrimaryTextDefaultLight = com.airbnb.lottie.R.color.primary_text_default_material_light;
    public static int colorRippleLight = R.color.ripple_material_light;
    public static int colorAbcSearchUrlTextPressed = com.airbnb.lottie.R.color.abc_search_url_text_pressed;
    public static int colorSecondaryTextDisabledLight = com.airbnb.lottie.R.color.secondary_text_disabled_material_light;
    public static int colorAbcTintEdittext = com.airbnb.lottie.R.color.abc_tint_edittext;
    public static int colorAbcBtnColoredText = com.airbnb.lottie.R.color.abc_btn_colored_text_material;
    public static int colorAbcPrimaryTextDisableOnlyLight = com.airbnb.lottie.R.color.abc_primary_text_disable_only_material_light;
    public static int colorSwitchThumbNormalDark = com.airbnb.lottie.R.color.switch_thumb_normal_material_dark;
    public static int colorMaterialGrey50 = com.airbnb.lottie.R.color.material_grey_50;
    public static int colorPrimaryDark = com.airbnb.lottie.R.color.primary_material_dark;
    public static int colorBackgroundFloatingDark = com.airbnb.lottie.R.color.background_floating_material_dark;
    public static int colorErrorDark = androidx.appcompat.R.color.error_color_material_dark;
    public static int colorAbcBackgroundCacheHintLight = com.airbnb.lottie.R.color.abc_background_cache_hint_selector_material_light;
    public static int colorAbcSearchUrlTextSelected = com.airbnb.lottie.R.color.abc_search_url_text_selected;
    public static int colorTooltipBackgroundLight = com.airbnb.lottie.R.color.tooltip_background_light;
    public static int colorNotificationIconBg = androidx.core.R.color.notification_icon_bg_color;
    public static int colorBackgroundFloatingLight = com.airbnb.lottie.R.color.background_floating_material_light;
    public static int colorMaterialGrey900 = com.airbnb.lottie.R.color.material_grey_900;
    public static int colorAndroidxCoreRippleLight = androidx.core.R.color.androidx_core_ripple_material_light;
    public static int colorMaterialGrey850 = com.airbnb.lottie.R.color.material_grey_850;
    public static int colorHighlightedTextDark = com.airbnb.lottie.R.color.highlighted_text_material_dark;
    public static int colorMaterialDeepTeal200 = com.airbnb.lottie.R.color.material_deep_teal_200;
    public static int colorPrimaryLight = com.airbnb.lottie.R.color.primary_material_light;
    public static int colorPrimaryTextDisabledLight = com.airbnb.lottie.R.color.primary_text_disabled_material_light;
    public static int colorAbcSecondaryTextLight = com.airbnb.lottie.R.color.abc_secondary_text_material_light;
    public static int colorAbcTintSwitchTrack = com.airbnb.lottie.R.color.abc_tint_switch_track;
    public static int colorBackgroundDark = com.airbnb.lottie.R.color.background_material_dark;
    public static int colorMaterialGrey100 = com.airbnb.lottie.R.color.material_grey_100;
    public static int colorSwitchThumbNormalLight = com.airbnb.lottie.R.color.switch_thumb_normal_material_light;
    public static int colorPrimaryDarkMaterialDark = com.airbnb.lottie.R.color.primary_dark_material_dark;
    public static int colorMaterialGrey600 = com.airbnb.lottie.R.color.material_grey_600;
    public static int colorMaterialDeepTeal500 = com.airbnb.lottie.R.color.material_deep_teal_500;
    public static int colorAbcSearchUrlText = com.airbnb.lottie.R.color.abc_search_url_text;
    public static int colorTooltipBackgroundDark = com.airbnb.lottie.R.color.tooltip_background_dark;
    public static int colorDimForegroundLight = com.airbnb.lottie.R.color.dim_foreground_material_light;
    public static int colorDecorViewStatusGuard = com.google.firebase.perf.R.color.abc_decor_view_status_guard;
    public static int colorDimForegroundDisabledDark = com.airbnb.lottie.R.color.dim_foreground_disabled_material_dark;
    public static int colorBrightForegroundDisabledDark = com.airbnb.lottie.R.color.bright_foreground_disabled_material_dark;
    public static int colorAccentDark = com.airbnb.lottie.R.color.accent_material_dark;
    public static int colorMaterialBlueGrey950 = com.airbnb.lottie.R.color.material_blue_grey_950;
    public static int colorDimForegroundDark = com.airbnb.lottie.R.color.dim_foreground_material_dark;
    public static int colorDimForegroundDisabledLight = com.airbnb.lottie.R.color.dim_foreground_disabled_material_light;
    public static int colorForegroundLight = com.airbnb.lottie.R.color.foreground_material_light;
    public static int colorAbcColorHighlight = com.airbnb.lottie.R.color.abc_color_highlight_material;
    public static int colorPrimaryTextDisabledDark = com.airbnb.lottie.R.color.primary_text_disabled_material_dark;
    public static int colorSecondaryTextDisabledDark = com.airbnb.lottie.R.color.secondary_text_disabled_material_dark;
    public static int colorAndroidxCoreSecondaryTextLight = androidx.core.R.color.androidx_core_secondary_text_default_material_light;
    public static int colorRippleDark = com.airbnb.lottie.R.color.ripple_material_dark;
    public static int colorButtonLight = com.airbnb.lottie.R.color.button_material_light;
    public static int colorPrimaryDarkLight = com.airbnb.lottie.R.color.primary_dark_material_light;
    public static int colorAbcTintDefault = com.airbnb.lottie.R.color.abc_tint_default;
    public static int colorSecondaryTextDefaultLight = R.color.secondary_text_default_material_light;
    public static int colorAbcPrimaryTextLight = com.airbnb.lottie.R.color.abc_primary_text_material_light;
    public static int colorAccentLight = com.airbnb.lottie.R.color.accent_material_light;
    public static int colorMaterialGrey800 = com.airbnb.lottie.R.color.material_grey_800;
    public static int colorBrightForegroundInverseDark = com.airbnb.lottie.R.color.bright_foreground_inverse_material_dark;

    // Selects the operation from the method code.
    private Object dispatchReport(int method, Object... args) {
        // The case is picked by the remainder of method against a modulus built from
        // RandomSeeds.nextInt3(), so a caller's code must leave a remainder of 4741 for the report
        // to run. Any other remainder matches no case and the method returns null without doing
        // anything.
        switch (method % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4741: //uncaughtException
            {
                // The arguments must come as the thread first and the throwable second. Fewer than
                // two arguments throw ArrayIndexOutOfBoundsException, and a swapped order fails
                // the cast with ClassCastException.
                Thread t = (Thread) args[0];
                Throwable e = (Throwable) args[1];

                // The crash line starts with the thread's name, and the separator and the
                // exception message are appended to it below.
                StringBuilder nameBuilder = new StringBuilder().append(t.getName());
                // Both keys come from ShiftSeeds.value() XORed with a constant and cut down to a
                // short, so the separator text depends on that seed value when this runs.
                short separatorKey = (short) (ShiftSeeds.value() ^ 0xffffdf67);
                short separatorStep = (short) (ShiftSeeds.value() ^ 0xffff8456);
                // The array has one slot per char of the source string, and a string never holds
                // more code points than chars, so the loop cannot write past its end.
                int[] separatorCodes = new int["".length()];
                CodePointReader separatorReader = new CodePointReader("");
                int separatorLength = 0;
                // Each code point is decoded by the codec chosen for it, shifted down by (index *
                // separatorStep) XOR separatorKey, and encoded again. separatorLength counts the
                // filled slots, which bounds the String built from the array.
                while (separatorReader.hasNext()) {
                    int point = separatorReader.next();
                    GlyphCodec codec = GlyphCodec.of(point);
                    int code = codec.decode(point);
                    separatorCodes[separatorLength] = codec.encode(code - ((separatorLength * separatorStep) ^ separatorKey));
                    separatorLength++;
                }
                // crashInfo is the thread name, then the separator, then the exception message.
                // StringBuilder appends the text "null" when getMessage() returns null, so a
                // throwable without a message still gives a line.
                String crashInfo = nameBuilder.append(new String(separatorCodes, 0, separatorLength))
                        .append(e.getMessage()).toString();

                StringBuilder reportBuilder = new StringBuilder();
                // The header key and offset both come from SaltSeeds.value(), each XORed with its
                // own constant and cut down to a short.
                short headerKey = (short) (SaltSeeds.value() ^ 0xffff8d62);
                short headerOffset = (short) (SaltSeeds.value() ^ 0xffffeeb5);
                int[] headerCodes = new int["".length()];
                CodePointReader headerReader = new CodePointReader("");
                int headerLength = 0;
                while (headerReader.hasNext()) {
                    int point = headerReader.next();
                    GlyphCodec codec = GlyphCodec.of(point);
                    // Each decoded point is lowered by headerKey plus its index and then raised by
                    // headerOffset. For example, at index 2 the net shift is headerOffset -
                    // headerKey - 2.
                    headerCodes[headerLength] = codec.encode(codec.decode(point) - (headerKey + headerLength) + headerOffset);
                    headerLength++;
                }
                // The report so far is the header text followed by crashInfo. The trace part built
                // below is appended after it.
                reportBuilder.append(new String(headerCodes, 0, headerLength)).append(crashInfo);

                // A single key derived from MaskSeeds.value() drives the next loop.
                short traceKey = (short) (MaskSeeds.value() ^ 0x25af);
                int[] traceCodes = new int["".length()];
                CodePointReader traceReader = new CodePointReader("");
                int traceLength = 0;
                while (traceReader.hasNext()) {
                    int point = traceReader.next();
                    GlyphCodec codec = GlyphCodec.of(point);
                    int code = codec.decode(point);
                    // Each decoded point is raised by twice traceKey plus its index before it is
                    // encoded again.
                    traceCodes[traceLength] = codec.encode(traceKey + traceKey + traceLength + code);
                    traceLength++;
                }

                // The text sent to logEntry is the header, then crashInfo, then the trace text,
                // then the full stack trace as a string from ArrayObservable2.stackTraceToString,
                // all in that order. The second argument passed is true.
                DialogClickListener2.logEntry(reportBuilder.append(new String(traceCodes, 0, traceLength))
                        .append(ArrayObservable2.stackTraceToString(e)).toString(), true);

                // The throwable is also recorded at ERROR level through the ErrorLogger singleton.
                // Both records are made before forwarding, so they exist even if the downstream
                // handler never returns.
                ErrorLogger.getInstance().log(e, ReportLevel.ERROR);
                // A null downstream handler is allowed, and in that case handling ends once the
                // crash has been logged.
                if (defaultHandler != null) {
                    defaultHandler.uncaughtException(t, e);
                }
                break;
            }
        }
        // Every path returns null, the report case included, since uncaughtException ignores the
        // result.
        return null;
    }

    /**
     * The field is set once by the constructor and may be null.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler2(Thread.UncaughtExceptionHandler defaultHandler) {
        // The given handler is handed each exception after it is logged.
        this.defaultHandler = defaultHandler;
        // A HandlerInit is constructed only for what its constructor does. The instance is not
        // kept.
        new HandlerInit();
    }

    /**
     * Returns a map in which each key is a keySelector result, in the order that key first
     * appeared. Its value lists the valueTransform results for the chars that produced it, in
     * sequence order. For example, if keySelector lowercases and valueTransform returns its input,
     * "aAb" gives {a=[a, A], b=[b]}.
     */
    public static final Map groupBy(CharSequence sequence, ElementMapper keySelector, ElementMapper valueTransform) {
        return (Map) dispatchStatic(514334, sequence, keySelector, valueTransform);
    }

    // Selects the static operation from the method code.
    public static Object dispatchStatic(int method, Object... args) {
        Object result;
        // The method code is reduced with the same modulus as the instance dispatcher. A remainder
        // of 2 runs groupBy, 3 runs slice, and anything else returns null.
        switch (method % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: //groupBy
            {
                CharSequence sequence = (CharSequence) args[0];
                ElementMapper keySelector = (ElementMapper) args[1];
                ElementMapper valueTransform = (ElementMapper) args[2];

                // The message for the null check on sequence is built by the loop below. Each
                // decoded point is raised by sequenceKey plus its index.
                short sequenceKey = (short) (KeySeeds.value() ^ 0xfffff556);
                int[] sequenceCodes = new int["".length()];
                CodePointReader sequenceReader = new CodePointReader("");
                int sequenceLength = 0;
                while (sequenceReader.hasNext()) {
                    int point = sequenceReader.next();
                    GlyphCodec codec = GlyphCodec.of(point);
                    int code = codec.decode(point);
                    sequenceCodes[sequenceLength] = codec.encode(sequenceKey + sequenceLength + code);
                    sequenceLength++;
                }
                ParamChecks.checkNotNull(sequence, new String(sequenceCodes, 0, sequenceLength));

                short selectorKey = (short) (MaskSeeds.value() ^ 0x4e7e);
                // The message for the null check on keySelector comes from ShortKeyDecoder, with
                // two keys derived from MaskSeeds.value().
                ParamChecks.checkNotNull(keySelector,
                        ShortKeyDecoder.decode("", selectorKey, (short) (MaskSeeds.value() ^ 0x68d5)));

                // Both values come from RandomSeeds.nextInt3(), so they change with whatever that
                // call returns.
                short transformBase = (short) (RandomSeeds.nextInt3() ^ 0x78e5);
                short transformStep = (short) (RandomSeeds.nextInt3() ^ 0x700b);
                int[] transformCodes = new int["".length()];
                CodePointReader transformReader = new CodePointReader("");
                int transformLength = 0;
                while (transformReader.hasNext()) {
                    int point = transformReader.next();
                    GlyphCodec codec = GlyphCodec.of(point);
                    int code = codec.decode(point);
                    short[] keys = KeyTable.keys;
                    // The table key cycles through KeyTable.keys by index. With a four-entry
                    // table, for example, index 5 uses keys[1]. That key is XORed with index *
                    // transformStep + transformBase and subtracted from the decoded point.
                    short tableKey = keys[transformLength % keys.length];
                    int mix = transformLength * transformStep + transformBase;
                    transformCodes[transformLength] = codec.encode(code - (tableKey ^ mix));
                    transformLength++;
                }
                ParamChecks.checkNotNull(valueTransform, new String(transformCodes, 0, transformLength));

                // LinkedHashMap keeps keys in first-insertion order. result is assigned before the
                // loop, so the filled map is what gets returned. An empty sequence returns an
                // empty map.
                Map map = new LinkedHashMap<>();
                result = map;
                for (int index = 0; index < sequence.length(); index++) {
                    char ch = sequence.charAt(index);
                    Object groupKey = keySelector.map(ch);
                    // Every stored value is a non-null list, so a null from get can only mean the
                    // key has not been seen yet. A null key is handled the same way as any other
                    // key.
                    Object group = map.get(groupKey);
                    if (group == null) {
                        group = new ArrayList<>();
                        map.put(groupKey, group);
                    }
                    ((List) group).add(valueTransform.map(Character.valueOf(ch)));
                }
                break;
            }
            case 3: //slice
            {
                // The arguments must come as the int array first and the range second, or the
                // casts fail.
                int[] array = (int[]) args[0];
                IndexRange range = (IndexRange) args[1];

                short arrayKey = (short) (RandomSeeds.nextInt3() ^ 0x255e);
                int[] arrayCodes = new int["".length()];
                CodePointReader arrayReader = new CodePointReader("");
                int arrayLength = 0;
                while (arrayReader.hasNext()) {
                    int point = arrayReader.next();
                    GlyphCodec codec = GlyphCodec.of(point);
                    arrayCodes[arrayLength] = codec.encode(codec.decode(point) - (arrayKey ^ arrayLength));
                    arrayLength++;
                }
                ParamChecks.checkNotNull(array, new String(arrayCodes, 0, arrayLength));

                // Both keys are bitwise complements of OffsetSeeds.value() XORed with a constant.
                // They feed PairKeyDecoder, which builds the message for the range check.
                short rangeKey = (short) ~(OffsetSeeds.value() ^ 0x7d90);
                short rangeStep = (short) ~(OffsetSeeds.value() ^ 0x10f9);
                ParamChecks.checkNotNull(range, PairKeyDecoder.decode("", rangeKey, rangeStep));

                // An empty range returns the shared EmptyListHolder.EMPTY before the array is
                // read, so no copy is made and no index is checked.
                if (range.isEmpty()) {
                    result = EmptyListHolder.EMPTY;
                    break;
                }
                // The range includes both ends. Passing last + 1 as the end of the copy puts the
                // last index in the slice, so first 1 and last 3 on {10, 20, 30, 40, 50} give {20,
                // 30, 40}.
                int first = range.first;
                int last = range.last;
                int[] slice = IntArrays.copyOfRange(array, first, last + 1);
                short sliceKey = (short) (SaltSeeds.value() ^ 0xfffff2b3);
                short sliceStep = (short) (SaltSeeds.value() ^ 0xffff80b0);
                ParamChecks.checkNotNull(slice, MaskDecoder.decode("", sliceKey, sliceStep));
                // The copied array is returned as a List through IntLists.asList, and the caller's
                // array stays separate from it.
                result = IntLists.asList(slice);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Returns the elements of array from range.first through range.last, both included, or the
     * shared empty list when the range is empty.
     */
    public static final List slice(int[] array, IndexRange range) {
        return (List) dispatchStatic(402237, array, range);
    }

    @Override
    public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
        // Passes the thread and throwable to the report dispatcher and ignores its null result.
        dispatchReport(288283, t, e);
    }

    /**
     * Exposes the report dispatcher to callers with any method code, so they get the same
     * remainder-based case selection.
     */
    public Object dispatch(int method, Object... args) {
        return dispatchReport(method, args);
    }
}
