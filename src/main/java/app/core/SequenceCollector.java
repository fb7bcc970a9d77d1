package app.core;


public final class SequenceCollector {
    private SequenceCollector() {
    }

    // adds every item of the sequence to the destination and returns it
    public static java.util.Collection collectInto(ItemSequence sequence, java.util.Collection destination) {
        for (java.util.Iterator it = sequence.iterator(); it.hasNext(); ) {
            destination.add(it.next());
        }
        return destination;
    }
}
