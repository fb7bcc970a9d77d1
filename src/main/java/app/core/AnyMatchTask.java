/*
 * Runs ActivityBinder.doInBackground for its host as a BackgroundExecutor task, and offers a
 * static check over an int array. Each entry point passes a fixed id to a dispatcher. The
 * dispatcher picks a switch case from the id's remainder modulo 0x7c9f1820 XOR
 * RandomSeeds.nextInt3(), and a remainder that matches no case returns null. execute and 乎π亭 share
 * the instance dispatcher, while anyMatch uses the static one.
 */
package app.core;

import org.androidannotations.api.BackgroundExecutor;

public class AnyMatchTask extends BackgroundExecutor.Task
{
    /**
     * The binder handed to doInBackground; it is fixed at construction.
     */
    public final ActivityBinder host;
    
    private Object dispatch(final int n, final Object... array) {
		int i;
		i = (n % (0x7c9f1820 ^ RandomSeeds.nextInt3()));
		
		switch (i) {
		
        case 1: {
            try {
                ActivityBinder.doInBackground(this.host);
            }
            catch (Throwable uncaughtException) {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), uncaughtException);
            }
            return null;
        }
		}
		return null;
	}
    
    public static final boolean anyMatch(final int[] keySource, final KeyExtractor keyExtractor) {
		// The unboxing needs the dispatcher to reach the array-scan case; a null return would
		// throw a NullPointerException here.
		return (Boolean) dispatch2(382466, keySource, keyExtractor);
    }
    
    public static Object dispatch2(final int n, final Object... array) {
 		int i;
 		i = (n % (0x7c9f1820 ^ RandomSeeds.nextInt3()));
 		
		switch (i) {
		
        case 14: {
            final int[] array2 = (int[])array[0];
            final KeyExtractor keyExtractor = (KeyExtractor)array[1];
            MessageTask.checkNotNull(array2, ToggleState.decodeString("", (short)(Sequence.nextInt() ^ 0xFFFF9846)));
            MessageTask.checkNotNull(keyExtractor, BlockingFuture.decodeString("", (short)(SeedGenerator.getSeed() ^ 0x334A)));
            final int length = array2.length;
            boolean found = false;
            int b = 0;
            // A linear scan that stops at the first element for which the extractor returns true,
            // and an empty array yields false. For example, {3, 8, 5} with a predicate true only
            // for 8 checks two elements and returns true.
            while (b < length) {
                if ((Boolean)keyExtractor.extractKey(array2[b])) {
                    found = true;
                    break;
                }
                ++b;
            }
            return found;
        }
		}
		
		return null;
    }
    
	@Override
	public void	execute() {
		this.dispatch(474769, new Object[0]);
	}
	
	public Object 乎π亭(final int arg0, final Object... arg1) {
		return this.dispatch(arg0, arg1);
	}
    
    public AnyMatchTask(final ActivityBinder host, final String name, final long id, final String group) {
		super(name, id, group);
		this.host = host;
    }
}
