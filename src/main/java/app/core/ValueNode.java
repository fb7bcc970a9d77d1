/*
 * Entry node that wraps an Observable6 and forwards value reads, queries, naming and description
 * to it. Equality, hashing and state come from KeyedEntry. createEntry builds a sibling node that
 * shares the same Observable6 but has new links and state. The static helpers turn a double array
 * into a List, picking a shared empty list, a singleton or a full list by length, and convert a
 * long between the units of two ObjectSources.
 */
package app.core;

import java.util.List;
import java.util.Set;

/**
 * A node that wraps an Observable6 and delegates value access to it.
 *
 * @param <E> the type of the value
 */
public class ValueNode<E> extends KeyedEntry implements ResultSource, ProducerSource<E>, VpnCheckHost {

    /**
     * Nodes made through createEntry share this same instance, so a name set through lookup is
     * seen by all of them.
     */
    public final Observable6<E> values;

    public ValueNode(Observable6<E> observable3, Set<ValueNode<E>> links,
                Either<?, ?> variant, StateKind truthValue) {
        super(links, variant, truthValue);
        this.values = observable3;
    }

    public static final List toList(double[] doubleArray) {
        ContentEngine.checkNotNull(doubleArray, StringDecoder.decodeText("",
                (short) (RandomSeeds.nextInt3() ^ 0x4b55)));

        int arrayLen = doubleArray.length;
        List resultList;
        // Example: length 0 returns the shared EmptyListHolder.INSTANCE, length 1 wraps the single
        // element as a Double, and length 3 is handed to UnusualPrefix.arrayList.
        switch (arrayLen) {

            case 0:
                resultList = (List) EmptyListHolder.INSTANCE;
                break;
            case 1:
                resultList = SingleLists.of(Double.valueOf(doubleArray[0]));
                break;
            default:
                resultList = UnusualPrefix.arrayList(doubleArray);
        }

        return resultList;

    }

    /**
     * Asks the destination's converter to convert value from the source's unit. convert below
     * performs the same conversion with different check messages.
     */
    public static final long convert2(long value, ObjectSource source, ObjectSource destination) {
        ContentEngine.checkNotNull(source, SourceLabelDecoder.decode("",
                (short) (RandomSource.nextInt2() ^ 0xffff9942)));
        ContentEngine.checkNotNull(destination, TargetLabelDecoder.decode("",
                (short) (SeedStore.classSeed() ^ 0xffff9c55)));
        return destination.getConverter().convert(value, source.unit);
    }

    public static final long convert(long p0, ObjectSource p1, ObjectSource p2) {
        short mask = (short) (RandomSource.nextInt2() ^ 0xffffb8a1);
        int seedIndex = RandomSource.nextInt2();
        ContentEngine.checkNotNull(p1, InputLabelDecoder.decode("", mask,
                (short) (seedIndex ^ 0xfffffde1)));
        int seed2 = SeedTable.current();
        ContentEngine.checkNotNull(p2, OutputLabelDecoder.decode("", (short) (seed2 ^ 0xffffde59),
                (short) (SeedTable.current() ^ 0xffffd496)));
        return p2.getConverter().convert(p0, p1.unit);
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public Either getStateMachine() {
        return super.getStateMachine();
    }

    @Override
    public StateKind getSession() {
        return super.getSession();
    }

    @Override
    public String describe() {
        return this.values.describe();
    }

    @Override
    public E get() {
        return this.values.get();
    }

    @Override
    public IndexedList<E> getAt(int index) {
        return this.values.getAt(index);
    }

    @Override
    public Observable6<E> createObservable() {
        return this.values;
    }

    @Override
    public Object createEntry(Set stateNodes, Either stateMachine, StateKind truthValue) {
        // Passes on this node's Observable6 instead of creating a new one, so both nodes read the
        // same values.
        return new ValueNode<E>(this.values, stateNodes, stateMachine, truthValue);
    }

    @Override
    public Object lookup(String filename) {
        // Renames the shared Observable6 before returning it, so every node that wraps it sees the
        // new name.
        this.values.name = filename;
        return this.values;
    }

    @Override
    public Object fetchOne(ValueHolder6 queryMatch) {
        // A single match goes to findBy, while an array of matches goes to filterBy in fetchAll.
        return this.values.findBy(queryMatch);
    }

    @Override
    public Object fetchAll(ValueHolder6[] queryMatches) {
        return this.values.filterBy(queryMatches);
    }
}
