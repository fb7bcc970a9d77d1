package app.core;

/** Two chainables run one after the other: the head first, then the tail. */
public final class ChainedPair implements Chainable {
    public final Chainable head;
    public final Chainable tail;

    public ChainedPair(Chainable head, Chainable tail) {
        this.head = head;
        this.tail = tail;
    }
}
