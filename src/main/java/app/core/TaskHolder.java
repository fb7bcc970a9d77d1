package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskHolder implements Drainable
{
	public final AtomicReference<Drainable> ref;

	/**
	 * Constructs an empty TaskHolder.
	 */
	public TaskHolder()
	{
		this.ref = new AtomicReference<Drainable>();
	}

	/**
	 * Constructs a TaskHolder with the initial Drainable.
	 * @param initialTask the initial Drainable, not null (not verified)
	 */
	public TaskHolder(Drainable initialTask)
	{
		this.ref = new AtomicReference<Drainable>(initialTask);
	}

	/**
	 * Hands the Drainable to DisposableHelper.set for the held reference.
	 * @param task the Drainable to set
	 * @return the result of DisposableHelper.set
	 */
	public boolean trySet(Drainable task)
	{
		return (Boolean)dispatchInternal(573680, task);
	}

	/**
	 * Returns the current Drainable.
	 * @return the current Drainable, or CompletedFutures.EMPTY if it has been drained
	 */
	public Drainable getTask()
	{
		return (Drainable)dispatchInternal( 461581 );
	}

	@Override
	public void drain()
	{
		dispatchInternal( 394461 );
	}

	private Object dispatchInternal( int p_id, Object... p_args )
	{
		Object result = null;

		switch( p_id % ( 0x7c9f1820 ^ RandomSeeds.getSeed() ) )
		{
			case 2:
				result = DisposableHelper.set( ref, (Drainable)p_args[ 0 ] );
				break;

			case 3:
				result = DisposableHelper.replace( ref, (Drainable)p_args[ 0 ] );
				break;

			case 1:
				result = (Drainable)ref.get();

				if( result == DisposableHelper.DRAINED )
					result = CompletedFutures.EMPTY;
				break;

			case 6409:
				result = DisposableHelper.isDrained( ref.get() );
				break;

			case 5415:
				DisposableHelper.drain( ref );
				break;

			default:
				return null;
		}

		return result;
	}

	/**
	 * Returns true if the held Drainable has been drained.
	 * @return true if the held Drainable has been drained
	 */
	@Override
	public boolean isCancelled2()
	{
		return (Boolean)dispatchInternal(435019);
	}

	@Override
	public Object dispatchById( int p_id, Object... p_args )
	{
		return dispatchInternal( p_id, p_args );
	}

	/**
	 * Hands the Drainable to DisposableHelper.replace for the held reference.
	 * @param task the Drainable instance to hand over
	 * @return the result of DisposableHelper.replace
	 */
	public boolean clearIf( Drainable task )
	{
		return (Boolean)dispatchInternal(375861, task );
	}

	/**
	 * Zip two arrays and generate a List out of it.
	 * @param p_arr1 array number one
	 * @param p_arr2 array number two
	 * @param p_midFunc Function that puts the elements together to something new
	 * @return Resulting list out of both arrays.
	 */
	public static final List zipWith( int[] p_arr1, int[] p_arr2, Combiner p_midFunc )
	{
		return (List)dispatch
		(
			422022,
			p_arr1,
			p_arr2,
			p_midFunc
		);
	}

	public static Object dispatch( int p_id, Object... p_args )
	{
		List<Object> result = null;

		switch( p_id % ( 0x7c9f1820 ^ RandomSeeds.getSeed() ) )
		{
			// Zip two arrays and generate a List out of it.
			case 6:
				int[] arr1 = (int[])p_args[ 0 ];
				int[] arr2 = (int[])p_args[ 1 ];
				int seed1 = RandomSeeds.getSeed();
				int seed2 = RandomSeeds.getSeed();
				MessageTask.checkNotNull( arr1, DualKeyDecoder.decodeString( "", (short)( seed1 ^ 0x7dc0 ), (short)( seed2 ^ 0x3006 ) ) );
				short mask = (short)( EtaSeed.value() ^ 0xffffade6 );
				short offset = (short)( EtaSeed.value() ^ 0xffff8090 );
				int[] codePoints = new int[ "".length() ];
				CodePointReader reader = new CodePointReader( "" );
				int count = 0;
				while( reader.hasNext() )
				{
					int codePoint = reader.next();
					GlyphCodec codec = GlyphCodec.of( codePoint );
					codePoints[ count ] = codec.fromValue( codec.toValue( codePoint ) - ( mask + count ) + offset );
					count++;
				}
				MessageTask.checkNotNull( arr2, new String( codePoints, 0, count ) );
				Combiner midFunc = (Combiner)p_args[ 2 ];
				MessageTask.checkNotNull( midFunc, MessageDecoder.decodeText( "", (short)( GammaSeed.value() ^ 0xffff9078 ) ) );
				int minLen = Math.min( arr1.length, arr2.length );
				int i = 0;
				result = new ArrayList<Object>( minLen );

				while( i < minLen )
				{
					result.add( midFunc.apply( arr1[ i ], arr2[ i ] ) );
					i++;
				}
				break;
			default:
				break;
		}

		return result;
	}
}
