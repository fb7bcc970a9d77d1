/*
 * Decides whether a configuration is complete from an XML node and a session of items. It also
 * offers two static helpers: one drops the leading characters a predicate accepts, and one sums
 * mapped values over a long array. Every public method passes a fixed selector to a switch keyed
 * modulo a DispatchSeed-derived value. isConfigured reads config first and looks at session only
 * when the node carries a non-blank value for a decoded attribute name.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

/**
 * 配置解析器
 */
public class ConfigResolver {
    public ItemHolder2 session;
    public XmlConfigNode config;
    /**
     * Defaults to 3600 seconds, one hour.
     */
    public long timeoutSeconds = 3600L;

    public static Object dispatchStatic(int i, Object... objArr) {
        Object result;
        switch (i % (0x7c9f1820 ^ DispatchSeed.getSeedIndex())) {
            case 3:
                {
                    CharSequence charSequence = (CharSequence) objArr[0];
                    Mapper predicate = (Mapper) objArr[1];
                    int seed = CipherSeed.getSeedIndex();
                    // The null check's message is a parameter name produced by NameDecoder from a
                    // seed-derived key.
                    Checks.checkParameterNotNull(charSequence, NameDecoder.decode("", (short) (~-25480 & seed | ~seed & ~0x6387)));
                    int keySeed = ShortKeySeed.getSeedIndex();
                    short key = (short) (~-24471 & keySeed | ~keySeed & ~0x5f96);
                    int stepSeed = ShortKeySeed.getSeedIndex();
                    short step = (short) (~-17247 & stepSeed | ~stepSeed & ~0x435e);
                    // 逐个码点解码字符串
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        short[] keys = KeyTable.values;
                        short tableKey = keys[index % keys.length];
                        // (key & key) + (key | key) is key + key, because x & x and x | x are both
                        // x; key 5 gives 10.
                        int offset = (key & key) + (key | key);
                        int carry = index * step;
                        // Adds carry into offset without using +. XOR gives the sum without
                        // carries, and the shifted AND gives the carries, repeated until none
                        // remain. For offset 10 and carry 6: 12 and 4, then 8 and 8, then 0 and
                        // 16, then 16 and 0, so the result is 16.
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        // (a | b) & (~a | ~b) is a XOR b, so mixed is tableKey XOR offset.
                        int mixed = (tableKey | offset) & (~tableKey | ~offset);
                        // (mixed & value) + (mixed | value) equals mixed + value, since the AND
                        // and OR together count each bit exactly as a sum would.
                        decoded[index] = codec.fromValue((mixed & value) + (mixed | value));
                        int increment = 1;
                        // The same carry loop, here adding 1 to index.
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    Checks.checkParameterNotNull(predicate, new String(decoded, 0, index));
                    // 从开头向后查找第一个不满足条件的字符
                    for (int position = 0; position < charSequence.length(); position = (position & 1) + (position | 1)) {
                        // The loop step (position & 1) + (position | 1) is position + 1; for 2 it
                        // gives 0 + 3 = 3. The result is the suffix from the first character the
                        // predicate rejects, so "  ab" with a whitespace predicate gives "ab".
                        // When every character matches, or the input is empty, the result is "".
                        if (!(Boolean) predicate.map(charSequence.charAt(position))) {
                            result = charSequence.subSequence(position, charSequence.length());
                            return result;
                        }
                    }
                    result = "";
                    break;
                }
            case 4:
                {
                    long[] jArr = (long[]) objArr[0];
                    Mapper selector = (Mapper) objArr[1];
                    short firstKey = (short) (StringSeed.getSeedIndex() ^ 0x331b);
                    int seed = StringSeed.getSeedIndex();
                    Checks.checkParameterNotNull(jArr,
                            PairKeyDecoder.decode("", firstKey,
                            (short) (~9335 & seed | ~seed & 0x2477)));
                    int firstSeed = StringSeed.getSeedIndex();
                    int secondSeed = StringSeed.getSeedIndex();
                    Checks.checkParameterNotNull(selector,
                            DualKeyDecoder.decode("", (short) ((firstSeed | 0x7b16) & (~firstSeed | ~31510)),
                            (short) (~32515 & secondSeed | ~secondSeed & 0x7f03)));
                    // The array and selector are null-checked with decoded parameter names before
                    // the loop starts.
                    int len = jArr.length;
                    int position = 0;
                    int sum = 0;
                    while (position < len) {
                        // Each element goes through UnsignedLongs.create and box before the
                        // selector sees it. The Number returned is narrowed with intValue and
                        // added to an int sum, which wraps on overflow.
                        sum += ((Number) selector.map(UnsignedLongs.box(UnsignedLongs.create(jArr[position])))).intValue();
                        int increment = 1;
                        while (increment != 0) {
                            int next = position ^ increment;
                            increment = (position & increment) << 1;
                            position = next;
                        }
                    }
                    // An empty array yields 0.
                    result = sum;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    private Object dispatchInstance(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ DispatchSeed.getSeedIndex())) {
            case 1:
                {
                    XmlConfigNode xmlConfigNode = this.config;
                    boolean configured;
                    if (xmlConfigNode != null) {
                        PropertyStore2 attributes = xmlConfigNode.attributes;
                        int hasValue;
                        if (attributes != null) {
                            // The attribute counts as present only when its map value is non-null
                            // and non-blank after trim, so "  " counts as missing and gives false.
                            Map<String, String> map = attributes.map;
                            short key = (short) (DispatchSeed.getSeedIndex() ^ 0x30);
                            int seed = DispatchSeed.getSeedIndex();
                            short offset = (short) (~24133 & seed | ~seed & 0x5e45);
                            // 逐个码点解码属性名
                            int[] decoded = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                // Each output code point is the input value minus (key + index),
                                // plus offset, so the shift grows by one per position.
                                decoded[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) + offset);
                                int increment = 1;
                                while (increment != 0) {
                                    int next = index ^ increment;
                                    increment = (index & increment) << 1;
                                    index = next;
                                }
                            }
                            String name = new String(decoded, 0, index);
                            if (map.get(name) != null && xmlConfigNode.attributes.map.get(name).trim().length() > 0) {
                                hasValue = 1;
                            } else {
                                hasValue = 0;
                            }
                        } else {
                            hasValue = 0;
                        }
                        // The session is consulted only when the config attribute is present; a
                        // null or attribute-less config already gives false.
                        if (hasValue != 0) {
                            ItemHolder2 itemHolder2 = this.session;
                            if (itemHolder2 != null) {
                                int allValid;
                                // A null count makes the result false without reading any item.
                                if (itemHolder2.count != null) {
                                    allValid = 1;
                                } else {
                                    allValid = 0;
                                }
                                if (allValid != 0) {
                                    // The do-while stops at the first invalid item or when the
                                    // items run out.
                                    Iterator<DigestedIndex> iterator = itemHolder2.items.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break;
                                        }
                                        DigestedIndex item = iterator.next();
                                        int itemValid;
                                        // An item is valid only if it has a handler and its source
                                        // map holds a non-blank value under the key KeyDecoder
                                        // produces.
                                        if (item.handler != null) {
                                            PropertyStore2 source = item.source;
                                            if (source != null) {
                                                Map<String, String> itemMap = source.map;
                                                int nameSeed = StringSeed.getSeedIndex();
                                                String name = KeyDecoder.decode("",
                                                        (short) ((nameSeed | 0x6f8c) & (~nameSeed | ~28556)));
                                                if (itemMap.get(name) != null && item.source.map.get(name).trim().length() > 0) {
                                                    itemValid = 1;
                                                } else {
                                                    itemValid = 0;
                                                }
                                            } else {
                                                itemValid = 0;
                                            }
                                        } else {
                                            itemValid = 0;
                                        }
                                        // -1 - x is ~x, so this is ~(~allValid | ~itemValid),
                                        // which is allValid & itemValid by De Morgan. With values
                                        // 0 and 1, one invalid item (1 & 0 = 0) ends the loop.
                                        allValid = -1 - (-1 - allValid | -1 - itemValid);
                                    } while (allValid != 0);
                                }
                                // An empty item list leaves allValid at 1, so a session with a
                                // count but no items counts as configured.
                                if (allValid == 0) {
                                    configured = false;
                                } else {
                                    configured = true;
                                }
                            } else {
                                // A null session does not block the result: a present config
                                // attribute alone makes isConfigured true.
                                configured = true;
                            }
                        } else {
                            configured = false;
                        }
                    } else {
                        configured = false;
                    }
                    return configured;
                }
            default:
                return null;
        }
    }

    public static final CharSequence trimStart(CharSequence charSequence, Mapper mapper) {
        return (CharSequence) dispatchStatic(369267, charSequence, mapper);
    }

    public static final int sumMapped(long[] jArr, Mapper mapper) {
        return (Integer) dispatchStatic(26380, jArr, mapper);
    }

    public boolean isConfigured() {
        return (Boolean) dispatchInstance(395641);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }
}
