/*
 * Adapts a Runnable so it can serve as a Callable and as a source whose subscribers see it run
 * once and then complete or fail. The subscription case gives the subscriber a Drainable from
 * ItemHolder.empty() and runs the task unless that handle is already cancelled. It signals onError
 * or onComplete only while the handle is still not cancelled. Two static helpers go through
 * dispatchStatic: one builds a RunnerThread with optional settings, and the other passes each
 * float with its index to a Combiner.
 */
package app.core;

import java.util.concurrent.Callable;

public final class RunnableCallable<T> extends AbstractCollector<T> implements Callable<T> {
    /**
     * The Runnable that both the subscription case and the plain-run case execute.
     */
    public final Runnable task;

    public RunnableCallable(Runnable runnable) {
        this.task = runnable;
    }

    private Object handleCall(int proxCall, Object... params) {
        int caseCode = proxCall % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (caseCode) {
            case 57: {
                ResultObserver4<? super T> s = (ResultObserver4<? super T>) params[0];
                // The subscriber gets the handle before the task runs so it can cancel first; each
                // later step checks isCancelled2 again.
                Drainable d = ItemHolder.empty();
                s.onSubscribe(d);
                if (!d.isCancelled2()) {
                    try {
                        this.task.run();
                    } catch (Throwable ex) {
                        // throwIfFatal handles the throwable before anything is signaled to the
                        // subscriber.
                        ErrorReporter3.throwIfFatal(ex);
                        if (!d.isCancelled2()) {
                            s.onError(ex);
                            return null;
                        }
                        // If the handle was cancelled during the run, the error does not go to the
                        // subscriber and is passed to ErrorReporter4 instead.
                        ErrorReporter4.reportError(ex);
                        return null;
                    }
                    if (!d.isCancelled2()) {
                        s.onComplete();
                    }
                }
                return null;
            }
            case 517: {
                // Runs the task directly with no result, and null is returned.
                this.task.run();
                return null;
            }
            default:
                // Other remainders go to the superclass with the reduced case code.
                return super.dispatch(caseCode, params);
        }
    }

    @Override
    public T call() throws Exception {
        return (T) handleCall(26893, new Object[0]);
    }

    @Override
    public void subscribeActual(ResultObserver4<? super T> s) {
        handleCall(57, s);
    }

    public static final Thread newThread(boolean now, boolean daemon, ClassLoader loader, String name, int priority, ValueSupplier2 valueSupplierType){
    	return (Thread) dispatchStatic(553971, now, daemon, loader, name, priority, valueSupplierType);
    }
    
    public static final float[] fillFloats(float[] floats, Combiner observable){
    	return (float[]) dispatchStatic(39641, floats, observable);
    }
    
    public static Object dispatchStatic(int selector, Object... params){
    	Object result;
    	switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
    	case 75: 
    		{
    			boolean start = (Boolean) params[0];
    			boolean daemon = (Boolean) params[1];
    			ClassLoader loader = (ClassLoader) params[2];
    			String name = (String) params[3];
    			int priority = (Integer) params[4];
    			ValueSupplier2 valueSupplier = (ValueSupplier2) params[5];
    			int seed = ShiftSeed.value();
    			short shift = (short) ((seed | 0xffffe5ac) & (~seed | ~-6740));
    			int[] codes = new int["^imbk".length()];
    			CodePointReader reader = new CodePointReader("^imbk");
    			int length = 0;
    			while (reader.hasNext()) {
    				int next = reader.next();
    				CharCodec codec = CharCodec.of(next);
    				int value = codec.toCode(next);
    				int doubled = shift + shift;
    				codes[length] = codec.fromCode(value - ((doubled & length) + (doubled | length)));
    				length++;
    			}
    			MessageTask.checkNotNull(valueSupplier, new String(codes, 0, length));
    			RunnerThread thread = new RunnerThread(valueSupplier);
    			// Each option applies only when set: daemon only if true, priority only if
    			// positive, name and loader only if non-null, and start only if requested.
    			// Otherwise the thread keeps its defaults and is returned unstarted.
    			if (daemon) {
    				thread.setDaemon(true);
    			}
    			if (priority > 0) {
    				thread.setPriority(priority);
    			}
    			if (name != null) {
    				thread.setName(name);
    			}
    			if (loader != null) {
    				thread.setContextClassLoader(loader);
    			}
    			if (start) {
    				thread.start();
    			}
    			result = thread;
    			break;
    		}
    		
    	case 77:
    		{
    			float[] array = (float[]) params[0];
    			result = array;
    			Combiner target = (Combiner) params[1];
    			short base = (short) (MaskSeed.value() ^ 0x306);
    			int[] codes = new int["".length()];
    			CodePointReader reader = new CodePointReader("");
    			int length = 0;
    			while (reader.hasNext()) {
    				int next = reader.next();
    				CharCodec codec = CharCodec.of(next);
    				int value = codec.toCode(next);
    				int sum = base + length;
    				while (value != 0) {
    					int partial = sum ^ value;
    					value = (sum & value) << 1;
    					sum = partial;
    				}
    				codes[length] = codec.fromCode(sum);
    				length++;
    			}
    			MessageTask.checkNotNull(result, new String(codes, 0, length));
    			int seed = OffsetSeed.value();
    			MessageTask.checkNotNull(target,
    					OffsetDecoder.decode("", (short) ((seed | 0xffffe30e) & (~seed | ~-7410)),
    					(short) (OffsetSeed.value() ^ 0xffffc56f)));
    			int index = 0;
    			// Calls accept(index, value) for each element in order, and the same array is
    			// returned. Example: {1.5f, 2f} gives accept(0, 1.5f) and then accept(1, 2f).
    			for (float j : array) {
    				target.accept(index, j);
    				index++;
    			}
    			break;
    		}

    	default:
    		return null;
    	}
    	return result;
    }
    
    @Override
    public Object dispatch(int selector, Object... params) {
        return handleCall(selector, params);
    }

}
