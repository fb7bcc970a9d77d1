/*
 * Extends AppConfig2. Its static helpers null-check an operator step and forward it to
 * ObservableFactory3.applyOperator, or turn an Iterable into a sequence through CaptioningOptions.
 * The instance dispatch fills a metadata name by putting a decoded prefix before the existing
 * title, then copies the metadata into the record. Its getter cases call the superclass getters,
 * and unmatched indexes go to super.invoke with the reduced index. Each overridden method forwards
 * a fixed code into dispatch.
 */
package app.core;

public class Transformer4<T, R> extends AppConfig2<T, R> {
    public static long seed = -7965400327305809232L;

    public static ObservableSource2 collectAll(Iterable data) {
        return (ObservableSource2) dispatchStatic(520931, data);
    }

    public static final <T, R> ElementIterable<R> applyStep(ElementIterable<R> upstream, T downstream, Folder<R, T, ?, R> operator) {
        return (ElementIterable<R>) dispatchStatic(389050, upstream, downstream, operator);
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 4:
            {
                ElementIterable upstream = (ElementIterable) args[0];
                Object downstream = args[1];
                Folder operator = (Folder) args[2];
                // Decodes the parameter names used in the null-check messages.
                short key = (short) (SeedVault.seed() ^ 0xdb0a);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    codes[n] = mapper.fromCode(key + n + mapper.toCode(ch));
                    n++;
                }
                // upstream and operator are null-checked, but downstream is not, so a null
                // downstream passes straight to applyOperator.
                NullChecks.checkParameter(upstream, new String(codes, 0, n));
                short start = (short) (SeedVault.seed() ^ 0xaee0);
                short offset = (short) (SeedVault.seed() ^ 0xdf6f);
                int[] operatorCodes = new int["".length()];
                CharCursor operatorCursor = new CharCursor("");
                int m = 0;
                while (operatorCursor.hasNext()) {
                    int ch = operatorCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    operatorCodes[m] = mapper.fromCode(start + m + mapper.toCode(ch) - offset);
                    m++;
                }
                NullChecks.checkParameter(operator, new String(operatorCodes, 0, m));
                return ObservableFactory3.applyOperator(upstream, downstream, operator);
            }
        case 5:
            // The Iterable is turned into a sequence and applied to a fresh ClassFactoryC instance
            // with the flag set to true.
            return CaptioningOptions.toSequence((Iterable) args[0]).applyTo(ClassFactoryC.create(), true);
        default:
            return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        int index = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (index) {
        case 1:
            {
                RecordModel record = (RecordModel) args[0];
                MetadataRecord metadata = (MetadataRecord) args[1];
                String oldtitle = metadata.getTitle();
                // A null title becomes empty, so the new name is just the prefix rather than the
                // prefix followed by "null" from string concatenation.
                if((oldtitle  == null )) {
                    oldtitle = "";
                }
                metadata.setName((RecordSettings.decode("", (short) (SeedCache.seed() ^ 0xcfa7), (short) (SeedCache.seed() ^ 0xe384)) + oldtitle));
                // The copy comes after setName, so the record receives the updated name.
                record.copyFrom(metadata);
                return null;
            }
        case 2:
            // These cases call super because the overridden getters here themselves call dispatch,
            // and calling them from inside dispatch would re-enter this switch instead of reaching
            // AppConfig2.
            return super.getRecord();
        case 1819:
            return super.getName();
        case 5389:
            return super.getItem();
        case 5672:
            // This calls the overriding fill, which enters dispatch again with its own fixed code.
            fill((RecordModel) args[0], (MetadataRecord) args[1]);
            return null;
        default:
            return super.invoke(index, args);
        }
    }

    @Override
    public void fill(RecordModel record, MetadataRecord metadata) {
        dispatch(633025, record, metadata);
    }

    @Override
    public void update(StateNode record, T data) {
        dispatch(137552, record, data);
    }

    @Override
    public Item getItem() {
        return (Item) dispatch(631819);
    }

    @Override
    public String getName() {
        return (String) dispatch(179857);
    }

    @Override
    public RecordModel getRecord() {
        return (RecordModel) dispatch(454988);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
