/*
 * Provides two static helpers: toResult checks a ThrowingTask for null and hands it, wrapped in a
 * CallableTask3, to Schedulers2 for scheduling, while average walks an ElementIterable of Number
 * values and returns their mean. The instance fields count, ready and error are public and are not
 * touched by either helper.
 */
package app.core;

import java.util.Iterator;

@SuppressWarnings("boxing")
public class NumberStats
{
    public static long serialVersionUID = -2252972430506210021L;

              public int count;
              public boolean ready;
              public Exception error;

    public static AbstractCollector toResult(
        final ThrowingTask task )
    {
        ParamChecks.requireParam( task,
            FilterHolder.decodeString( "", ( short )( StatisticsStack.ptrType() ^ 16844 ), ( short )( StatisticsStack.ptrType() ^ 7075 ) ) );

        return Schedulers2.schedule( new CallableTask3<>( task ) );
    }

    public static final double average( final ElementIterable numbers )
    {
        // decode the message for the null check
        final short shift = ( short ) ( SeedCounter.value() ^ 0xffffc9f6 );
        final int[] codes = new int[ "".length() ];
        final CodePointReader reader = new CodePointReader( "" );
        int length = 0;
        while ( reader.hasNext() )
        {
            final int codePoint = reader.next();
            final CharShifter shifter = CharShifter.of( codePoint );
            codes[ length ] = shifter.fromOffset( ( shift + shift ) + length + shifter.toOffset( codePoint ) );
            length++;
        }
        ObjectOps.requireNonNull( numbers, new String( codes, 0, length ) );

        int count = 0;
        double sum = 0.0;
        {
            final Iterator iter = numbers.iterator();

            while ( iter.hasNext() )
            {
                // Each element is cast to Number, so any other element type throws
                // ClassCastException.
                final Number number = ( Number ) iter.next();
                // Only byteValue is summed, so 300 contributes 44 and 2.7 contributes 2.
                sum += number.byteValue();

                count++;
                
                // count turns negative only after wrapping past Integer.MAX_VALUE, which stops the
                // loop before the mean is computed from a wrapped count.
                if ( count < 0 )
                {
                    CallbackForwarder.throwError();
                }
            }
        }


        if ( count == 0 )
        {
            // An empty iterable gives NaN instead of dividing zero by zero.
            return Double.NaN;
        }
        else
        {
            return sum / count;
        }
    }
}
