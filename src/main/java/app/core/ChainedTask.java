/*
 * Wraps a batch update as a Callable and hosts two static factory helpers that null-check their
 * arguments before building pipeline objects. call() and dispatch() both pass an integer opcode
 * into callInner. callInner picks a branch from the remainder of that opcode divided by a value
 * derived from RandomSeeds.nextInt3(). The work branch runs source.delegate.updateAll over the
 * stored data and operators and returns its result, and any other remainder returns null. The
 * static wrap and create methods route through dispatchStatic by the same remainder rule, building
 * either a FilteredMap or a six-source combination.
 */
package app.core;

import java.util.concurrent.Callable;

public class ChainedTask implements Callable {
    public final Iterable data;
    public final FieldDescriptor[] operators;
    /**
     * The update is delegated through this source's delegate field; the task keeps no other state
     * besides data and operators.
     */
    public final Database source;

    public ChainedTask(Database dataSource, Iterable data, FieldDescriptor[] operators2) {
        this.source = dataSource;
        this.data = data;
        this.operators = operators2;
    }

    /**
     * Only remainder 517 does work, and that branch reads fields alone, so the varargs are
     * ignored.
     */
    private Object callInner(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 517:
                // Whatever updateAll returns becomes the Callable's result unchanged.
                return this.source.delegate.updateAll(this.data, this.operators);
            default:
                return null;
        }
    }

    @Override
    public Object call() throws Exception {
        // Passes no arguments because the update branch needs nothing beyond the fields set in the
        // constructor.
        return callInner(270871, new Object[0]);
    }

    public Object dispatch(int opcode, Object... args) {
        return callInner(opcode, args);
    }

    /**
     * Both arguments are null-checked in the dispatcher before the FilteredMap is constructed.
     */
    public static final ElementIterable wrap(ElementIterable elementIterable, KeyExtractor keyExtractor) {
        return (ElementIterable) dispatchStatic(613244, elementIterable, keyExtractor);
    }

    /**
     * Each of the six sources is null-checked in argument order, and the sources reach Ops.combine
     * in that same order.
     */
    public static AbstractCollector create(Subscribable2 subscribable2, Subscribable2 subscribable22, Subscribable2 subscribable23, Subscribable2 subscribable24, Subscribable2 subscribable25, Subscribable2 subscribable26, SixArgFunction sixArgFunction) {
        return (AbstractCollector) dispatchStatic(316515, subscribable2, subscribable22, subscribable23, subscribable24, subscribable25, subscribable26, sixArgFunction);
    }

    /**
     * Shared static dispatcher using the same remainder rule: remainder 2 builds the filtered map,
     * remainder 3 builds the combined collector, and others return null.
     */
    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                ElementIterable elementIterable = (ElementIterable) args[0];
                KeyExtractor keyExtractor = (KeyExtractor) args[1];
                short s = (short) (SeedGenerator.getSeed() ^ 0x4bbb);
                int seed = SeedGenerator.getSeed();
                short s2 = (short) (seed ^ 18719);
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i2 = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int encodeStep = forCode.encodeStep(nextChar);
                    // Each message character is produced by CodecBase steps offset by the index
                    // and by the difference of the two seed-derived shorts; the resulting text
                    // labels the null check below.
                    iArr[i2] = forCode.decodeStep(s + i2 + encodeStep - s2);
                    i2++;
                }
                MessageTask.checkNotNull(elementIterable, new String(iArr, 0, i2));
                int seed2 = SeedGenerator.getSeed();
                short s3 = (short) (seed2 ^ 5043);
                int seed3 = SeedGenerator.getSeed();
                short s4 = (short) (seed3 ^ 28253);
                int[] iArr2 = new int["".length()];
                StringCharReader stringCharReader2 = new StringCharReader("");
                int i3 = 0;
                while (stringCharReader2.hasNext()) {
                    int nextChar = stringCharReader2.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int encodeStep = forCode.encodeStep(nextChar);
                    short[] table = ShortTable.values;
                    short tableValue = table[i3 % table.length];
                    iArr2[i3] = forCode.decodeStep(encodeStep - (tableValue ^ (i3 * s4 + s3)));
                    i3++;
                }
                MessageTask.checkNotNull(keyExtractor, new String(iArr2, 0, i3));
                // ArgIterable.INSTANCE is cast to KeyExtractor and passed as the third constructor
                // argument next to the caller's extractor.
                return new FilteredMap(elementIterable, keyExtractor, (KeyExtractor) ArgIterable.INSTANCE);
            }
            case 3: {
                Subscribable2 observable = (Subscribable2) args[0];
                Subscribable2 observable2 = (Subscribable2) args[1];
                Subscribable2 observable3 = (Subscribable2) args[2];
                Subscribable2 observable4 = (Subscribable2) args[3];
                Subscribable2 observable5 = (Subscribable2) args[4];
                Subscribable2 observable6 = (Subscribable2) args[5];
                SixArgFunction sixArgFunction = (SixArgFunction) args[6];
                int nextInt5 = RandomSource.nextInt2();
                // (n | -13026) & (~n | 13025) equals n ^ -13026, because 13025 is ~-13026; the
                // check for observable2 uses the same pattern with -21009 and 21008.
                ObjectOps.requireNonNull(observable, ShortKeyDecoder.decode("", (short) ((nextInt5 | -13026) & (~nextInt5 | 13025))));
                short nextValue = (short) (IntSource.nextValue() ^ -26627);
                int nextValue2 = IntSource.nextValue();
                ObjectOps.requireNonNull(observable2, LongArrayFiller.decryptString("", nextValue, (short) ((nextValue2 | -21009) & (~nextValue2 | 21008))));
                int seed = SeedGenerator.getSeed();
                ObjectOps.requireNonNull(observable3, StringComparator.decodeString("", (short) (seed ^ 22311), (short) (SeedGenerator.getSeed() ^ 22273)));
                ObjectOps.requireNonNull(observable4, UuidTypeHandler.decodeString("", (short) (SeedStore.classSeed() ^ -6512), (short) (SeedStore.classSeed() ^ -32358)));
                short nextInt4 = (short) (Sequence.nextInt() ^ -19355);
                int nextInt35 = Sequence.nextInt();
                ObjectOps.requireNonNull(observable5, ObservableWrapper6.decodeString("", nextInt4, (short) (nextInt35 ^ -31311)));
                short s = (short) (RandomSeeds.nextInt3() ^ 23576);
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i2 = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int encodeStep = forCode.encodeStep(nextChar);
                    iArr[i2] = forCode.decodeStep(s + s + i2 + encodeStep);
                    // (i2 & 1) + (i2 | 1) equals i2 + 1; for example, i2 = 2 gives 0 + 3 = 3, so
                    // the index advances by exactly one.
                    i2 = (i2 & 1) + (i2 | 1);
                }
                ObjectOps.requireNonNull(observable6, new String(iArr, 0, i2));
                // The six-argument function is adapted by ClassFactoryC before combining, and it
                // comes first in the call, ahead of the sources.
                return Ops.combine(ClassFactoryC.adapt(sixArgFunction), observable, observable2, observable3, observable4, observable5, observable6);
            }
            default:
                return null;
        }
    }
}
