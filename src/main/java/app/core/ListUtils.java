package app.core;

import java.util.List;

/**
 * Collects array and list helpers.
 */
public final class ListUtils
{
	public static int intFour = 4;
	public static byte byteOne = 1;
	public static byte byteZero;
	public static byte byteThree = 3;
	public static int intOne = 1;
	public static byte byteTwo = 2;
	public static int intThree = 3;
	public static int intTwo = 2;

	/**
	 * Compares a range of an object array with the elements of a list
	 * for size and element ordering.
	 *
	 * @param leadingElements   the leading elements, expected to be objects in an object array.
	 * @param offset            the first index of the leadingElements to compare
	 * @param count             the number of leadingElements to compare
	 * @param trailingElements  the trailing elements in a List, expected elements should be equal by object equals
	 * @return true if the range and the list hold equal elements in the same order
	 */
	public static final boolean sameElements(Object[] leadingElements, int offset, int count, List trailingElements)
	{
		return (Boolean)dispatch
		(
			336296,
			leadingElements,
			offset,
			count,
			trailingElements
		);
	}

	public static Object dispatch( int p_id, Object... p_args )
	{
		switch( p_id % ( 0x7c9f1820 ^ RandomSeeds.getSeed() ) )
		{
			/*
			 * Compares a range of an object array with the elements of a list
			 * for size and element ordering.
			 */
			case 2:
				Object[] leadingElements = (Object[])p_args[ 0 ];
				int offset = ( Integer )p_args[ 1 ];
				int count = ( Integer )p_args[ 2 ];
				List trailingElements = (List)p_args[ 3 ];
				int trailingLen = trailingElements.size();
				boolean result = false;

				if( count == trailingLen )
				{
					result = true;

					for( int index = 0; index < count; ++index )
					{
						if( !EqualityHelper.safeEquals(leadingElements[ offset + index ], trailingElements.get( index )) ) {
							result = false;
							break;
						}
					}
				}

				return result;

			// Searches from the end of the array
			case 3:

				long[] coll = (long[])p_args[ 0 ];
				KeyExtractor predicate = (KeyExtractor)p_args[ 1 ];
				int idx = DeltaSeed.value();
				MessageTask.checkNotNull(coll, StringCipher.decodeString("", (short) (idx ^ 0x6a7f)));
				MessageTask.checkNotNull( predicate, UserCheckboxListener.decodeString( "", (short)( RandomSeeds.getSeed() ^ 0x5ffd ) ) );
				int l = coll.length;

				while( l-- > 0 )
				{
					long v = (long)coll[ l ];
					if( (Boolean)predicate.extractKey(v) )
						return v;
				}
				return null;
			default:
				break;
		}
		return null;
	}

    public static final Long findFirst(long[] coll, KeyExtractor predicate)
    {
	    return (Long)dispatch(375861, coll, predicate);
    }

   public static java.util.List listOf(Object obj) {
      return java.util.Collections.singletonList(obj);
   }

   public static java.util.List singletonList(Object obj) {
      return java.util.Collections.singletonList(obj);
   }

	/** A new list holding the elements of the collection in order. */
	public static List toList(java.util.Collection collection)
	{
		return new java.util.ArrayList(collection);
	}
}
