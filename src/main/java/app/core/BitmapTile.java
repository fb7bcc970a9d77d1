/*
 * Holds one tile's bitmap, its bounds rectangle, a visibility flag, an index and a level, with
 * equality decided only by the index and the four bound edges, so two tiles with different
 * bitmaps, visibility or level still compare equal. It also carries two static helpers over short
 * arrays: lastN1 returns the trailing elements of an array as a list, choosing a shortcut for
 * zero, one or all elements, and lastN returns a single element by position.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class BitmapTile
{
    public Bitmap bitmap;
    public RectF bounds;
    public boolean visible;
    public int index;
    public int level;

    /**
     * Stores each argument as given; the bounds rectangle is kept by reference, so later changes
     * to it also change this tile's equality.
     */
    public BitmapTile(
        final int index,
        final Bitmap bitmap,
        final RectF bounds,
        final boolean visible,
        final int level )
    {
        this.index = index;
        this.bitmap = bitmap;
        this.bounds = bounds;
        this.visible = visible;
        this.level = level;
    }

    /**
     * Returns the last drop elements of array in their original order, each converted through
     * ShortConverter.
     */
    public static final List lastN1( final short[] array, final int drop )
    {
        ObjectOps.requireNonNull( array,
            Statement7.decodeString( "", ( short ) ( SplitterB.scaleOffset() ^ 0xffffdaa3 ),
                ( short ) ( SplitterB.scaleOffset() ^ 0xffffc422 ) ) );

        // maxIndex is the array length and is used as the exclusive end of the returned slice.
        int maxIndex = array.length;
        // A negative drop is rejected with an IllegalArgumentException whose message places the
        // drop value between two built text pieces.
        if ( ! ( drop >= 0 ) )
        {
            // decode the parts of the error message
            final short shift = ( short ) ( Axis.renderId() ^ 0xffff96be );
            final short offset = ( short ) ( Axis.renderId() ^ 0xffffa1de );
            final int[] prefixCodes = new int[ "".length() ];
            final CodePointReader prefixReader = new CodePointReader( "" );
            int prefixLength = 0;
            while ( prefixReader.hasNext() )
            {
                final int codePoint = prefixReader.next();
                final CharShifter shifter = CharShifter.of( codePoint );
                prefixCodes[ prefixLength ] = shifter.fromOffset( shifter.toOffset( codePoint ) - ( shift + prefixLength ) + offset );
                prefixLength++;
            }

            final short suffixShift = ( short ) ( KeyboardCollector.keyCount() ^ 0xffffceaa );
            final int[] suffixCodes = new int[ "".length() ];
            final CodePointReader suffixReader = new CodePointReader( "" );
            int suffixLength = 0;
            while ( suffixReader.hasNext() )
            {
                final int codePoint = suffixReader.next();
                final CharShifter shifter = CharShifter.of( codePoint );
                suffixCodes[ suffixLength ] = shifter.fromOffset( ( suffixShift + suffixShift ) + suffixLength + shifter.toOffset( codePoint ) );
                suffixLength++;
            }

            throw new IllegalArgumentException(
                new StringBuilder( new String( prefixCodes, 0, prefixLength ) ).append( drop ).append( new String( suffixCodes, 0, suffixLength ) ).toString() );
        }

        if ( drop == 0 )
        {
            return TextFormatter.getItems();
        }
        else if ( drop >= maxIndex )
        {
            return ListWrappers.wrap( ShortArrayList.fromArray( array ) );
        }
        else if ( drop == 1 )
        {
            // A single element is the one at maxIndex - 1, the last slot.
            return Lists.singleton( ShortConverter.convert( BigDecimalSum.shortAt( array, maxIndex - 1 ) ) );
        }
        else
        {
            
            final List result = new ArrayList( drop );
            // The loop starts drop positions before the end: length 5 and drop 3 copy indices 2, 3
            // and 4.
            for ( int i = maxIndex - drop; i < maxIndex; i++ )
            {
                final Object value = ShortConverter.convert( BigDecimalSum.shortAt( array, i ) );
                result.add( value );
            }
            
            return result;
        }
    }

    @Override
    public boolean equals(
        final Object object )
    {
        // Bounds edges are compared with ==, so only the exact same float values match; the
        // bitmap, visible and level fields take no part.
        final boolean result =
            ( object instanceof BitmapTile ) &&
            ( ( ( BitmapTile )object ).index == index &&
            ( ( BitmapTile )object ).bounds.left == bounds.left &&
            ( ( BitmapTile )object ).bounds.right == bounds.right &&
            ( ( BitmapTile )object ).bounds.top == bounds.top &&
            ( ( BitmapTile )object ).bounds.bottom == bounds.bottom );

        return result;
    }

   public static Object lastN(short[] array, int value) {
      // Returns the element at position value, autoboxed; a position outside 0..length-1 throws
      // ArrayIndexOutOfBoundsException.
      return array[value];
   }
}
