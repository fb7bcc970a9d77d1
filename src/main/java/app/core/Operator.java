package app.core;

/**
 * Turns an upstream {@link Observable5} into a downstream {@link Publisher}.
 *
 * @param <Upstream>   The item type of the input (upstream) Observable.
 * @param <Downstream> The item type of the output (downstream) Publisher.
 */
public interface Operator<Upstream, Downstream> {

    /**
     * Transforms the given source observable into a downstream publisher.
     *
     * @param source The upstream Observable5 to operate on.
     * @return The resulting Publisher (downstream).
     */
    Publisher<Downstream> apply(Observable5<Upstream> source);

    Object dispatch(int op, Object... args);


}
