/*
 * Keeps the upstream Subscribable2 given at construction and hands it out through provideSource.
 * Both provideSource and invoke go through dispatch18, which reduces a selector modulo a
 * runtime-derived divisor. Case 5974 returns source, and any other remainder falls to the
 * superclass invoke.
 */
package app.core;

public abstract class AbstractSourceOperator<T, R> extends AbstractCollector<R> implements Provider2<T> {
    public final Subscribable2<T> source;

    public AbstractSourceOperator(Subscribable2<T> source) {
        this.source = source;
    }

    private Object dispatch18(int dataTypeIndex, Object... args) {
        int index = dataTypeIndex % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (index) {
            case 5974:
                return this.source;
            default:
                return super.invoke(index, args);
        }
    }

    @Override
    public final Subscribable2<T> provideSource() {
        return (Subscribable2) dispatch18(592840, new Object[0]);
    }

    @Override
    public Object invoke(int dataTypeIndex, Object... args) {
        return dispatch18(dataTypeIndex, args);
    }
}
