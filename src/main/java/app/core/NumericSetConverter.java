/*
 * Passes a message, a Set class and an element class through to ClassKeyedMap2, and adds two
 * static conversions: a float to a BigDecimal rounded to a MathContext, and an int array to an
 * IntRange starting at 0.
 */
package app.core;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.Set;

/**
 * @param <T>
 * @param <S>
 * @param <E>
 */
public class NumericSetConverter< T, S extends Set< E >, E >
    extends ClassKeyedMap2< T, S, E >
{
    public NumericSetConverter(
        final String message,
        final Class< ? extends Set > setClass,
        final Class< E > elementClass )
    {
        super( message, setClass, elementClass );
    }

    public static final BigDecimal toDecimal(
        final float value,
        final MathContext context )
    {
        // decode the message for the null check
        final short shift = ( short ) ( StatisticsStack.ptrType() ^ 0x112f );
        final short offset = ( short ) ( StatisticsStack.ptrType() ^ 9876 );
        final int[] codes = new int[ "".length() ];
        final CodePointReader reader = new CodePointReader( "" );
        int length = 0;
        while ( reader.hasNext() )
        {
            final int codePoint = reader.next();
            final CharShifter shifter = CharShifter.of( codePoint );
            codes[ length ] = shifter.fromOffset( shifter.toOffset( codePoint ) - ( shift + length ) + offset );
            length++;
        }
        ObjectOps.requireNonNull( context, new String( codes, 0, length ) );
        // Going through String.valueOf keeps the float's shortest decimal text, so 0.1f becomes
        // 0.1 rather than its longer binary expansion, and the result is then rounded to the
        // context's precision.
        return new BigDecimal( String.valueOf( value ), context );
    }

    public static final IntRange fromInts( final int[] ints )
    {
        ObjectOps.requireNonNull( ints,
            GestureWrapper.decodeString( "", ( short ) ( KeyboardCollector.keyCount() ^ 0xffff83c4 ) ) );
        // The range starts at 0 and ends at the value ViewStateHolder.lengthOf gives for the
        // array.
        return new IntRange( 0, ViewStateHolder.lengthOf( ints ) );
    }
}
