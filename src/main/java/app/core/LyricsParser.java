/*
 * Reads a line-oriented timed-text stream into a ListExpression holding cue entries and their
 * shared groups. The parse branch checks the first line against a required prefix, dropping one
 * leading character first if it matches another prefix. It then skips the header block up to its
 * first empty line. Each later line matching timeLinePattern starts a cue: its two timestamps go
 * through the timestamp branch, its tag text becomes key/value attributes, and the following
 * non-empty lines become its text. parse and parseTimestamp both enter through dispatch, and all
 * regexes are compiled once in the static initializer.
 */
package app.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.IntBinaryOperator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LyricsParser {
    /**
     * Groups 1 and 2 hold the start and end timestamps and group 3 the tag text; find is used, so
     * the match may sit anywhere in the line.
     */
    public static final Pattern timeLinePattern;
    /**
     * Applied repeatedly to a cue's tag text, with group 1 taken as the attribute key and group 2
     * as its value.
     */
    public static final Pattern tagPattern;
    public static final String tagName;
    /**
     * Unlike its neighbours this field is not final, so any code may replace it after class load.
     */
    public static String offsetTag;
    public static final String wordTag;
    public static final String commentTag;
    public static final String defaultTitle;
    public static final String blank;
    public static final String endTag;
    public static final String metaKeyOne;
    public static final String metaKeyTwo;
    /**
     * Gates the timestamp branch: a string with no match anywhere fails with NumberFormatException
     * before any splitting.
     */
    public static final Pattern timeTagPattern;
    /**
     * Group 1 gives the group header name and group 2 an optional alignment word, which may be
     * null when it does not take part in the match.
     */
    public static final Pattern fieldPattern;
    public static final Pattern fieldPatternAlt;
    /**
     * A cue text line that matches this pattern stops the separator from being inserted before the
     * line that follows it.
     */
    public static final Pattern headerLinePattern;

    static {
        // Each constant is built once at class load by decode or a helper decoder, with keys mixed
        // from a seed call and a fixed constant; the seed calls run in the order written here.
        tagName = LiteralDecoder.decode("", (short)(RandomSource.nextInt2() ^ 0xffffcc0a));
        offsetTag = TokenDecoder.decode("", (short)(IntSource.nextValue() ^ 0xffff829c));
        wordTag = TextDecoder.decode("", (short)(RandomSeeds.nextInt3() ^ 0x1764));
        final short commentKey = (short)(RandomSeeds.nextInt3() ^ 0x3eab);
        commentTag = decode("", (code, index) -> code - (commentKey + commentKey + index));
        defaultTitle = KeyDecoder.decode("", (short)(MixSeed.value() ^ 0x55da));
        final short blankKey = (short)(MaskSeed.value() ^ 0x380e);
        final short blankOffset = (short)(MaskSeed.value() ^ 0x4ae);
        blank = decode("", (code, index) -> code + blankKey + index - blankOffset);
        final short endKey = (short)(MixSeed.value() ^ 0x2e36);
        final short endStep = (short)(MixSeed.value() ^ 0x789b);
        endTag = decode("", (code, index) -> code
                - (KeyTable.MASKS[index % KeyTable.MASKS.length] ^ (index * endStep + endKey)));
        metaKeyOne = ValueDecoder.decode("", (short)(RandomSeeds.nextInt3() ^ 0x49d2));
        final short metaKey = (short)(IntSource.nextValue() ^ 0xffff9e03);
        final short metaStep = (short)(IntSource.nextValue() ^ 0xffffd658);
        metaKeyTwo = decode("", (code, index) -> ((metaKey + metaKey + index * metaStep)
                ^ KeyTable.MASKS[index % KeyTable.MASKS.length]) + code);
        final short timeLineKey = (short)(OffsetSeed.value() ^ 0xffffb83e);
        final short timeLineOffset = (short)(OffsetSeed.value() ^ 0xffffbe4e);
        timeLinePattern = Pattern.compile(decode("", (code, index) -> timeLineKey + index + code + timeLineOffset));
        final short timeTagKey = (short)(RandomSeeds.nextInt3() ^ 0x73fe);
        final short timeTagStep = (short)(RandomSeeds.nextInt3() ^ 0x1644);
        timeTagPattern = Pattern.compile(decode("", (code, index) -> code - ((index * timeTagStep) ^ timeTagKey)));
        tagPattern = Pattern.compile(PatternDecoder.decode("", (short)(MaskSeed.value() ^ 0x1a2e),
                (short)(MaskSeed.value() ^ 0x4c5e)));
        final short fieldKey = (short)(IntSource.nextValue() ^ 0xffffb41d);
        final String fieldRegex = decode("", (code, index) -> fieldKey + fieldKey + index + code);
        fieldPattern = Pattern.compile(fieldRegex);
        // Compiled from the same regex string as fieldPattern but kept as a separate Pattern
        // object, used only by the second attribute branch.
        fieldPatternAlt = Pattern.compile(fieldRegex);
        final short headerKey = (short)(MixSeed.value() ^ 0x1613);
        final short headerStep = (short)(MixSeed.value() ^ 0x34cd);
        headerLinePattern = Pattern.compile(decode("", (code, index) -> ((index * headerStep) ^ headerKey) + code));
    }

    /**
     * Picks a branch by the remainder of method against a divisor computed at run time: case 3
     * parses a stream, case 4 converts a timestamp string, and any other remainder returns null.
     */
    public static Object dispatch(final int method, final Object... args) {
        try {
            switch (method % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
                case 3: {
                    final InputStream inputStream = (InputStream)args[0];
                    final String charsetName = (String)args[1];
                    final List<ChunkedRange> tracks = new ArrayList<ChunkedRange>();
                    final Map<String, SlotPanel> groups = new HashMap<String, SlotPanel>();
                    // The caller chooses the charset by name; an unsupported name fails here with
                    // an exception that rethrow passes on unchanged.
                    final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, charsetName));
                    String line = reader.readLine();
                    // A stream with no lines at all is rejected before any prefix check.
                    if (line == null) {
                        final short emptyKey = (short)(MaskSeed.value() ^ 0x54bb);
                        throw new IOException(
                                decode("", (code, index) -> emptyKey + emptyKey + emptyKey + index + code));
                    }
                    final short bomKey = (short)(ShiftSeed.value() ^ 0xffffe158);
                    final short bomOffset = (short)(ShiftSeed.value() ^ 0xffff8e9a);
                    // When the first line starts with this prefix exactly one character is
                    // dropped, so the header check below sees the rest of the line.
                    if (line.startsWith(decode("", (code, index) -> code - (bomKey + index) - bomOffset))) {
                        MessageDecoder.decode("", (short)(KeySeed.value() ^ 0xffffe149));
                        line = line.substring(1);
                    }
                    final short headerKey = (short)(IntSource.nextValue() ^ 0xffff9ba1);
                    // A missing header prefix aborts the parse, with the offending line appended
                    // to the exception message.
                    if (!line.startsWith(decode("", (code, index) -> code - (headerKey + headerKey + headerKey + index)))) {
                        final short prefixKey = (short)(KeySeed.value() ^ 0xffffcba6);
                        throw new IOException(decode("", (code, index) -> code
                                - ((prefixKey + index) ^ KeyTable.MASKS[index % KeyTable.MASKS.length])) + line);
                    }
                    // skip the header block up to the first empty line
                    String headerLine;
                    // At least one more line is read, so the header block always ends at the first
                    // empty line after the header; reaching end of stream first throws instead of
                    // returning an empty result.
                    do {
                        headerLine = reader.readLine();
                        if (headerLine == null) {
                            final short missingKey = (short)(OffsetSeed.value() ^ 0xffffedf5);
                            throw new IOException(
                                    decode("", (code, index) -> code - (missingKey + missingKey + missingKey + index)));
                        }
                    } while (!headerLine.isEmpty());
                    // Lines that do not match timeLinePattern, such as stray text between cues,
                    // are skipped one at a time until a cue timing line is found.
                    while ((line = reader.readLine()) != null) {
                        final Matcher m = LyricsParser.timeLinePattern.matcher(line);
                        if (!m.find()) {
                            continue;
                        }
                        final long startTime = parseTimestamp(m.group(1));
                        final long endTime = parseTimestamp(m.group(2));
                        final String spkTag = m.group(3);
                        final Map<String, String> info = new HashMap<String, String>();
                        // The loop body is empty because the update clause stores each match; a
                        // key that repeats in the same tag text keeps its last value.
                        for (Matcher tagMatcher = LyricsParser.tagPattern.matcher(spkTag); tagMatcher.find(); info
                                .put(tagMatcher.group(1), tagMatcher.group(2))) {
                        }
                        final StringBuilder content = new StringBuilder();
                        boolean firstContentLine = true;
                        String contentLine;
                        // Cue text runs until the first empty line or end of stream, and that
                        // empty line is consumed here, so the outer loop resumes on the line after
                        // it.
                        while ((contentLine = reader.readLine()) != null && !contentLine.isEmpty()) {
                            // The flag starts true but content is still empty on the first line,
                            // so no separator ever comes before the first line; after that, one is
                            // added unless the previous line matched headerLinePattern.
                            if (content.length() > 0 && firstContentLine) {
                                final short separatorKey = (short)(OffsetSeed.value() ^ 0xffff94e6);
                                content.append(decode("", (code, index) -> code
                                        - (KeyTable.MASKS[index % KeyTable.MASKS.length] ^ (separatorKey + index))));
                            }
                            // Decides whether the next line gets a separator; for lines A, B, C
                            // where only A matches headerLinePattern, the result is A + B +
                            // separator + C.
                            firstContentLine = !LyricsParser.headerLinePattern.matcher(contentLine).find();
                            content.append(contentLine.trim());
                        }
                        final String rawText = content.toString();
                        final short searchKey = (short)(OffsetSeed.value() ^ 0xffffe237);
                        final String search = decode("", (code, index) -> searchKey + searchKey + searchKey + index + code);
                        final short replaceKey = (short)(MaskSeed.value() ^ 0xb01);
                        final String replacement = decode("", (code, index) -> (KeyTable.MASKS[index
                                % KeyTable.MASKS.length] ^ (replaceKey + replaceKey + index)) + code);
                        // The two regex replacements run in sequence, so the second one sees the
                        // output of this first one.
                        final String text = rawText.replaceAll(search, replacement);
                        final short secondSearchKey = (short)(ShiftSeed.value() ^ 0xffff8dfa);
                        final String secondSearch = decode("", (code, index) -> code - (secondSearchKey + index));
                        final short secondReplaceKey = (short)(MaskSeed.value() ^ 0x2976);
                        final String secondReplacement = decode("",
                                (code, index) -> code - (secondReplaceKey + secondReplaceKey + index));
                        // Timestamps are parsed as long milliseconds and narrowed to int when
                        // stored in the entry.
                        final ChunkedRange entry = new ChunkedRange((int)startTime, (int)endTime,
                                text.replaceAll(secondSearch, secondReplacement));
                        // A group is created lazily, at most once per cue, by whichever group
                        // attribute is handled first, and both attribute branches then share it;
                        // HashMap iteration order decides which branch gets there first.
                        SlotPanel grp = null;
                        for (final Map.Entry<String, String> e : info.entrySet()) {
                            final boolean isLineKind = (e.getKey())
                                    .equals(KeyDecoder.decode("", (short)(OffsetSeed.value() ^ 0xffffff7d)));
                            final short endAlignKey = (short)(MaskSeed.value() ^ 0xb7);
                            final short endAlignOffset = (short)(MaskSeed.value() ^ 0x6c59);
                            final String endAlignValue = decode("",
                                    (code, index) -> endAlignKey + index + code - endAlignOffset);
                            final short centerAlignKey = (short)(RandomSeeds.nextInt3() ^ 0x414b);
                            final short centerAlignStep = (short)(RandomSeeds.nextInt3() ^ 0x1980);
                            final String centerAlignValue = decode("", (code, index) -> code
                                    - ((index * centerAlignStep + centerAlignKey)
                                            ^ KeyTable.MASKS[index % KeyTable.MASKS.length]));
                            final String startAlignValue = ValueDecoder.decode("",
                                    (short)(OffsetSeed.value() ^ 0xffffc7ba));
                            if (isLineKind) {
                                LineKind kind = LineKind.NONE;
                                final String value = e.getValue();
                                int choice;
                                // The switch runs on the hash and then confirms with equals, so a
                                // different string sharing a hash still falls to -1; two matches,
                                // choices 2 and 3, both give CHARACTER.
                                switch (value.hashCode()) {
                                    case -1364013995:
                                        choice = value.equals(startAlignValue) ? 3 : -1;
                                        break;
                                    case -1074341483:
                                        choice = value.equals(WordDecoder.decode("",
                                                (short)(RandomSource.nextInt2() ^ 0xffff8f54),
                                                (short)(RandomSource.nextInt2() ^ 0xffffcecb))) ? 2 : -1;
                                        break;
                                    case 100571:
                                        choice = value.equals(centerAlignValue) ? 5 : -1;
                                        break;
                                    case 3317767:
                                        choice = value.equals(NameDecoder.decode("",
                                                (short)(RandomSeeds.nextInt3() ^ 0x1319),
                                                (short)(RandomSeeds.nextInt3() ^ 0x2faf))) ? 1 : -1;
                                        break;
                                    case 108511772:
                                        choice = value.equals(LabelDecoder.decode("",
                                                (short)(OffsetSeed.value() ^ 0xffffb53a),
                                                (short)(OffsetSeed.value() ^ 0xffffa939))) ? 4 : -1;
                                        break;
                                    case 109757538:
                                        choice = value.equals(endAlignValue) ? 0 : -1;
                                        break;
                                    default:
                                        choice = -1;
                                        break;
                                }
                                switch (choice) {
                                    case 0:
                                        kind = LineKind.WORD;
                                        break;
                                    case 1:
                                        kind = LineKind.LINE;
                                        break;
                                    case 2:
                                    case 3:
                                        kind = LineKind.CHARACTER;
                                        break;
                                    case 4:
                                        kind = LineKind.PHRASE;
                                        break;
                                    case 5:
                                        kind = LineKind.SEGMENT;
                                        break;
                                    default: {
                                        // message for an unrecognised value; it is built but not used
                                        final String unknownValueMessage = PatternDecoder.decode("",
                                                (short)(RandomSource.nextInt2() ^ 0xffffc62d),
                                                (short)(RandomSource.nextInt2() ^ 0xffffcefc)) + e.getValue();
                                        break;
                                    }
                                }
                                // Written even when no value matched, so an unrecognised value
                                // leaves the entry as LineKind.NONE.
                                entry.lineKind = kind;
                            } else if ((e.getKey())
                                    .equals(SymbolDecoder.decode("", (short)(MixSeed.value() ^ 0x4980)))) {
                                if (grp == null) {
                                    grp = new SlotPanel();
                                    // Ids are the map size at creation time, giving "0", "1", "2"
                                    // across cues in file order; entry.serviceName links the cue
                                    // to its group.
                                    final String slotId = "" + groups.size();
                                    groups.put(slotId, grp);
                                    entry.serviceName = slotId;
                                }
                                final String team = e.getValue();
                                final Matcher matcher = LyricsParser.fieldPattern.matcher(team);
                                // When fieldPattern finds nothing the group stays registered with
                                // no header, and the continue moves on to the next attribute.
                                final NamePair dual = matcher.find()
                                        ? new NamePair(matcher.group(1), matcher.group(2))
                                        : null;
                                if (dual == null) {
                                    continue;
                                }
                                grp.header = new Measurement(dual.first);
                                // Only the three recognised alignment words set footer; anything
                                // else leaves whatever value footer already had.
                                if (dual.second != null) {
                                    final String align = dual.second;
                                    final int hash = align.hashCode();
                                    if (hash == 109757538 && align.equals(endAlignValue)) {
                                        grp.footer = AlignKind.END;
                                    } else if (hash == -1364013995 && align.equals(startAlignValue)) {
                                        grp.footer = AlignKind.START;
                                    } else if (hash == 100571 && align.equals(centerAlignValue)) {
                                        grp.footer = AlignKind.CENTER;
                                    }
                                }
                            } else {
                                // Any attribute key other than the three handled ones is ignored.
                                if (!(e.getKey()).equals(PhraseDecoder.decode("",
                                        (short)(MixSeed.value() ^ 0x2ac6),
                                        (short)(MixSeed.value() ^ 0x1b76))))
                                    continue;
                                if (grp == null) {
                                    grp = new SlotPanel();
                                    final String slotId = "" + groups.size();
                                    groups.put(slotId, grp);
                                    entry.serviceName = slotId;
                                }
                                final String team = e.getValue();
                                final Matcher matcher = LyricsParser.fieldPatternAlt.matcher(team);
                                // Same flow as the branch above but writing secondary, and it
                                // writes the same footer field, so whichever of the two branches
                                // runs later decides the final alignment.
                                final KeyValuePair dual = matcher.find()
                                        ? new KeyValuePair(matcher.group(1), matcher.group(2))
                                        : null;
                                if (dual == null) {
                                    continue;
                                }
                                grp.secondary = new Measurement2(dual.key);
                                // With no alignment group matched, only secondary is set and
                                // footer is left as it was.
                                if (dual.value == null) {
                                    continue;
                                }
                                final String align = dual.value;
                                final int hash = align.hashCode();
                                // This branch compares against its own set of alignment strings
                                // for END and CENTER rather than the ones in the other branch,
                                // while START reuses startAlignValue.
                                if (hash == -1842484672) {
                                    final short edgeKey = (short)(KeySeed.value() ^ 0xffffc6be);
                                    if (align.equals(decode("", (code, index) -> (edgeKey ^ index) + code))) {
                                        grp.footer = AlignKind.END;
                                    }
                                } else if (hash == -1364013995) {
                                    if (align.equals(startAlignValue)) {
                                        grp.footer = AlignKind.START;
                                    }
                                } else if (hash == -1276788989 && align.equals(CodeDecoder.decode("",
                                        (short)(KeySeed.value() ^ 0xfffff2f3),
                                        (short)(KeySeed.value() ^ 0xffffc7c6)))) {
                                    grp.footer = AlignKind.CENTER;
                                }
                            }
                        }
                        // Entries are added in stream order, including cues whose attributes set
                        // nothing.
                        tracks.add(entry);
                    }
                    // Closing happens only when the loop ends normally; the reader is closed
                    // before the caller's stream.
                    reader.close();
                    inputStream.close();
                    // The result holds the group map, keyed by string ids, and the cue list in
                    // file order.
                    return new ListExpression(groups, tracks);
                }
                case 4: {
                    final String timeStr = (String)args[0];
                    if (LyricsParser.timeTagPattern.matcher(
                            timeStr).find()) {
                        // Splits once into whole units and a fraction; the fraction's digits are
                        // added as milliseconds without scaling.
                        final String[] parts = timeStr.split(
                                TokenDecoder.decode("", (short)(RandomSource.nextInt2() ^ 0xffffb885)), 2);
                        long ms = 0L;
                        final short unitKey = (short)(KeySeed.value() ^ 0xffffd893);
                        // Each unit is folded in base 60: for units 1, 2, 3 the loop gives
                        // ((0*60+1)*60+2)*60+3 = 3723 seconds, then 3723000 ms, and a fraction of
                        // 456 gives 3723456.
                        for (final String part : parts[0].split(decode("", (code, index) -> code - (unitKey + index)))) {
                            // Long.parseLong throws NumberFormatException on a unit that is not a
                            // number, even after the gate pattern matched.
                            ms = ms * 60L + Long.parseLong(part);
                        }
                        ms *= 1000L;
                        ms += Long.parseLong(parts[1]);
                        return ms;
                    }
                    final short errorKey = (short)(OffsetSeed.value() ^ 0xffffb582);
                    throw new NumberFormatException(decode("", (code, index) -> code - (errorKey + errorKey + index)));
                }
            }
            // Reached for any remainder other than 3 or 4.
            return null;
        } catch (final Throwable thrown) {
            // Passes checked exceptions such as IOException out unwrapped, even though dispatch
            // declares none.
            throw rethrow(thrown);
        }
    }
    /**
     * Returns whatever the selected branch yields, cast to ListExpression.
     */
    public static ListExpression parse(final InputStream is, final String charset) throws IOException {
        return (ListExpression)dispatch(131883, is, charset);
    }
    public static long parseTimestamp(final String timeStr) throws NumberFormatException {
        // The cast unboxes the returned Long, so a null result from dispatch would throw
        // NullPointerException here.
        return (long)dispatch(270358, timeStr);
    }

    // Builds a string from the code points of the input, each shifted by a function of its code and index.
    private static String decode(final String encoded, final IntBinaryOperator shift) {
        // Sized by char count, which is always at least the number of code points, so
        // supplementary characters leave unused slots that the String constructor excludes via
        // position.
        final int[] codes = new int[encoded.length()];
        final CharCursor cursor = new CharCursor(encoded);
        int position = 0;
        while (cursor.hasNext()) {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.of(ch);
            // The shift takes the character's code and its code-point index, so the same input
            // character can yield different outputs at different positions.
            codes[position] = codec.fromCode(shift.applyAsInt(codec.toCode(ch), position));
            position++;
        }
        return new String(codes, 0, position);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape without being declared, and the
        // RuntimeException return type lets callers write throw rethrow(e).
        throw (T)thrown;
    }
}
