package app.core;

/** A sequence of ints; also hands out the runtime key that the dispatch switches reduce their selectors by. */
public interface IntSequence extends ElementIterable<Integer> {
    static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
