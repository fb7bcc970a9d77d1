/*
 * Describes the SQL BLOB column type for RowMapper3: the constructor registers Blob.class with
 * Types.BLOB, readValue3 reads a column through ResultSet.getBlob, and the default value is the
 * same EventKind.NULL_VALUE that createResult returns. A static mapNames helper pairs short ids
 * with names through a Combiner, and shiftLeft shifts a byte as an int.
 */
package app.core;

import java.sql.Blob;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class BlobTypeDescriptor
    extends RowMapper3
{
    //ctors
    public BlobTypeDescriptor()
    {
        super( Blob.class, Types.BLOB );
    }


    @SuppressWarnings( "boxing" )
    public static final List mapNames( final short[] ids, final Object[] names, final Combiner mapper )
    {
        // decode the message for the ids check
        final short idsShift = ( short ) ( SortMode.previousIndex() ^ 0x61cc );
        final int[] idsCodes = new int[ "".length() ];
        final CodePointReader idsReader = new CodePointReader( "" );
        int idsLength = 0;
        while ( idsReader.hasNext() )
        {
            final int codePoint = idsReader.next();
            final CharShifter shifter = CharShifter.of( codePoint );
            idsCodes[ idsLength ] = shifter.fromOffset( shifter.toOffset( codePoint ) - ( idsShift + idsLength ) );
            idsLength++;
        }
        ObjectOps.requireNonNull( ids, new String( idsCodes, 0, idsLength ) );

        // decode the message for the names check
        final short namesShift = ( short ) ( EventMux.colNamePtr() ^ 0xffffc332 );
        final int[] namesCodes = new int[ "".length() ];
        final CodePointReader namesReader = new CodePointReader( "" );
        int namesLength = 0;
        while ( namesReader.hasNext() )
        {
            final int codePoint = namesReader.next();
            final CharShifter shifter = CharShifter.of( codePoint );
            namesCodes[ namesLength ] = shifter.fromOffset( shifter.toOffset( codePoint ) - ( namesShift + namesShift + namesLength ) );
            namesLength++;
        }
        ObjectOps.requireNonNull( names, new String( namesCodes, 0, namesLength ) );

        ObjectOps.requireNonNull( mapper,
            RowUpdate8.decodeString( "", ( short ) ( StatisticsStack.ptrType() ^ 14616 ) ) );

        {
            // Only the shorter array's length is walked, so 3 ids and 2 names give 2 results and
            // the extra id is ignored.
            final int maxIndex = Math.min( ids.length, names.length );
            final List result = new ArrayList( maxIndex );

            for ( int i = 0; i < maxIndex; i++ )
            {
                final Object resultValue = mapper.combine( Short.valueOf( ids[ i ] ), names[ i ] );
                result.add( resultValue );
            }

            return result;
        }
    }


    public static final int shiftLeft( final byte v, final int m ) {
        // The byte is sign-extended to int before shifting: (byte) -1 << 4 gives -16, and Java
        // uses only the low 5 bits of m, so m = 33 shifts by 1.
        return v << m;
    }


    @Override
    public EventKind createResult() {
        return EventKind.NULL_VALUE;
    }

    @Override
    public Object getDefaultValue() {
        // Delegates to createResult, so both calls yield the same constant.
        return createResult();
    }

    @Override
    public Object readValue3(
        final ResultSet resultSet, final int column )
            throws SQLException
    {
        return resultSet.getBlob( column );
    }
}
