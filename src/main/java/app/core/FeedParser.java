/*
 * Reads an XML document through an XmlPullParser into a ConfigHolder3 made of two keyed maps
 * (SlotPanel and SourceRecord entries), one BindingState and a list of ChunkedRange blocks. Each
 * public method forwards its arguments to dispatch with a fixed key, and dispatch picks a branch
 * from that key modulo a value from RandomSeeds.nextInt3(). parse and parseReader build and
 * configure a parser, move it to the root start tag and pass it to readRoot. readRoot walks the
 * document and calls readName, readAttributes, readExtra and readItem on each object it creates.
 * Element and attribute names are rebuilt at run time by codec loops.
 */
package app.core;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * All members are static, and the only shared state is the two static fields filled at class load,
 * so each routine works from its arguments, the parser's position and the seed sources.
 */
public class FeedParser {

    /**
     * Set by the first static block at class load from ScheduledTaskPool.decodeString, using two
     * keys taken from SeedGenerator; it is public and not final, so any code can reassign it after
     * load.
     */
    public static String namespace = "";

    static {
        // Runs before the OFFSET_PATTERN block because Java runs static initializers in textual
        // order. The first key, (seed | 0x1e44) & (~seed | ~7748), reduces to seed ^ 0x1e44,
        // because 7748 is 0x1e44 and (a | b) & (~a | ~b) equals a ^ b.
        int seed = SeedGenerator.getSeed();
        namespace = ScheduledTaskPool.decodeString("", (short) ((seed | 0x1e44) & (~seed | ~7748)),
                (short) (SeedGenerator.getSeed() ^ 0x608c));
    }

    /**
     * Regex used by the offset routine in dispatch; that routine returns -1 unless a match has at
     * least four capture groups, and it reads groups 1 to 4 as whole numbers.
     */
    public static final Pattern OFFSET_PATTERN;

    /**
     * Scale factors for the offset routine, which adds group 1 as hours, group 2 as minutes and
     * group 3 as seconds; the arithmetic is int, so the sum overflows past about 596 hours (2^31 /
     * 3,600,000).
     */
    public static final int MILLIS_PER_HOUR = 60 * 60 * 1000;
    public static final int MILLIS_PER_MINUTE = 60 * 1000;
    public static final int MILLIS_PER_SECOND = 1000;

    static {
        int seed = SeedStore.classSeed();
        short rotation = (short) (~-5597 & seed | ~seed & ~0x15dc);
        int seed2 = SeedStore.classSeed();
        short encryptedMask = (short) (~-6874 & seed2 | ~seed2 & ~0x1ad9);
        // One int slot per char of the source text; the loop fills at most that many, and new
        // String(chars, 0, index) uses only the filled count as code points.
        int[] chars = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int index = 0;
        // Per character, CodecBase.forCode picks a codec for the code point and encodeStep maps
        // it. The loop then subtracts the position term (rotation & index) + (rotation | index),
        // which equals rotation + index, and subtracts encryptedMask, and decodeStep maps the
        // result back.
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            CodecBase codec = CodecBase.forCode(codePoint);
            chars[index] = codec.decodeStep(codec.encodeStep(codePoint)
                    - ((rotation & index) + (rotation | index)) - encryptedMask);
            // (index & 1) + (index | 1) equals index + 1, so the write position advances by one
            // per character.
            index = (index & 1) + (index | 1);
        }
        String decodedPattern = new String(chars, 0, index);
        // Compiled once at class load; a pattern that fails to compile throws
        // PatternSyntaxException here, which surfaces as ExceptionInInitializerError on the first
        // use of FeedParser.
        OFFSET_PATTERN = Pattern.compile(decodedPattern);
    }

    /**
     * Single entry point for all parser routines; the key selects the routine.
     */
    public static Object dispatch(int key, Object... args) {
        // Every branch runs inside this try, so any Throwable, checked or not, leaves through
        // rethrow with its type unchanged. Callers of the wrappers therefore see, for example, an
        // IOException from a stream or an XmlPullParserException from require.
        try {
            Object returnValue = null;
            // The divisor depends on RandomSeeds.nextInt3(), so the case a wrapper key reaches is
            // fixed only by that value. Java's % keeps the sign of the dividend, and every wrapper
            // key is positive, so the remainder is never negative; remainders without a case fall
            // to default.
            switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 3: {
                    // Case 3 takes a BindingState and a parser, the argument shape readExtra
                    // passes. A null target returns null without touching the parser.
                    // getAttributeValue needs the parser on a START_TAG and throws
                    // IndexOutOfBoundsException otherwise.
                    BindingState timeZone = (BindingState) args[0];
                    XmlPullParser parser = (XmlPullParser) args[1];
                    if (timeZone == null) {
                        break;
                    }
                    String nullValue = XmlNamespace.nullValue;
                    int seed = SeedState.getSeedIndex();
                    short mask = (short) (~21138 & seed | ~seed & 0x5292);
                    int[] chars = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    // Builds the first attribute name: each encoded code point is added by the
                    // carry loop to mask ^ index, written as ~index & mask | ~mask & index, and
                    // decodeStep maps the sum back.
                    while (reader.hasNext()) {
                        int codePoint = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(codePoint);
                        int rotatedValue = codec.encodeStep(codePoint);
                        int adjustment = ~index & mask | ~mask & index;
                        // Adds rotatedValue into adjustment by carry propagation: XOR gives the
                        // sum without carries, and AND shifted left gives the carries, until none
                        // remain. For example, 5 + 3 steps through (6, 2), (4, 4), (0, 8) and ends
                        // at (8, 0).
                        while (rotatedValue != 0) {
                            int temp = adjustment ^ rotatedValue;
                            rotatedValue = (adjustment & rotatedValue) << 1;
                            adjustment = temp;
                        }
                        chars[index] = codec.decodeStep(adjustment);
                        index++;
                    }
                    // Every lookup in this routine passes XmlNamespace.nullValue as the namespace;
                    // getAttributeValue returns null for an attribute the tag lacks.
                    String timeZoneAttr = parser.getAttributeValue(nullValue, new String(chars, 0, index));

                    String offsetAttrName = XmlNamespace.nullValue;
                    int seed6 = MersenneTwisterRandom.randomInt();
                    String displayTimeZoneAttr = parser.getAttributeValue(offsetAttrName,
                            CipherUtils.decryptString("", (short) (~-32521 & seed6 | ~seed6 & ~0x7f08)));

                    // Both values go through parseOffset, which yields -1 for a blank value or for
                    // one that the pattern or Integer.parseInt rejects.
                    int offset = parseOffset(timeZoneAttr);
                    int refCount = parseOffset(displayTimeZoneAttr);

                    String mode = XmlNamespace.nullValue;
                    int seed8 = RandomSource.nextInt2();
                    String location = parser.getAttributeValue(mode,
                            BooleanSingleWrapper.decryptString("", (short) (~-3725 & seed8 | ~seed8 & ~0xe8c)));

                    // startMs and refCount are written unconditionally, so a blank or unreadable
                    // attribute stores -1 over any earlier value; serviceName changes only for a
                    // non-blank value.
                    timeZone.startMs = offset;
                    timeZone.refCount = refCount;
                    if (!TextUtil.isBlank(location)) {
                        timeZone.serviceName = location;
                    }
                    break;
                }
                case 4: {
                    // Case 4 takes a TextHolder2 and a parser on a start tag, the shape readName
                    // passes. It copies one attribute into text, which readRoot later uses as the
                    // map key; a blank value leaves text as it was.
                    TextHolder2 element = (TextHolder2) args[0];
                    XmlPullParser parser = (XmlPullParser) args[1];
                    if (element == null) {
                        break;
                    }
                    String nullValue = Pair4.decodeString("", (short) (Sequence.nextInt() ^ 0xffffee86));
                    int seed = Sequence.nextInt();
                    String nameDecrypted = StringDecoder.decrypt("", (short) (~-20290 & seed | ~seed & ~0x4f41));
                    String name = parser.getAttributeValue(nullValue, nameDecrypted);
                    if (!TextUtil.isBlank(name)) {
                        element.text = name;
                    }
                    break;
                }
                case 5: {
                    // Case 5 takes a SlotPanel and a parser on a start tag, the shape readItem
                    // passes. It reads three attributes: the first two as pairs split on one
                    // separator, and the third as an AlignKind.
                    SlotPanel container = (SlotPanel) args[0];
                    XmlPullParser parser = (XmlPullParser) args[1];
                    if (container == null) {
                        break;
                    }
                    int seed = Sequence.nextInt();
                    String nullValue = BlockingFuture.decodeString("", (short) (~-13420 & seed | ~seed & ~0x346b));
                    int seedKey = RandomSource.nextInt2();
                    short mask = (short) ((seedKey | 0xffffb011) & (~seedKey | ~-20463));
                    int[] chars = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(codePoint);
                        int rotatedValue = codec.encodeStep(codePoint);
                        // (mask & mask) + (mask | mask) equals mask + mask, so each position
                        // subtracts 2 * mask + index from the encoded value, using the identity (a
                        // & b) + (a | b) = a + b.
                        int adjustment = (mask & mask) + (mask | mask);
                        chars[index] = codec.decodeStep(rotatedValue - ((adjustment & index) + (adjustment | index)));
                        // Increments index by one with the same carry-propagation addition.
                        int carry = 1;
                        while (carry != 0) {
                            int temp = index ^ carry;
                            carry = (index & carry) << 1;
                            index = temp;
                        }
                    }
                    String viewWidthAttr = parser.getAttributeValue(nullValue, new String(chars, 0, index));

                    int seedMid = Sequence.nextInt();
                    short mask2 = (short) ((seedMid | 0xffffc3d6) & (~seedMid | ~-15402));
                    int[] chars2 = new int["".length()];
                    StringCharReader reader2 = new StringCharReader("");
                    int index2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.nextChar();
                        CodecBase codec = CodecBase.forCode(codePoint);
                        int rotatedValue = codec.encodeStep(codePoint);
                        int adjustment = mask2 + index2;
                        while (rotatedValue != 0) {
                            int temp = adjustment ^ rotatedValue;
                            rotatedValue = (adjustment & rotatedValue) << 1;
                            adjustment = temp;
                        }
                        chars2[index2] = codec.decodeStep(adjustment);
                        index2 = (index2 & 1) + (index2 | 1);
                    }
                    String viewHeightAttr = parser.getAttributeValue(nullValue, new String(chars2, 0, index2));

                    int seedShift = RandomSeeds.nextInt3();
                    int seedMask2 = RandomSeeds.nextInt3();
                    String shiftNameDecrypted = IntRangeIterator.decrypt("",
                            (short) ((seedShift | 0x998) & (~seedShift | ~2456)),
                            (short) (~17496 & seedMask2 | ~seedMask2 & 0x4458));
                    String shiftAttr = parser.getAttributeValue(nullValue, shiftNameDecrypted);

                    // Both pair attributes are split with separator, which String.split reads as a
                    // regular expression. Each value must yield at least two parts, or parts[1]
                    // throws ArrayIndexOutOfBoundsException, which leaves dispatch through
                    // rethrow.
                    boolean isEmpty = TextUtil.isBlank(viewWidthAttr);
                    String separator = StringDecoderA.decryptString("", (short) (SeedState.getSeedIndex() ^ 0x761d),
                            (short) (SeedState.getSeedIndex() ^ 0x317c));

                    if (!isEmpty) {
                        // Part 0 goes to secondary and part 1 to header, and later parts are
                        // ignored. split drops trailing empty strings, so a value that ends in the
                        // separator yields a single part.
                        String[] parts = viewWidthAttr.split(separator);
                        container.secondary = new Measurement2(parts[0]);
                        container.header = new Measurement2(parts[1]);
                    }
                    if (!TextUtil.isBlank(viewHeightAttr)) {
                        String[] parts = viewHeightAttr.split(separator);
                        // The second pair fills start and primary in the same order as the first.
                        container.start = new Measurement2(parts[0]);
                        container.primary = new Measurement2(parts[1]);
                    }
                    if (!TextUtil.isBlank(shiftAttr)) {
                        // A blank third attribute leaves footer as it was.
                        container.footer = AlignKind.parse(shiftAttr);
                    }
                    break;
                }
                case 6: {
                    // Case 6 reads a whole document into a ConfigHolder3, the shape readRoot
                    // passes. It checks the root start tag, then visits every start tag until
                    // END_DOCUMENT and branches on the element name. The event codes are the
                    // XmlPullParser constants: 1 END_DOCUMENT, 2 START_TAG, 3 END_TAG, 4 TEXT.
                    XmlPullParser parser = (XmlPullParser) args[0];
                    // card and divider start empty, so the result holds an empty map or list when
                    // their sections are absent; list and timeZone stay null in that case.
                    Map<String, SlotPanel> card = new HashMap<String, SlotPanel>();
                    List<ChunkedRange> divider = new ArrayList<ChunkedRange>();

                    String qNull = XmlNamespace.nullValue;
                    int seedState1 = SeedState.getSeedIndex();
                    // require throws XmlPullParserException unless the current event is a
                    // START_TAG with this name. Callers must therefore leave the parser on the
                    // root start tag, as parse and parseReader do with nextTag().
                    parser.require(2, qNull,
                            EmptySource.decodeText("", (short) (~17084 & seedState1 | ~seedState1 & 0x42bc)));
                    Map<String, SourceRecord> list = null;
                    BindingState timeZone = null;

                    // Each pass reads the next event and examines only start tags; the section
                    // branches below consume their own end tags before continuing.
                    while (parser.next() != 1) {
                        if (parser.getEventType() != 2) {
                            continue;
                        }
                        String qName = parser.getName();
                        short seedKey1 = (short) (SeedGenerator.getSeed() ^ 0xe8b);
                        short rotation2 = (short) (SeedGenerator.getSeed() ^ 0x57c3);
                        // The first section name is rebuilt on every start tag. Its key XORs a
                        // table entry with 2 * seedKey1 + index * rotation2 and then adds the
                        // encoded code point; index % table.length cycles the table, so position 5
                        // of a four-entry table reads entry 1.
                        int[] chars = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextChar();
                            CodecBase codec = CodecBase.forCode(codePoint);
                            int rotatedValue = codec.encodeStep(codePoint);
                            short[] table = JsonMapAccessor.decodeTable;
                            short tableValue = table[index % table.length];
                            int doubled = seedKey1;
                            int carry = seedKey1;
                            while (carry != 0) {
                                int temp = doubled ^ carry;
                                carry = (doubled & carry) << 1;
                                doubled = temp;
                            }
                            int step = index * rotation2;
                            int adjustment = (doubled & step) + (doubled | step);
                            chars[index] = codec.decodeStep(
                                    ((tableValue | adjustment) & (~tableValue | ~adjustment)) + rotatedValue);
                            index++;
                        }
                        // First section: a map of SourceRecord entries keyed by text. Meeting the
                        // section again replaces the map, so only the last such section survives.
                        if (qName.equals(new String(chars, 0, index))) {
                            String bNull2 = XmlNamespace.nullValue;
                            int seedKey2 = IntSource.next();
                            int seedOutput2 = IntSource.next();
                            String documentName = PairDecoder.decode("",
                                    (short) (~-5451 & seedKey2 | ~seedKey2 & ~0x154a),
                                    (short) ((seedOutput2 | 0xffffcd06) & (~seedOutput2 | ~-13050)));
                            parser.require(2, bNull2, documentName);
                            list = new HashMap<String, SourceRecord>();
                            // Stops at the first END_TAG whose name equals the section name, so a
                            // nested element with the same name would end the section at its own
                            // end tag.
                            while (parser.next() != 3 || !parser.getName().equals(documentName)) {
                                if (parser.getEventType() != 2) {
                                    continue;
                                }
                                String rawName1 = parser.getName();
                                int seed4 = RandomSource.nextInt2();
                                short rotation3 = (short) (~-12985 & seed4 | ~seed4 & ~0x32b8);
                                int[] chars3 = new int["".length()];
                                StringCharReader reader3 = new StringCharReader("");
                                int index3 = 0;
                                while (reader3.hasNext()) {
                                    int codePoint3 = reader3.nextChar();
                                    CodecBase codec = CodecBase.forCode(codePoint3);
                                    int rotatedValue = codec.encodeStep(codePoint3);
                                    int adjustment = (rotation3 | index3) & (~rotation3 | ~index3);
                                    chars3[index3] = codec.decodeStep(
                                            (adjustment & rotatedValue) + (adjustment | rotatedValue));
                                    index3++;
                                }
                                // Child start tags with the entry name become SourceRecord
                                // entries; the loop skips all other children.
                                if (rawName1.equals(new String(chars3, 0, index3))) {
                                    String bNull3 = XmlNamespace.nullValue;
                                    int seed6 = SeedStore.classSeed();
                                    short seedShiftK3 = (short) ((seed6 | 0xffff9afe) & (~seed6 | ~-25858));
                                    int[] chars4 = new int["".length()];
                                    StringCharReader reader4 = new StringCharReader("");
                                    int index4 = 0;
                                    while (reader4.hasNext()) {
                                        int codePoint4 = reader4.nextChar();
                                        CodecBase codec = CodecBase.forCode(codePoint4);
                                        int rotatedValue = codec.encodeStep(codePoint4);
                                        int combined1 = (seedShiftK3 & seedShiftK3) + (seedShiftK3 | seedShiftK3);
                                        int carry = seedShiftK3;
                                        while (carry != 0) {
                                            int temp = combined1 ^ carry;
                                            carry = (combined1 & carry) << 1;
                                            combined1 = temp;
                                        }
                                        int combined2 = index4;
                                        while (combined2 != 0) {
                                            int temp = combined1 ^ combined2;
                                            combined2 = (combined1 & combined2) << 1;
                                            combined1 = temp;
                                        }
                                        chars4[index4] = codec.decodeStep(rotatedValue - combined1);
                                        index4++;
                                    }
                                    parser.require(2, bNull3, new String(chars4, 0, index4));
                                    // readName sets text before readAttributes fills the remaining
                                    // fields. put replaces an entry with the same text, so the
                                    // last duplicate wins.
                                    SourceRecord enrich = new SourceRecord();

                                    readName(enrich, parser);
                                    readAttributes(enrich, parser);

                                    list.put(enrich.text, enrich);
                                }
                            }
                            // Confirms the inner loop ended on the section's own end tag before
                            // the outer loop resumes.
                            parser.require(3, XmlNamespace.nullValue, documentName);
                            continue;
                        }
                        int seed5 = IntSource.next();
                        // Second section: a map of SlotPanel entries keyed by text, created afresh
                        // each time the section appears.
                        if (qName.equals(ShiftDecoder.decode("", (short) ((seed5 | 0xffffff87) & (~seed5 | ~-121)),
                                (short) (IntSource.next() ^ 0xffffde9a)))) {
                            String bNull4 = XmlNamespace.nullValue;
                            int seed7 = SeedGenerator.getSeed();
                            short mask5 = (short) (~19708 & seed7 | ~seed7 & 0x4cfc);
                            int seed8 = SeedGenerator.getSeed();
                            short rotation5 = (short) ((seed8 | 0x65f3) & (~seed8 | ~26099));
                            int[] chars5 = new int["".length()];
                            StringCharReader reader5 = new StringCharReader("");
                            int index5 = 0;
                            while (reader5.hasNext()) {
                                int codePoint5 = reader5.nextChar();
                                CodecBase codec = CodecBase.forCode(codePoint5);
                                chars5[index5] = codec.decodeStep(codec.encodeStep(codePoint5)
                                        - ((mask5 & index5) + (mask5 | index5)) + rotation5);
                                index5 = (index5 & 1) + (index5 | 1);
                            }
                            String documentName2 = new String(chars5, 0, index5);
                            parser.require(2, bNull4, documentName2);
                            card = new HashMap<String, SlotPanel>();
                            while (parser.next() != 3 || !parser.getName().equals(documentName2)) {
                                // Inside this section, only start tags with one specific name
                                // become SlotPanel entries; that name is rebuilt on each event.
                                if (parser.getEventType() != 2 || !parser.getName()
                                        .equals(BooleanSingleWrapper.decryptString("",
                                                (short) (RandomSeeds.nextInt3() ^ 0x32ee)))) {
                                    continue;
                                }
                                String nullValue2b = XmlNamespace.nullValue;
                                short mask6 = (short) (SeedStore.classSeed() ^ 0xffffdbb4);
                                int[] chars6 = new int["".length()];
                                StringCharReader reader6 = new StringCharReader("");
                                int index6 = 0;
                                while (reader6.hasNext()) {
                                    int codePoint6 = reader6.nextChar();
                                    CodecBase codec = CodecBase.forCode(codePoint6);
                                    int rotatedValue = codec.encodeStep(codePoint6);
                                    int sum = mask6 + mask6 + mask6;
                                    int carry = index6;
                                    while (carry != 0) {
                                        int temp = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = temp;
                                    }
                                    chars6[index6] = codec.decodeStep((sum & rotatedValue) + (sum | rotatedValue));
                                    index6 = (index6 & 1) + (index6 | 1);
                                }
                                parser.require(2, nullValue2b, new String(chars6, 0, index6));
                                // readAttributes accepts this object, so SlotPanel is a
                                // SourceRecord, and through readName also a TextHolder2.
                                SlotPanel container = new SlotPanel();
                                readName(container, parser);
                                readAttributes(container, parser);
                                readItem(container, parser);
                                // nextTag() skips whitespace to the next tag and throws on other
                                // text. If that tag is a start tag with the nested name, its
                                // attributes are applied to the same container, over the values
                                // from the outer element; the loop's next() then moves past the
                                // tag consumed here.
                                if (parser.nextTag() == 2 && parser.getName()
                                        .equals(StringDecoder.decrypt("", (short) (RandomSeeds.nextInt3() ^ 0x51af)))) {
                                    readAttributes(container, parser);
                                    readItem(container, parser);
                                }
                                // A duplicate text replaces the earlier SlotPanel.
                                card.put(container.text, container);
                            }
                            parser.require(3, XmlNamespace.nullValue, documentName2);
                            continue;
                        }
                        short mask7 = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffe3ef);
                        int[] chars7 = new int["".length()];
                        StringCharReader reader7 = new StringCharReader("");
                        int index7 = 0;
                        while (reader7.hasNext()) {
                            int codePoint7 = reader7.nextChar();
                            CodecBase codec = CodecBase.forCode(codePoint7);
                            int rotatedValue = codec.encodeStep(codePoint7);
                            int doubled = mask7;
                            int carry = mask7;
                            while (carry != 0) {
                                int temp = doubled ^ carry;
                                carry = (doubled & carry) << 1;
                                doubled = temp;
                            }
                            int adjustment = (doubled & index7) + (doubled | index7);
                            chars7[index7] = codec.decodeStep((adjustment & rotatedValue) + (adjustment | rotatedValue));
                            index7++;
                        }
                        // A matching element replaces timeZone with a fresh BindingState, so the
                        // last one in the document wins. It gets readAttributes and then
                        // readExtra. Its children are not consumed here, and the outer loop keeps
                        // scanning inside it.
                        if (qName.equals(new String(chars7, 0, index7))) {
                            timeZone = new BindingState();
                            readAttributes(timeZone, parser);
                            readExtra(timeZone, parser);
                            continue;
                        }
                        int seed9 = SeedGenerator.getSeed();
                        short mask8 = (short) (~28098 & seed9 | ~seed9 & 0x6dc2);
                        short rotation8 = (short) (SeedGenerator.getSeed() ^ 0x522e);
                        int[] chars8 = new int["".length()];
                        StringCharReader reader8 = new StringCharReader("");
                        int index8 = 0;
                        while (reader8.hasNext()) {
                            int codePoint8 = reader8.nextChar();
                            CodecBase codec = CodecBase.forCode(codePoint8);
                            int rotatedValue = codec.encodeStep(codePoint8);
                            int adjustment = index8 * rotation8 ^ mask8;
                            while (rotatedValue != 0) {
                                int temp = adjustment ^ rotatedValue;
                                rotatedValue = (adjustment & rotatedValue) << 1;
                                adjustment = temp;
                            }
                            chars8[index8] = codec.decodeStep(adjustment);
                            index8 = (index8 & 1) + (index8 | 1);
                        }
                        // Any other start tag with this name becomes a ChunkedRange. Its text is
                        // split into ResourceConfig runs grouped into lists, and blocks are
                        // appended to divider in document order.
                        if (qName.equals(new String(chars8, 0, index8))) {
                            String nullValue8 = XmlNamespace.nullValue;
                            int seed10 = SeedState.getSeedIndex();
                            short mask9 = (short) (~32239 & seed10 | ~seed10 & 0x7def);
                            int seed11 = SeedState.getSeedIndex();
                            short rotation9 = (short) (~6738 & seed11 | ~seed11 & 0x1a52);
                            int[] chars9 = new int["".length()];
                            StringCharReader reader9 = new StringCharReader("");
                            int index9 = 0;
                            while (reader9.hasNext()) {
                                int codePoint9 = reader9.nextChar();
                                CodecBase codec = CodecBase.forCode(codePoint9);
                                int rotatedValue = codec.encodeStep(codePoint9);
                                int sum = mask9;
                                int carry = index9;
                                while (carry != 0) {
                                    int temp = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = temp;
                                }
                                chars9[index9] = codec.decodeStep(rotatedValue - sum - rotation9);
                                index9++;
                            }
                            String blockName = new String(chars9, 0, index9);
                            parser.require(2, nullValue8, blockName);
                            ChunkedRange block = new ChunkedRange();
                            readAttributes(block, parser);
                            readExtra(block, parser);
                            // slots2 collects finished groups, slot is the group being filled,
                            // flow is the run that buffered text will belong to, and appender6
                            // buffers text until the run closes. flow starts non-null, so text
                            // before any child element gets a run with default settings.
                            List<List<ResourceConfig>> slots2 = new ArrayList<List<ResourceConfig>>();
                            List<ResourceConfig> slot = new ArrayList<ResourceConfig>();
                            ResourceConfig flow = new ResourceConfig();
                            StringBuilder appender6 = new StringBuilder();
                            while (parser.next() != 3 || !parser.getName().equals(blockName)) {
                                int eventType = parser.getEventType();
                                // Only text that TextUtil.isBlank accepts as non-blank is
                                // buffered. After a run's end tag flow is null, and new text then
                                // starts a fresh default run.
                                if (eventType == 4) {
                                    String text = parser.getText();
                                    if (!TextUtil.isBlank(text)) {
                                        if (flow == null) {
                                            flow = new ResourceConfig();
                                        }
                                        appender6.append(text);
                                    }
                                    continue;
                                }
                                // spanName is rebuilt on every non-text event inside the block.
                                int seed12 = Sequence.nextInt();
                                String spanName = BlockingFuture.decodeString("",
                                        (short) ((seed12 | 0xffff8487) & (~seed12 | ~-31609)));
                                if (eventType == 2) {
                                    String childName = parser.getName();
                                    // A run start tag closes the current run with whatever is
                                    // buffered, even nothing, then starts a new run that carries
                                    // the start tag's attributes.
                                    if (childName.equals(spanName)) {
                                        if (flow != null) {
                                            flow.content = appender6.toString();
                                            slot.add(flow);
                                            appender6.delete(0, appender6.length());
                                        }
                                        flow = new ResourceConfig();
                                        readAttributes(flow, parser);
                                        continue;
                                    }
                                    // The other recognized child closes the current group.
                                    // Buffered text is first flushed into a run, and the next run
                                    // is built from the flushed one with the
                                    // ResourceConfig(ResourceConfig) constructor. The group is
                                    // added even when it holds no runs.
                                    if (childName.equals(KeyDecoder.decode("", (short) (IntSource.next() ^ 0xffffc75f)))) {
                                        if (appender6.length() > 0) {
                                            if (flow == null) {
                                                flow = new ResourceConfig();
                                            }
                                            flow.content = appender6.toString();
                                            slot.add(flow);
                                            appender6.delete(0, appender6.length());
                                            flow = new ResourceConfig(flow);
                                        }
                                        slots2.add(slot);
                                        slot = new ArrayList<ResourceConfig>();
                                    }
                                    continue;
                                }
                                // A run end tag stores the buffered text in the run, adds the run
                                // to the group and clears flow.
                                if (eventType == 3 && parser.getName().equals(spanName)) {
                                    flow.content = appender6.toString();
                                    slot.add(flow);
                                    flow = null;
                                    appender6.delete(0, appender6.length());
                                }
                            }
                            // After the block's end tag, leftover text becomes a final run, and
                            // both branches add the open group, so chunks holds at least one
                            // group, possibly empty. Example: text A, then a run holding B, then
                            // the group-closing element, then text C gives [[A, B], [C]].
                            if (appender6.length() > 0) {
                                if (flow == null) {
                                    flow = new ResourceConfig();
                                }
                                flow.content = appender6.toString();
                                slot.add(flow);
                                slots2.add(slot);
                            } else {
                                slots2.add(slot);
                            }
                            // The finished groups are attached to the block before it joins
                            // divider.
                            block.chunks = slots2;
                            divider.add(block);
                        }
                    }
                    // Requires END_DOCUMENT, which is where the outer loop stops when it exits
                    // normally.
                    parser.require(1, XmlNamespace.nullValue, null);
                    // list or timeZone is null when its section never appeared; card and divider
                    // are never null.
                    returnValue = new ConfigHolder3(card, list, timeZone, divider);
                    break;
                }
                case 7: {
                    // Case 7 takes a SourceRecord and a parser on a start tag, the shape
                    // readAttributes passes. Each attribute is applied only when non-blank, so a
                    // missing one keeps the record's earlier value; this is how the nested lookups
                    // in readRoot lay values over the same object.
                    SourceRecord unit = (SourceRecord) args[0];
                    XmlPullParser parser = (XmlPullParser) args[1];
                    if (unit == null) {
                        break;
                    }
                    String nullValue = XmlNamespace.nullValue;
                    int seed3 = RandomSource.nextInt2();
                    short mask3 = (short) ((seed3 | 0xffffd180) & (~seed3 | ~-11904));
                    int[] chars = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int next = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(next);
                        int rotatedValue = codec.encodeStep(next);
                        int adjustment = (mask3 & index) + (mask3 | index);
                        while (rotatedValue != 0) {
                            int temp = adjustment ^ rotatedValue;
                            rotatedValue = (adjustment & rotatedValue) << 1;
                            adjustment = temp;
                        }
                        chars[index] = codec.decodeStep(adjustment);
                        index = (index & 1) + (index | 1);
                    }
                    // This first lookup uses XmlNamespace.nullValue and sets parentName; the eight
                    // lookups after it share attrNamespace.
                    String ownerAttr = parser.getAttributeValue(nullValue, new String(chars, 0, index));
                    if (!TextUtil.isBlank(ownerAttr)) {
                        unit.parentName = ownerAttr;
                    }

                    int seedKey3 = SeedStore.classSeed();
                    int seedBase3 = SeedStore.classSeed();
                    String attrNamespace = IntRangeIterator.decrypt("",
                            (short) (~-25241 & seedKey3 | ~seedKey3 & ~0x6298),
                            (short) (~-15441 & seedBase3 | ~seedBase3 & ~0x3c50));
                    int seed4 = SeedStore.classSeed();
                    short base4 = (short) ((seed4 | 0xffff8353) & (~seed4 | ~-31917));
                    int seed5 = SeedStore.classSeed();
                    short step4 = (short) (~-19042 & seed5 | ~seed5 & ~0x4a61);
                    int[] pref3 = new int["".length()];
                    StringCharReader reader3 = new StringCharReader("");
                    int pIdx3 = 0;
                    while (reader3.hasNext()) {
                        int next = reader3.nextChar();
                        CodecBase codec = CodecBase.forCode(next);
                        int rotatedValue = codec.encodeStep(next);
                        short[] table = JsonMapAccessor.decodeTable;
                        // The name's key XORs a table entry chosen by pIdx3 % table.length with
                        // pIdx3 * step4 + base4, and subtracts the result from the encoded value.
                        short tableValue = table[pIdx3 % table.length];
                        int adjustment = pIdx3 * step4 + base4;
                        pref3[pIdx3] = codec.decodeStep(
                                rotatedValue - ((tableValue | adjustment) & (~tableValue | ~adjustment)));
                        pIdx3 = (pIdx3 & 1) + (pIdx3 | 1);
                    }
                    String serial5 = parser.getAttributeValue(attrNamespace, new String(pref3, 0, pIdx3));
                    if (!TextUtil.isBlank(serial5)) {
                        unit.foregroundColor = serial5;
                    }

                    int seed6 = MersenneTwisterRandom.randomInt();
                    String secondaryAttr = parser.getAttributeValue(attrNamespace,
                            EmptySource.decodeText("", (short) ((seed6 | 0xffffbcc9) & (~seed6 | ~-17207))));
                    if (!TextUtil.isBlank(secondaryAttr)) {
                        unit.backgroundColor = secondaryAttr;
                    }

                    int seed7 = IntSource.next();
                    short mask7 = (short) (~-25899 & seed7 | ~seed7 & ~0x652a);
                    int seed8 = IntSource.next();
                    short step7 = (short) ((seed8 | 0xffffa2c9) & (~seed8 | ~-23863));
                    int[] decoded8 = new int["".length()];
                    StringCharReader reader8 = new StringCharReader("");
                    int exp8 = 0;
                    while (reader8.hasNext()) {
                        int codePoint8 = reader8.nextChar();
                        CodecBase codec = CodecBase.forCode(codePoint8);
                        int rotatedValue = codec.encodeStep(codePoint8);
                        short[] table = JsonMapAccessor.decodeTable;
                        short tableValue = table[exp8 % table.length];
                        int doubled = mask7;
                        int carry = mask7;
                        while (carry != 0) {
                            int temp = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = temp;
                        }
                        int product = exp8 * step7;
                        int sum = (doubled & product) + (doubled | product);
                        int adjustment = ~sum & tableValue | ~tableValue & sum;
                        while (rotatedValue != 0) {
                            int temp = adjustment ^ rotatedValue;
                            rotatedValue = (adjustment & rotatedValue) << 1;
                            adjustment = temp;
                        }
                        decoded8[exp8] = codec.decodeStep(adjustment);
                        exp8++;
                    }
                    String rawSubType8 = parser.getAttributeValue(attrNamespace, new String(decoded8, 0, exp8));
                    if (!TextUtil.isBlank(rawSubType8)) {
                        // The four enum attributes are upper-cased with Locale.getDefault() before
                        // parsing, so the text passed to StyleKind, WeightKind, DecorationKind and
                        // DirectionKind follows the device locale's case rules.
                        unit.italic = StyleKind.parse(rawSubType8.toUpperCase(Locale.getDefault()));
                    }

                    int seed9 = IntSource.next();
                    short mask9 = (short) ((seed9 | 0xffffb254) & (~seed9 | ~-19884));
                    int seed10 = IntSource.next();
                    short rotation9 = (short) ((seed10 | 0xffffc827) & (~seed10 | ~-14297));
                    int[] decode7 = new int["".length()];
                    StringCharReader reader7b = new StringCharReader("");
                    int value71 = 0;
                    while (reader7b.hasNext()) {
                        int codePoint7 = reader7b.nextChar();
                        CodecBase codec = CodecBase.forCode(codePoint7);
                        int rotatedValue = codec.encodeStep(codePoint7);
                        int adjustment = (mask9 & value71) + (mask9 | value71);
                        while (rotatedValue != 0) {
                            int temp = adjustment ^ rotatedValue;
                            rotatedValue = (adjustment & rotatedValue) << 1;
                            adjustment = temp;
                        }
                        // After the encoded value and mask9 + value71 are summed, rotation9 is
                        // added with the same carry loop.
                        int carry = rotation9;
                        while (carry != 0) {
                            int temp = adjustment ^ carry;
                            carry = (adjustment & carry) << 1;
                            adjustment = temp;
                        }
                        decode7[value71] = codec.decodeStep(adjustment);
                        value71++;
                    }
                    String compName7b = parser.getAttributeValue(attrNamespace, new String(decode7, 0, value71));
                    if (!TextUtil.isBlank(compName7b)) {
                        unit.bold = WeightKind.parse(compName7b.toUpperCase(Locale.getDefault()));
                    }

                    short key11 = (short) (RandomSeeds.nextInt3() ^ 0x74c9);
                    int seed11 = RandomSeeds.nextInt3();
                    String decorationAttr = parser.getAttributeValue(attrNamespace,
                            ShiftDecoder.decode("", key11, (short) (~3091 & seed11 | ~seed11 & 0xc13)));
                    if (!TextUtil.isBlank(decorationAttr)) {
                        unit.underline = DecorationKind.parse(decorationAttr.toUpperCase(Locale.getDefault()));
                    }

                    short mask12 = (short) (RandomSeeds.nextInt3() ^ 0x102c);
                    int seed12 = RandomSeeds.nextInt3();
                    short rotation12 = (short) ((seed12 | 0x7c9d) & (~seed12 | ~31901));
                    int[] temp3 = new int["".length()];
                    StringCharReader of3 = new StringCharReader("");
                    int charCount3 = 0;
                    while (of3.hasNext()) {
                        int ch = of3.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        int value3 = codec.encodeStep(ch) - ((mask12 & charCount3) + (mask12 | charCount3));
                        int carry = rotation12;
                        while (carry != 0) {
                            int temp = value3 ^ carry;
                            carry = (value3 & carry) << 1;
                            value3 = temp;
                        }
                        temp3[charCount3] = codec.decodeStep(value3);
                        charCount3++;
                    }
                    String authorTag3 = parser.getAttributeValue(attrNamespace, new String(temp3, 0, charCount3));
                    if (!TextUtil.isBlank(authorTag3)) {
                        unit.directionKind = DirectionKind.parse(authorTag3.toUpperCase(Locale.getDefault()));
                    }

                    int seed13 = IntSource.next();
                    short mask13 = (short) ((seed13 | 0xffffdac4) & (~seed13 | ~-9532));
                    int[] decode2 = new int["".length()];
                    StringCharReader r2 = new StringCharReader("");
                    int value2 = 0;
                    while (r2.hasNext()) {
                        int cp2 = r2.nextChar();
                        CodecBase codec = CodecBase.forCode(cp2);
                        int encoded2 = codec.encodeStep(cp2);
                        int doubled = mask13;
                        int carry = mask13;
                        while (carry != 0) {
                            int temp = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = temp;
                        }
                        // The key for this name is 2 * mask13 plus the position plus the encoded
                        // value.
                        decode2[value2] = codec.decodeStep(doubled + value2 + encoded2);
                        value2++;
                    }
                    String prov2Name = parser.getAttributeValue(attrNamespace, new String(decode2, 0, value2));
                    if (!TextUtil.isBlank(prov2Name)) {
                        // size wraps the raw attribute text in Measurement2, with no splitting,
                        // unlike the pairs in readItem.
                        unit.size = new Measurement2(prov2Name);
                    }

                    short key14 = (short) (IntSource.next() ^ 0xffffe8fb);
                    int seed14 = IntSource.next();
                    String localeName9b = parser.getAttributeValue(attrNamespace,
                            ScheduledTaskPool.decodeString("", key14, (short) (~-20290 & seed14 | ~seed14 & ~0x4f41)));
                    if (!TextUtil.isBlank(localeName9b)) {
                        unit.serviceName = localeName9b;
                    }
                    break;
                }
                case 8: {
                    // Case 8 turns text into milliseconds, the shape parseOffset passes. It
                    // returns directly, skipping returnValue, and gives -1 for a blank value, no
                    // match, fewer than four groups or any blank group.
                    String timeZone = (String) args[0];
                    if (TextUtil.isBlank(timeZone)) {
                        return -1;
                    }
                    try {
                        // find() accepts a match anywhere in the text, not only one spanning the
                        // whole string.
                        Matcher tokenizer = OFFSET_PATTERN.matcher(timeZone);
                        if (!tokenizer.find() || tokenizer.groupCount() < 4) {
                            return -1;
                        }
                        String ff = tokenizer.group(1);
                        String f2 = tokenizer.group(2);
                        String f3 = tokenizer.group(3);
                        String f4 = tokenizer.group(4);
                        if (TextUtil.isBlank(ff) || TextUtil.isBlank(f2) || TextUtil.isBlank(f3) || TextUtil.isBlank(f4)) {
                            return -1;
                        }
                        // Group 4 is added as it stands, with no scaling. For example, groups 01,
                        // 02, 03 and 004 give 3,600,000 + 120,000 + 3,000 + 4 = 3,723,004.
                        int decAcc = Integer.parseInt(ff);
                        int instant = Integer.parseInt(f2);
                        int sign = Integer.parseInt(f3);
                        int sign2 = Integer.parseInt(f4);
                        int elapsed = decAcc * MILLIS_PER_HOUR;
                        int step = instant * MILLIS_PER_MINUTE;
                        int convAcc = elapsed + step;
                        int convMask = sign * MILLIS_PER_SECOND;
                        int convSign = convAcc + convMask;
                        int queryCode = convSign + sign2;
                        return queryCode;
                    } catch (NumberFormatException err) {
                        String attr = namespace;

                        int dec = RandomSeeds.nextInt3();
                        int dec2 = RandomSeeds.nextInt3();
                        String message = StringBuilderUtil.convertChars("",
                                (short) ((dec | 0x74d2) & (~dec | ~29906)),
                                (short) ((dec2 | 0x16c) & (~dec2 | ~364))) + timeZone;
                        return -1;
                    }
                }
                case 9: {
                    // Case 9 parses a stream in the given encoding, the shape parse passes. The
                    // parser comes from XmlPullParserFactory and gets one feature enabled, and
                    // nextTag() moves it to the root start tag that readRoot requires.
                    InputStream docBody = (InputStream) args[0];
                    String encoding = (String) args[1];
                    try {
                        XmlPullParser queue = XmlPullParserFactory.newInstance().newPullParser();
                        short mask = (short) (MersenneTwisterRandom.randomInt() ^ 0xffff9945);
                        int[] chars = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextChar();
                            CodecBase codec = CodecBase.forCode(codePoint);
                            chars[index] = codec.decodeStep((~index & mask | ~mask & index) + codec.encodeStep(codePoint));
                            index++;
                        }
                        String feature = new String(chars, 0, index);
                        // A feature can be set only before the first nextTag() or next(); a
                        // feature the parser does not support makes setFeature throw
                        // XmlPullParserException.
                        queue.setFeature(feature, true);
                        queue.setInput(docBody, encoding);
                        queue.nextTag();
                        returnValue = readRoot(queue);
                    } finally {
                        if (docBody != null) {
                            docBody.close();
                        }
                    }
                    break;
                }
                case 10: {
                    // Case 10 does the same for a Reader, the shape parseReader passes, using
                    // android.util.Xml.newPullParser(); the Reader supplies characters, so no
                    // encoding is given.
                    Reader reader = (Reader) args[0];
                    try {
                        XmlPullParser parser = Xml.newPullParser();
                        int seed = Sequence.nextInt();
                        String feature = CipherUtils.decryptString("", (short) (~-18082 & seed | ~seed & ~0x46a1));
                        parser.setFeature(feature, true);
                        parser.setInput(reader);
                        parser.nextTag();
                        String ignore = FeedParser.namespace;
                        StringBuilder sb = new StringBuilder();
                        int seed2 = RandomSeeds.nextInt3();
                        short mask = (short) (~26294 & seed2 | ~seed2 & 0x66b6);
                        int[] chars = new int["".length()];
                        StringCharReader charReader = new StringCharReader("");
                        int index = 0;
                        while (charReader.hasNext()) {
                            int codePoint = charReader.nextChar();
                            CodecBase codec = CodecBase.forCode(codePoint);
                            int rotatedValue = codec.encodeStep(codePoint);
                            short[] table = JsonMapAccessor.decodeTable;
                            short tableValue = table[index % table.length];
                            int sum = mask;
                            int carry = index;
                            while (carry != 0) {
                                int temp = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = temp;
                            }
                            chars[index] = codec.decodeStep(rotatedValue - (tableValue ^ sum));
                            int increment = 1;
                            while (increment != 0) {
                                int temp = index ^ increment;
                                increment = (index & increment) << 1;
                                index = temp;
                            }
                        }
                        String prefix = new String(chars, 0, index);
                        sb.append(prefix).append(parser.getInputEncoding()).toString();
                        // readRoot runs only after nextTag() has placed the parser on the root
                        // start tag.
                        returnValue = readRoot(parser);
                    } finally {
                        // The reader is closed whether or not parsing succeeds.
                        if (reader != null) {
                            reader.close();
                        }
                    }
                    break;
                }
                // In this case the void wrappers do nothing, and parse, parseReader and readRoot
                // return null.
                default:
                    return null;
            }
            return returnValue;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fills the fields of any SourceRecord from the current start tag; BindingState, SlotPanel,
     * ChunkedRange and ResourceConfig all reach it, so each is a SourceRecord.
     */
    public static void readAttributes(SourceRecord queue, XmlPullParser parser) throws XmlPullParserException, IOException {
        dispatch(283549, queue, parser);
    }

    /**
     * Entry point for a byte stream; the stream is closed before this returns or throws.
     */
    public static ConfigHolder3 parse(InputStream body, String encoding) throws XmlPullParserException, IOException {
        return (ConfigHolder3) dispatch(32979, body, encoding);
    }

    /**
     * Copies one attribute of the current start tag into text, the key readRoot uses for both of
     * its maps.
     */
    public static void readName(TextHolder2 element, XmlPullParser parser) throws XmlPullParserException, IOException {
        dispatch(375862, element, parser);
    }

    /**
     * Entry point for character input; the reader is closed before this returns or throws.
     */
    public static ConfigHolder3 parseReader(Reader reader) throws XmlPullParserException, IOException {
        return (ConfigHolder3) dispatch(46168, reader);
    }

    /**
     * Walks from the root start tag to END_DOCUMENT, so the parser must already be on the root
     * start tag.
     */
    public static ConfigHolder3 readRoot(XmlPullParser parser) throws XmlPullParserException, IOException {
        return (ConfigHolder3) dispatch(39570, parser);
    }

    /**
     * Sets startMs, refCount and possibly serviceName; readRoot also passes ChunkedRange here, so
     * ChunkedRange is a BindingState.
     */
    public static void readExtra(BindingState timeZone, XmlPullParser parser) throws XmlPullParserException, IOException {
        dispatch(131883, timeZone, parser);
    }

    /**
     * Sets the two measurement pairs and footer on a SlotPanel from the current start tag.
     */
    public static void readItem(SlotPanel container, XmlPullParser parser) throws XmlPullParserException, IOException {
        dispatch(46163, container, parser);
    }

    /**
     * Converts text matched by OFFSET_PATTERN into milliseconds, or -1 when it cannot; the Integer
     * from dispatch is unboxed here.
     */
    public static int parseOffset(String timeZone) {
        return (Integer) dispatch(290144, timeZone);
    }

    // Rethrows checked exceptions from dispatch without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so no throws clause is needed; at run
        // time the cast is unchecked, and the original Throwable is thrown as it is.
        throw (T) thrown;
    }
}
