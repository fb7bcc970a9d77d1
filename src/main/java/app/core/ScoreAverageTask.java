/*
 * A lazily configured component that listens to an ActivityTracker between initialize and release.
 * It answers warnings and messages by posting itself to the dispatcher as a runnable with normal
 * or urgent priority. A static helper averages short values.
 */
package app.core;

public class ScoreAverageTask extends LazyComponent implements MessageSink {

    public final ActivityTracker controller;

    public ScoreAverageTask( ConfigBundle config, ActivityTracker controller ) {
        super( config );
        this.controller = controller;
    }

    /**
     * Sums into a double so that large arrays cannot overflow an int, and returns NaN for an empty
     * array instead of dividing by zero; {1, 2, 4} gives 7 / 3 ≈ 2.333.
     */
    public final static double average( short[] nums ) {

        int key = AltKeyProvider.get();
        short offset = (short) (~1573 & key | ~key & 0x625);
        int[] codePoints = new int["".length()];
        EncodedStringReader reader = new EncodedStringReader( "" );
        int decoded = 0;
        while( reader.hasNext() ) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint( codePoint );
            codePoints[decoded] = codec.encode( (~decoded & offset | ~offset & decoded) + codec.decode( codePoint ) );
            decoded++;
        }
        ParameterChecks.checkNotNull( nums, new String( codePoints, 0, decoded ) );

        double avg = 0;
        int count = 0;

        for( short f : nums ) {
            avg += f;
            count++;
        }

        return count != 0 ? avg / count : Double.NaN;
    }

    @Override
    public void initialize() {
        controller.addListener( this );
    }

    @Override
    public void release() {
        // Guarded so release does nothing when no tracker was supplied.
        if( controller != null ) {
            controller.removeListener( this );
        }
    }

    @Override
    public void showWarning( final String message ) {
        try {
            // Any exception from posting is swallowed, so a warning can be lost without notice.
            getDispatcher().post( new PrioritizedRunnable( this, TaskPriority.NORMAL ) );
        } catch( Exception e ) {
            // Posting failures are ignored.
        }
    }

    @Override
    public void showMessage( final String message ) {
        try {
            getDispatcher().post( new PrioritizedRunnable( this, TaskPriority.URGENT ) );
        } catch( Exception e ) {
            // Posting failures are ignored.
        }
    }

    @Override
    public void setConfig( ConfigBundle config ) {
        super.setConfig( config );
    }

    @Override
    public ListenableMapper createValue() {
        return new PendingTask();
    }

}
