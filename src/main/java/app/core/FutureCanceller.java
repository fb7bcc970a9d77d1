/*
 * Cancels the Future passed to consumeValue, using the interrupt flag given at construction. The
 * Future passed to the constructor goes to AtomicResource. Ids whose remainder modulo 0x7c9f1820
 * XOR RandomSeeds.nextInt3() matches no local case fall through to the parent's dispatch80.
 */
package app.core;

import java.util.concurrent.Future;

public final class FutureCanceller extends AtomicResource
{
    public final boolean mayInterruptIfRunning;
    
    private Object dispatch247(final int n, final Object... array) {
		int i;
		i = (n % (0x7c9f1820 ^ RandomSeeds.nextInt3()));
		
		switch (i) {
		
        case 1: {
            ((Future)array[0]).cancel(this.mayInterruptIfRunning);
            return null;
        }
		}
		// Passes the already-reduced remainder to the parent, not the raw id.
		return super.dispatch80(i, array);
	}
    
    @Override
    public Object dispatch80(final int i, final Object... array) {
		return this.dispatch247(i, array);
    }

    @Override
    public void consumeValue(final Object o) {
        this.dispatch247(369265, o);
    }
    
    public FutureCanceller(final Future<?> future, final boolean mayInterruptIfRunning) {
        super(future);
        this.mayInterruptIfRunning = mayInterruptIfRunning;
    }
}
