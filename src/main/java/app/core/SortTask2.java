/*
 * Pairs a LatchedFuture with a DownloadTask5 so that running the task registers a
 * LongResultCallback, built around that future, as a prompt on the download task. Both references
 * are final and set once in the constructor. A static sorted helper returns the contents of a
 * Comparable array sorted through ArrayOps.
 */
package app.core;

import java.util.Arrays;

@SuppressWarnings({ "rawtypes", "unchecked" })
public final class SortTask2 implements Runnable
{
    public final LatchedFuture target;
    public final DownloadTask5 downloadTask;

    public SortTask2( final LatchedFuture target, final DownloadTask5 downloadTask )
    {
        this.target = target;
        this.downloadTask = downloadTask;
    }

    // Rejects a null array; an empty array is returned as the same instance, while any other input
    // is sorted in a fresh copy.
    public static final Comparable[] sorted( Comparable[] items )
    {
        ObjectOps.requireNonNull( items,
            ChordProcessor.decodeString( "", ( short ) ( KeyboardCollector.keyCount() ^ 0xffffbb19 ) ) );

        if ( ! ( items.length == 0 ) )
        {
            // Sorting acts on this copy, so the caller's array keeps its order and the returned
            // array is a different object.
            final Object[] copy = Arrays.copyOf( items, items.length );

            // decode the message for the copy check, mixing in the shift table
            final short shift = ( short ) ( SplitterB.scaleOffset() ^ 0xffff9e79 );
            final int[] copyCodes = new int[ "".length() ];
            final CodePointReader copyReader = new CodePointReader( "" );
            int copyLength = 0;
            while ( copyReader.hasNext() )
            {
                final int codePoint = copyReader.next();
                final CharShifter shifter = CharShifter.of( codePoint );
                final short[] table = ShiftTable.values;
                final short key = table[ copyLength % table.length ];
                final int mixed = key ^ ( ( shift + shift ) + copyLength );
                copyCodes[ copyLength ] = shifter.fromOffset( mixed + shifter.toOffset( codePoint ) );
                copyLength++;
            }
            ResultChecks.requireResult( copy, new String( copyCodes, 0, copyLength ) );
            // Arrays.copyOf keeps the runtime array type of items, so this cast back to
            // Comparable[] succeeds.
            items = ( Comparable[] ) copy;

            // decode the message for the items check
            final short itemsShift = ( short ) ( Axis.renderId() ^ 0xffff8aaf );
            final int[] itemsCodes = new int[ "".length() ];
            final CodePointReader itemsReader = new CodePointReader( "" );
            int itemsLength = 0;
            while ( itemsReader.hasNext() )
            {
                final int codePoint = itemsReader.next();
                final CharShifter shifter = CharShifter.of( codePoint );
                itemsCodes[ itemsLength ] = shifter.fromOffset( shifter.toOffset( codePoint ) - ( itemsShift + itemsLength ) );
                itemsLength++;
            }
            RefreshTask2.requireNonNull( items, new String( itemsCodes, 0, itemsLength ) );

            ArrayOps.sort( ( Object[] ) items );
        }
        return items;
    }

    @Override
    public final void run()
    {
        {
            // The future is read from the field once and wrapped in a new callback for every run,
            // so each run adds another prompt.
            final LatchedFuture latchedFuture = this.target;
            
            this.downloadTask.addPrompt( new  LongResultCallback( latchedFuture ) );
        }
    }
}
