/*
 * Builds a multi-part statement through the Writer2 obtained from a Transport, using a map whose
 * keys are FieldDescriptors. It also has two static helpers: one sums extractor results over
 * doubles, and one tests for a low surrogate. The public methods pass fixed ids to a dispatch
 * method, and the case runs according to the id modulo a value computed from
 * RandomSeeds.nextInt3(). The two statement-building cases chain the same calls in the same order.
 * They differ only in how two of the inserted text pieces are decoded.
 */
package app.core;

import java.util.Map;

public class MapConfigurator implements ValueWriter2 {
    /**
     * Boxes each double, passes it to extractor.extractKey, takes longValue of the Number it
     * returns, and adds those up in a long.
     */
    public static final long sumScaled(double[] values, KeyExtractor extractor) {
        return (Long) dispatchStatic(639621, values, extractor);
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                double[] values = (double[]) args[0];
                KeyExtractor extractor = (KeyExtractor) args[1];
                short mask = (short) (RandomSource.nextInt2() ^ 0xffffc1f3);
                int seed = RandomSource.nextInt2();
                short step = (short) ((seed | 0xffffe77c) & ((~seed) | (~-6276)));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes[n] = codec.fromCode(codec.toCode(codePoint) - ((n * step) ^ mask));
                    n++;
                }
                NullChecks.checkNotNull(values, new String(codes, 0, n));
                int seed2 = Seeds5.getSeed();
                NullChecks.checkNotNull(extractor, ObservableWrapper6.decodeString("", (short) ((seed2 | 0x5833) & (~seed2 | ~22579)), (short) (Seeds5.getSeed() ^ 0x972)));
                long total = 0;
                for (double value : values) {
                    // With an extractor that returns its input, {1.2, 3.7} gives 1 + 3 = 4,
                    // because longValue truncates each value. An empty array gives 0, and a
                    // non-Number result throws ClassCastException.
                    total = total + ((Number) extractor.extractKey(Double.valueOf(value))).longValue();
                }
                return Long.valueOf(total);
            }
            case 4:
                // Unboxes the Character and defers to Character.isLowSurrogate.
                return Character.isLowSurrogate((Character) args[0]);
            default:
                return null;
        }
    }

    public static final boolean isLowSurrogate(char c) {
        return (Boolean) dispatchStatic(85726, Character.valueOf(c));
    }

    @Override // app.core.ValueWriter2
    public void write(Transport bridge, Object v) {
        dispatchPrivate(263298, bridge, v);
    }

    private Object dispatchPrivate(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                Transport bridge = (Transport) args[0];
                Map recipe = (Map) args[1];
                Writer2 sqlBuilder = bridge.getState();
                // Uses the first key's getConverter() as the entity for the table name and id
                // binding. An empty map throws NoSuchElementException here.
                EntityMetadata source = ((FieldDescriptor) recipe.keySet().iterator().next()).getConverter();
                // First phase: opens a section over the ROW_ID, ORDER_KEY, GROUP_KEY and LIMIT
                // kinds, lets TextAppender handle each key, then commits and flushes.
                sqlBuilder.withKind(EventKind.ROW_ID, EventKind.ORDER_KEY, EventKind.GROUP_KEY, EventKind.LIMIT).withKeys(recipe.keySet()).open().forEachKey(recipe.keySet(), new TextAppender(this)).commit().flush();
                // Second phase: CounterAccumulator runs over the keys before the TABLE section
                // opens. Inside it, FieldWriter3, which holds bridge and recipe, writes each
                // field, and the section ends with END. Each call returns the builder that the
                // next one needs, so reordering the calls changes the output.
                Writer2 from = sqlBuilder.withKind(EventKind.FIELD).forEachKey(recipe.keySet(), new CounterAccumulator(this)).withKind(EventKind.TABLE).open().withKind(EventKind.FIELD).forEachKey(recipe.keySet(), new FieldWriter3(this, bridge, recipe)).commit().flush().withKind(EventKind.END);
                int seed = SeedState.getSeedIndex();
                String condition = StringDecoder3.decryptString("", (short) ((~5699 & seed) | (~seed & 0x1643)));
                // Appends the condition text, opens a CONDITION/VALUE section filtered to the
                // map's keys, names the table from source.getName(), and closes with END.
                Writer2 where = from.append(condition, false).flush().withKind(EventKind.CONDITION, EventKind.VALUE).open().withKind(EventKind.FIELD).filterBy(recipe.keySet()).withKind(EventKind.TABLE).named(source.getName()).commit().flush().withKind(EventKind.END);
                String aliasName = CipherUtils.decryptString("", (short) (Seeds5.getSeed() ^ 0x3fe2));
                // The alias text is appended and then bound as ALIAS to the entity's id attribute.
                Writer2 alias = where.append(aliasName, false).flush().withKind(EventKind.ALIAS).bind(aliasName, source.getIdAttribute());
                int seed2 = IntSource.nextInt();
                // Appends one more text piece, then binds the condition text used above to the
                // same id attribute. This ties the condition back to the entity's id.
                alias.append(BooleanSingleWrapper.decryptString("", (short) ((seed2 | 0xffff9ca2) & (~seed2 | ~-25438))), false).bind(condition, source.getIdAttribute());
                break;
            }
            // Repeats case 1 step for step. Only the condition, alias and trailing text come from
            // inline code-point loops and StringUnscrambler instead of decoder calls.
            case 6132: {
                Transport bridge = (Transport) args[0];
                Map recipe = (Map) args[1];
                Writer2 sqlBuilder = bridge.getState();
                EntityMetadata source = ((FieldDescriptor) recipe.keySet().iterator().next()).getConverter();
                sqlBuilder.withKind(EventKind.ROW_ID, EventKind.ORDER_KEY, EventKind.GROUP_KEY, EventKind.LIMIT).withKeys(recipe.keySet()).open().forEachKey(recipe.keySet(), new TextAppender(this)).commit().flush();
                Writer2 from = sqlBuilder.withKind(EventKind.FIELD).forEachKey(recipe.keySet(), new CounterAccumulator(this)).withKind(EventKind.TABLE).open().withKind(EventKind.FIELD).forEachKey(recipe.keySet(), new FieldWriter3(this, bridge, recipe)).commit().flush().withKind(EventKind.END);
                int seed = SeedProvider.nextInt();
                short key = (short) ((seed | 0xffffdf20) & (~seed | ~-8416));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes[n] = codec.fromCode(key + key + n + codec.toCode(codePoint));
                    n++;
                }
                String condition = new String(codes, 0, n);
                Writer2 where = from.append(condition, false).flush().withKind(EventKind.CONDITION, EventKind.VALUE).open().withKind(EventKind.FIELD).filterBy(recipe.keySet()).withKind(EventKind.TABLE).named(source.getName()).commit().flush().withKind(EventKind.END);
                int seed2 = Seeds5.getSeed();
                int seed3 = Seeds5.getSeed();
                String aliasName = StringUnscrambler.unscramble("", (short) ((seed2 | 0x2831) & (~seed2 | ~10289)), (short) ((seed3 | 0x62d1) & (~seed3 | ~25297)));
                Writer2 alias = where.append(aliasName, false).flush().withKind(EventKind.ALIAS).bind(aliasName, source.getIdAttribute());
                int seed4 = RandomSource.nextInt2();
                short first = (short) ((seed4 | 0xffffb8ee) & (~seed4 | ~-18194));
                int seed5 = RandomSource.nextInt2();
                short second = (short) ((seed5 | 0xffffb78d) & (~seed5 | ~-18547));
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int n2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes2[n2] = codec.fromCode(codec.toCode(codePoint) - (first + n2) - second);
                    n2++;
                }
                alias.append(new String(codes2, 0, n2), false).bind(condition, source.getIdAttribute());
                break;
            }
            default:
                return null;
        }
        // Both building cases return null; the work is done only through the builder calls.
        return null;
    }

    public void applyWithMap(Transport bridge, Map<ValueHolder6<?>, Object> rules) {
        // Shares the dispatch path with write; the rules map supplies the same FieldDescriptor
        // keys.
        dispatchPrivate(112099, bridge, rules);
    }

    @Override // app.core.ValueWriter2
    public Object dispatch(int i, Object... args) {
        return dispatchPrivate(i, args);
    }
}
