/*
 * Runnable that holds a TaskExecutor and, when run, hands it to TaskExecutor.load through an
 * operation-code switch; it also offers a static helper that totals the long values a KeyExtractor
 * derives from a double array. Both entry points go through a switch whose code is first reduced
 * modulo a value built from RandomSeeds.nextInt3().
 */
package app.core;

public
class DisposeTask implements Runnable {
    public static long serialVersionUID = 1107649250281456395L;
    public final TaskExecutor source;

    public DisposeTask(TaskExecutor source) {
        this.source = source;
    }

    @Override
    public void run() {
         dispatchInstance(472259 );

    }

    /**
     * Sums the LongBoxer value that keySelector returns for each element, in array order, starting
     * from LongBoxer.create(0L); the total uses plain long addition, so it wraps on overflow.
     */
    public static final long sumMapped(double[] src, KeyExtractor keySelector) {

       return ((Long) dispatchStatic( 494552,src, keySelector));
    
   }

   public static Object dispatchStatic (int op ,Object ...os){
        switch (op % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                double[] srcValues = (double[]) os[0];
                KeyExtractor keySelector = (KeyExtractor) os[1];
                int seedC = SeedState.getSeedIndex();
                int seedD = SeedState.getSeedIndex();
                MessageTask.checkNotNull(srcValues, StringDecoderA.decryptString("", (short) (seedC ^ 12032), (short) (seedD ^ 459)));
                int seedE = Sequence.nextInt();
                MessageTask.checkNotNull(keySelector, ReduceSingleObserver.decodeText("", (short) (seedE ^ -24177)));
                long b = LongBoxer.create(0L);
                long c;

                for (double d : srcValues) {
                    // The extractor's result is cast to LongBoxer, so a selector returning any
                    // other type fails here with ClassCastException.
                    c = ((LongBoxer) keySelector.extractKey(d)).value;
                    b += c;
                }

                return b;
            }
            default:
                return null;
        }
   }

    /**
     * Only the matching reduced code loads source into TaskExecutor; any other code does nothing
     * and returns null.
     */
    private Object dispatchInstance (int op ,Object ...os){
        switch (op % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                TaskExecutor.load(this.source);
                return null;
            default:
                return null;
        }
    }

    public Object invokeOp ( int op , Object ...os ){
        return dispatchInstance(op, os);
    }

}
