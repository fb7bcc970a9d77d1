/*
 * Provides two static builders, each reached through dispatch by a code reduced modulo a value
 * from RandomSeeds.nextInt3(). One builds a running list: it starts from a seed value and folds in
 * each int point, converted to text, with a Combiner. The other maps every character of a text to
 * a key produced by a KeyExtractor, keeping the keys in insertion order. Both null-check their
 * parameters first.
 */
package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CollectionBuilder2 {
    public static Object dispatch(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 2:
            {
                int[] points = (int[]) args[0];
                Object current = args[1];
                Combiner combinePai = (Combiner) args[2];
                NullChecks.checkParameter(points, LabelDecoder.decode("", (short) (SeedTable.seed() ^ 0xb512), (short) (SeedTable.seed() ^ 0xe32c)));
                NullChecks.checkParameter(combinePai, MessageDecoder.decode("", (short) (SeedBank.seed() ^ 0x1ba8), (short) (SeedBank.seed() ^ 0x7641)));
                // An empty points array yields a list that holds only the starting value, so the
                // result is never empty.
                if (LongParser.isEmpty(points)){
                    return Lists.singletonList(current);
                }

                // The capacity is one slot for the seed plus one per point. For points {a, b} the
                // list is [current, c1, c2], where c1 = combine(current, text of a) and c2 =
                // combine(c1, text of b). Each point is turned into text through Counter.ofCode
                // and then Counter.toText.
                List<Object> results = new ArrayList<>(points.length + 1);

                results.add(current);
                for(int p : points) {
                    current = combinePai.combine(current, Counter.toText(Counter.ofCode(p)));
                    results.add(current);
                }

                return results;
            }
        case 3:
            {
                CharSequence text = (CharSequence) args[0];
                KeyExtractor extract = (KeyExtractor) args[1];
                NullChecks.checkParameter(text, StringDecoder3.decrypt("", (short) (SeedBank.seed() ^ 0x6eab), (short) (SeedBank.seed() ^ 0x2b37)));
                // Decodes the parameter name used in the null-check message.
                short key = (short) (SeedPool.seed() ^ 0x4368);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    codes[n] = mapper.fromCode(key + key + n + mapper.toCode(ch));
                    n++;
                }
                NullChecks.checkParameter(extract, new String(codes, 0, n));
                int capacity = MapCapacity.capacityFor(text.length());
                // The capacity from MapCapacity.capacityFor is raised to at least 16. If two
                // characters give the same key, the later character replaces the value but the key
                // keeps its first position. For example, "Aa" with a lower-casing key ends as
                // {a→'a'}.
                Map<Object, Character> result = new LinkedHashMap<Object, Character>((capacity < 16)?16:capacity);
                for(int i = 0; i < text.length(); i++) {
                    char c = text.charAt(i);
                    result.put(extract.extractKey(c), c);
                }
                return result;
            }
        default:
            return null;
        }
    }

    public static final <T> List<T> buildList(int[] points, T n, Combiner<T, String, T> combinePai) {
        return (List<T>) dispatch(593462, points, n, combinePai);
    }

    public static final <T> Map<T, Character> buildMap(CharSequence text, KeyExtractor<T, Character> extract) {
        return (Map<T, Character>) dispatch(428613, text, extract);
    }
}
