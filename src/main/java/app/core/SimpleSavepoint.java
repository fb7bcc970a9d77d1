/*
 * A java.sql.Savepoint holding a fixed id and name, plus two static helpers, grouping into lists
 * and counting leading zero bits of a byte, reachable by numeric dispatch.
 */
package app.core;

import java.sql.SQLException;
import java.sql.Savepoint;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SimpleSavepoint implements Savepoint {
	public final int savepointId;
	public final String savepointName;
	
	public SimpleSavepoint( int savepointId, String savepointName ) {
		this.savepointId = savepointId;
		this.savepointName = savepointName;
	}

	// Groups the transformed elements into lists under the key computed for each element
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static final Map groupValuesInto( Object[] elements, Map destination, Transformer keySelector,
			Transformer valueTransform ) {
		// Each new key gets a fresh list and later elements append to it. Example: elements {1, 2,
		// 3}, key by oddness, identity values give {true=[1, 3], false=[2]}. A key already mapped
		// to a non-List value throws ClassCastException.
		for ( Object element : elements ) {
			Object key = keySelector.transform( element );
			Object values = destination.get( key );
			if ( values == null ) {
				values = new ArrayList<>();
				destination.put( key, values );
			}
			( (List) values ).add( valueTransform.transform( element ) );
		}
		return destination;
	}

	@SuppressWarnings("rawtypes")
	public static Object invokeStatic( int methodId, Object... args ) {
		switch ( methodId % ( 0x7c9f1820 ^ DispatchSeed.value() ) ) {
		case 2:
			return groupValuesInto( (Object[]) args[0], (Map) args[1], (Transformer) args[2], (Transformer) args[3] );
		case 3:
			return countLeadingZeroBits( (Byte) args[0] );
		default:
			return null;
		}
	}

	// Leading zero bits within the 8 bits of the byte
	public static final int countLeadingZeroBits( byte b ) {
		// Masking with 0xff drops sign extension, and subtracting 24 removes the upper int bits.
		// Example: 0x10 gives 27 - 24 = 3, and 0 gives 8.
		return Integer.numberOfLeadingZeros( b & 0xff ) - 24;
	}
	
	@Override
	public int getSavepointId() throws SQLException {
		return savepointId;
	}
	@Override
	public String getSavepointName() throws SQLException {
		return savepointName;
	}

	public Object invoke( int methodId, Object... args ) {
		switch ( methodId % ( 0x7c9f1820 ^ DispatchSeed.value() ) ) {
		case 2195:
			return savepointId;
		case 2196:
			return savepointName;
		default:
			return null;
		}
	}
}
