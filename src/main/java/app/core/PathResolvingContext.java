/*
 * Resolves a reference path against a base path, in the manner of relative URL resolution, for a
 * context bound to a QuickJS runtime. Both resolvePath and invoke go through the private dispatch,
 * which reduces the id modulo a divisor derived from RandomSeeds.nextInt3(). The resolving case
 * decodes its marker strings at run time and rewrites both inputs into a common form. It then
 * returns early, appends directly or walks their segments. Subclasses must supply convert, which
 * the code here never calls.
 */
package app.core;

import com.quaneren.QuickJS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class PathResolvingContext extends ScriptContext2 {
    public abstract String convert(String str);

    public String resolvePath(String baseUrl, String referenceUrl) {
        return (String) dispatch(408879, baseUrl, referenceUrl);
    }

    public Object invoke(int method, Object... args) {
        return dispatch(method, args);
    }

    private Object dispatch(int method, Object... args) {
        int key = method % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 51: {
                String baseUrl = (String) args[0];
                String referenceUrl = (String) args[1];
                // A null or empty reference is returned as given, before any decoding work.
                if (referenceUrl == null || referenceUrl.length() == 0) {
                    return referenceUrl;
                }
                int seed = RandomSource.nextInt2();
                // This bit mix equals seed XOR a constant, and together with step it keys the
                // per-character decoding below.
                short offset = (short) ((seed | 0xffff8448) & (~seed | ~-31672));
                short step = (short) (RandomSource.nextInt2() ^ 0xffffa80e);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] keys = DecodeKeys.TABLE;
                    short mask = keys[index % keys.length];
                    int sum = index * step;
                    int carry = offset;
                    // Adds offset to index*step using XOR for the sum bits and a shifted AND for
                    // the carries, repeating until no carry is left; for 5 + 3 the (sum, carry)
                    // pairs go (6,2), (4,4), (0,8), (8,0), giving 8.
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    // Each decoded value is the source value minus the table entry for this
                    // position XORed with that sum.
                    chars[index] = codec.fromValue(value - (mask ^ sum));
                    int increment = 1;
                    // The same carry loop adding 1, so index advances by one and ends as the
                    // decoded length used at the next line.
                    while (increment != 0) {
                        int next = index ^ increment;
                        increment = (index & increment) << 1;
                        index = next;
                    }
                }
                String protocol = new String(chars, 0, index);
                int seed2 = MersenneTwisterRandom.randomInt();
                String separator = StringComparator.decodeString(")", (short) ((seed2 | 0xffffedd2) & (~seed2 | ~-4654)));
                // Every occurrence of the decoded protocol text in the reference is replaced by
                // the separator, so later steps see one form.
                String normalizedReferenceUrl = referenceUrl.replace(protocol, separator);
                short offset2 = (short) (MersenneTwisterRandom.randomInt() ^ 0xfffff636);
                int seed3 = MersenneTwisterRandom.randomInt();
                short factor = (short) ((seed3 | 0xffffcd72) & (~seed3 | ~-12942));
                int[] chars2 = new int["".length()];
                CodePointIterator iterator2 = new CodePointIterator("");
                int index2 = 0;
                while (iterator2.hasNext()) {
                    int codePoint = iterator2.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] keys = DecodeKeys.TABLE;
                    short mask = keys[index2 % keys.length];
                    int sum = offset2;
                    int carry = offset2;
                    // sum starts at offset2 and the loop adds offset2 again, so it ends as twice
                    // offset2.
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    // Because + binds tighter than ^, the table entry is XORed with the whole of
                    // sum plus index2*factor.
                    int mixed = mask ^ sum + index2 * factor;
                    // (a & b) + (a | b) equals a + b, so this adds mixed to the source value.
                    chars2[index2] = codec.fromValue((mixed & value) + (mixed | value));
                    int increment = 1;
                    while (increment != 0) {
                        int next = index2 ^ increment;
                        increment = (index2 & increment) << 1;
                        index2 = next;
                    }
                }
                String normalizedBaseUrl = new String(chars2, 0, index2);
                if (normalizedReferenceUrl.startsWith(normalizedBaseUrl)) {
                    // A reference beginning with the decoded prefix loses its first two
                    // characters, whatever the prefix length.
                    normalizedReferenceUrl = normalizedReferenceUrl.substring(2);
                }
                // An absolute reference, or a missing base, needs no joining and is returned after
                // normalization.
                if (normalizedReferenceUrl.charAt(0) == '/' || baseUrl == null || baseUrl.length() == 0) {
                    return normalizedReferenceUrl;
                }
                // The base gets the same protocol rewrite and prefix trim so both sides are
                // compared in one form.
                baseUrl = baseUrl.replace(protocol, separator);
                if (baseUrl.startsWith(normalizedBaseUrl)) {
                    baseUrl = baseUrl.substring(2);
                }
                if (baseUrl.equals(separator)) {
                    // A base that is just the separator puts the reference directly under the
                    // root.
                    return separator + normalizedReferenceUrl;
                } else if (baseUrl.endsWith(separator)) {
                    // A base ending in the separator names a directory, so the reference is
                    // appended as is.
                    return baseUrl + normalizedReferenceUrl;
                } else {
                    // String.split reads the separator as a regular expression and drops trailing
                    // empty elements.
                    String[] splitBaseUrl = baseUrl.split(separator);
                    String[] splitReferenceUrl = normalizedReferenceUrl.split(separator);
                    List<String> basePathElements = new ArrayList<>();
                    List<String> referenceElements = new ArrayList<>();
                    Collections.addAll(basePathElements, splitBaseUrl);
                    Collections.addAll(referenceElements, splitReferenceUrl);
                    // Each leading element equal to the decoded parent token consumes one
                    // reference element and the last base element. For base elements [a, b, c] and
                    // reference [T, x], T and c go, leaving [a, b] and [x].
                    while (!referenceElements.isEmpty()) {
                        String startElement = referenceElements.get(0);
                        int seed4 = Sequence.nextInt();
                        int seed5 = Sequence.nextInt();
                        if (!startElement.equals(StringDecoder.decode("`_", (short) ((seed4 | 0xffffdc32) & (~seed4 | ~-9166)),
                                (short) ((seed5 | 0xffff8b6b) & (~seed5 | ~-29845))))) {
                            break;
                        }
                        referenceElements.remove(0);
                        basePathElements.remove(basePathElements.size() - 1);
                    }
                    if (!basePathElements.isEmpty()) {
                        // The last remaining base element is the base's own final segment, which
                        // the reference replaces. In the example [a, b] becomes [a], and the
                        // result is a, separator, x.
                        basePathElements.remove(basePathElements.size() - 1);
                    }
                    StringBuilder stringBuilder = new StringBuilder();
                    if (baseUrl.startsWith(separator)) {
                        stringBuilder.append(separator);
                    }
                    for (String element : basePathElements) {
                        stringBuilder.append(element).append(separator);
                    }
                    for (String element2 : referenceElements) {
                        stringBuilder.append(element2).append(separator);
                    }
                    // Drops the last character, the separator appended after the final element.
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                    return stringBuilder.toString();
                }
            }
            default:
                return super.invoke(key, args);
        }
    }

    public PathResolvingContext(QuickJS quickJS, long j) {
        super(quickJS, j);
    }
}
