/*
 * Binds count values into a text writer and holds a set of style resource IDs, along with two
 * static helpers: one takes the last n characters of a string, one sums an int array through a
 * selector. Each public method passes a fixed code to dispatchLocal or dispatchStatic, which
 * switches on that code reduced by a runtime divisor. In the instance path, codes without a local
 * case go on to BaseBinder through super.dispatch. In the count path, applyCounts takes the
 * Writer2 from the Transport state and, given a positive first count, hands it to applyTextStyle,
 * which writes a token sequence of EventKind values.
 */
package zs;

import app.core.*;

import es.velriria.caixabanksign.R;

public class CountTextBinder extends BaseBinder {

    /**
     * Style IDs copied from R.style once during class initialization; they are public and
     * non-final, so any code can reassign them afterwards.
     */
    public static int playerOptionsStyle;
    public static int controlBarTvStyle;
    public static int borderlessButtonStyle;
    public static int captionTextBoldStyle;
    public static int captionTextItalicStyle;
    public static int seekBarStyle;
    public static int controlBarDefaultStyle;
    public static int borderlessButtonTvLiveStyle;
    public static int playerOptionsButtonStyle;
    public static int playerOptionsDefaultStyle;
    public static int seekBarTvStyle;
    public static int borderlessButtonDefaultStyle;
    public static int playerOptionsButtonDefaultStyle;
    public static int borderlessButtonTvStyle;
    public static int seekBarDefaultStyle;
    public static int captionTextDefaultStyle;
    public static int playerOptionsTitleDefaultStyle;
    public static int controlBarPipStyle;
    public static int controlBarStyle;
    public static int playerOptionsTitleStyle;


    
    static {
        playerOptionsStyle = R.style.BrightcovePlayerOptions;
        
        controlBarTvStyle = R.style.BrightcoveControlBar_TV;
        
        borderlessButtonStyle = R.style.BorderlessButton;
        
        captionTextBoldStyle = R.style.caption_text_bold;
        
        captionTextItalicStyle = R.style.caption_text_italic;
        
        seekBarStyle = R.style.BrightcoveSeekBar;
        
        controlBarDefaultStyle = R.style.BrightcoveControlBarDefault;
        
        borderlessButtonTvLiveStyle = R.style.BorderlessButton_TV_Live;
        
        playerOptionsButtonStyle = R.style.BrightcovePlayerOptionsButton;
        
        playerOptionsDefaultStyle = R.style.BrightcovePlayerOptionsDefault;
        
        seekBarTvStyle = R.style.BrightcoveSeekBar_TV;
        
        borderlessButtonDefaultStyle = R.style.BorderlessButtonDefault;
        
        playerOptionsButtonDefaultStyle = R.style.BrightcovePlayerOptionsButtonDefault;
        
        borderlessButtonTvStyle = R.style.BorderlessButton_TV;
        
        seekBarDefaultStyle = R.style.BrightcoveSeekBarDefault;
        
        captionTextDefaultStyle = R.style.caption_text_default;
        
        playerOptionsTitleDefaultStyle = R.style.BrightcovePlayerOptionsTitleDefault;
        
        controlBarPipStyle = R.style.BrightcoveControlBar_Pip;
        
        controlBarStyle = R.style.BrightcoveControlBar;
        
        playerOptionsTitleStyle = R.style.BrightcovePlayerOptionsTitle;
        
    }

    /**
     * The cast needs a String result; an unmatched case yields null, which passes the cast.
     */
    public final static String lookupString(String name, int count) {
        return (String)dispatchStatic(646219, name, count);
    }
    private final Object dispatchLocal(int code, Object... args) {
        // Unlike the static dispatcher, unmatched case ids here are not dropped but forwarded to
        // super.dispatch.
        int caseId = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (caseId) {
            case 1: {
                // Writes the counts of the event into the state's text, if there is a positive count.
                final Transport countTextState = (Transport)args[0];
                final Counts countsUpdatedEvent = (Counts)args[1];
                final Writer2 countGroupProps = countTextState.getState();
                final Integer countValue = countsUpdatedEvent.getFirstCount();
                // A null, zero or negative first count writes nothing; the second count goes
                // through unchecked, and applyTextStyle copes with null.
                if (countValue != null && countValue > 0) {
                    applyTextStyle(countGroupProps, countValue, countsUpdatedEvent.getSecondCount());
                }
                return null;
            }
                
            case 2: {
                final Writer2 view = (Writer2)args[0];
                final Integer countValue = (Integer)args[1];
                final Integer totalCountValue = (Integer)args[2];

                // With a total the writer gets START, the total and its marker, JOINER and
                // TOTAL_LABEL, the count and its marker, then END; e.g. total 5 and count 1 give
                // PLURAL after 5 and SINGULAR after 1.
                if (totalCountValue != null) {
                    view.put(EventKind.START).withValue(totalCountValue, true)
                            .put((totalCountValue > 1) ? EventKind.PLURAL : EventKind.SINGULAR)
                            .put(EventKind.JOINER, EventKind.TOTAL_LABEL).withValue(countValue, true)
                            .put((countValue > 1) ? EventKind.PLURAL : EventKind.SINGULAR)
                            .put(EventKind.END);
                } else if (countValue != null) {
                    // Without a total only the count part is written, using COUNT_LABEL and no
                    // START; when both are null nothing is written.
                    view.put(EventKind.JOINER, EventKind.COUNT_LABEL).withValue(countValue, true)
                            .put((countValue > 1) ? EventKind.PLURAL : EventKind.SINGULAR)
                            .put(EventKind.END);
                }
                return null;
            }
                
            // Going through applyCounts rather than inlining case 1 lets a subclass override of
            // applyCounts take effect here.
            case 6132:
                applyCounts((Transport)args[0], (Counts)args[1]);
                return null;
                
            default:
                return super.dispatch(caseId, args);
        }
    }

    /**
     * The Integer result is unboxed, so a case returning null would throw NullPointerException
     * here.
     */
    public final static int sumMapped(int[] values, KeyExtractor valueOf) {
        return (Integer)dispatchStatic(448400, values, valueOf);
    }

    public static Object dispatchStatic(int code, Object... args) {
        int caseId = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (caseId) {
            case 7: {
                String $receiver = (String)args[0];
                int n = (Integer)args[1];
                ParamChecks.checkNotNull($receiver, MessageDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffcd60)));
                // Negative n is rejected; the message joins the TextDecoder prefix, the value of n
                // and a suffix built by the loop below.
                if (!(n >= 0)) {
                    StringBuilder message = new StringBuilder();
                    int offsetSeed = OffsetSeed.value();
                    message.append(TextDecoder.decode("",
                            (short) (~-18357 & offsetSeed | ~offsetSeed & ~0x47b4))).append(n);
                    short key = (short) (XorSeed.value() ^ 0xffffcebf);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasMore()) {
                        int codePoint = reader.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        int glyph = mapper.toIndex(codePoint);
                        short[] table = KeyTable.KEY;
                        short tableKey = table[index % table.length];
                        // The carry loop adds key to itself, so doubled becomes 2 * key in int
                        // arithmetic before index is added.
                        int doubled = key;
                        int carry = key;
                        while (carry != 0) {
                            int partial = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = partial;
                        }
                        int shifted = doubled + index;
                        // This is shifted XOR the repeating KeyTable entry; the following carry
                        // loop adds glyph to it.
                        int mixed = ~shifted & tableKey | ~tableKey & shifted;
                        while (glyph != 0) {
                            int partial = mixed ^ glyph;
                            glyph = (mixed & glyph) << 1;
                            mixed = partial;
                        }
                        codePoints[index] = mapper.fromIndex(mixed);
                        index = (index & 1) + (index | 1);
                    }
                    String text = message.append(new String(codePoints, 0, index)).toString();
                    throw new IllegalArgumentException(text.toString());
                }
                // Clamping n to the length keeps the substring start at zero or above: "abc" with
                // n = 5 returns "abc", with n = 2 returns "bc", and with n = 0 returns "".
                int count = n > $receiver.length() ? $receiver.length() : n;
                String result = $receiver.substring($receiver.length() - count);
                int shiftSeed = ShiftSeed.value();
                short key = (short) ((shiftSeed | 0x5969) & (~shiftSeed | ~22889));
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    int glyph = mapper.toIndex(codePoint);
                    short[] table = KeyTable.KEY;
                    short tableKey = table[index % table.length];
                    int sum = key;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // The subtracted term is (key + index) XOR the KeyTable entry at index modulo
                    // the table length.
                    codePoints[index] = mapper.fromIndex(glyph - (~sum & tableKey | ~tableKey & sum));
                    index++;
                }
                ValueChecks.checkResult(result, new String(codePoints, 0, index));
                return result;
            }
            case 8: {
                final int[] $receiver = (int[])args[0];
                KeyExtractor selector = (KeyExtractor)args[1];
                ParamChecks.checkNotNull($receiver, LabelDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 0x79a6)));
                int maskSeed = MaskSeed.value();
                ParamChecks.checkNotNull(selector, NameDecoder.decode("", (short) ((maskSeed | 0xffffd010) & (~maskSeed | ~-12272))));
                int sum = 0;
                // Each element passes through Counter.unsigned and Counter.boxed before the
                // selector sees it; each result is cut to an int by intValue, the sum wraps on
                // overflow, and an empty array gives 0.
                for (int element : $receiver) {
                    sum += ((Number)selector.extractKey(Counter.boxed(Counter.unsigned(element)))).intValue();
                }
                Integer valueOf = Integer.valueOf(sum);
                return valueOf;
            }
        }
        return null;
    }

    @Override
    public  void applyCounts(Transport countTextState, Counts countsUpdatedEvent) {
        dispatchLocal(138475, countTextState, countsUpdatedEvent);
    }

    public  void applyTextStyle(Writer2 view, Integer countValue, Integer totalCountValue) {
        dispatchLocal(309920, view, countValue, totalCountValue);
    }

    @Override
    public  void bindValue(final Transport countTextState, Object countValue) {
        // countValue is passed on as a plain Object, so the case that handles it must cast it.
        dispatchLocal(243516, countTextState, countValue);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchLocal(code, args);
    }
}
