/*
 * Forwards subscription, success and error signals to an owning GuardedRunnable, and offers static
 * helpers routed through an id-based switch. Each public method passes a fixed id to dispatch or
 * dispatchInternal, which picks a case by that id modulo a divisor built from
 * RandomSeeds.getSeed(). An id that lands on no case does nothing and yields null.
 */
package app.core;

public class CallbackForwarder implements ResultCallback11
{
	public final GuardedRunnable owner;
	
	public CallbackForwarder( GuardedRunnable owner )
	{
		this.owner = owner;
	}

	public static final void throwArithmeticException()
	{
		dispatch( 593462 );
	}

	public static Object dispatch( int p_id, Object... p_args )
	{
		// Which case an id reaches depends on the seed value at runtime, not on the id alone.
		switch( p_id % ( 0x7c9f1820 ^ RandomSeeds.getSeed() ) )
		{
			case 2:
			{
				short mask = (short)( BetaSeed.value() ^ 0x40a5 );
				int[] codePoints = new int[ "".length() ];
				CodePointReader reader = new CodePointReader( "" );
				int count = 0;
				while( reader.hasNext() )
				{
					int codePoint = reader.next();
					GlyphCodec codec = GlyphCodec.of( codePoint );
					// Each code point is shifted down by mask plus its position before it is
					// re-encoded.
					codePoints[ count ] = codec.fromValue( codec.toValue( codePoint ) - ( mask + count ) );
					count++;
				}
				String message = new String( codePoints, 0, count );
				throw new ArithmeticException( message );
			}

			case 3:
			{
				String text = (String)p_args[ 0 ];
				char searched = (Character)p_args[ 1 ];
				int from = (Integer)p_args[ 2 ];
				int seed = EpsilonSeed.value();
				short mask = (short)~( seed ^ 0x79fa );
				int[] codePoints = new int[ "".length() ];
				CodePointReader reader = new CodePointReader( "" );
				int count = 0;
				while( reader.hasNext() )
				{
					int codePoint = reader.next();
					GlyphCodec codec = GlyphCodec.of( codePoint );
					int value = codec.toValue( codePoint );
					codePoints[ count ] = codec.fromValue( value - ( mask + mask + count ) );
					count++;
				}
				// A null text fails here in checkNotNull, before indexOf is reached.
				MessageTask.checkNotNull( text, new String( codePoints, 0, count ) );
				return text.indexOf( searched, from );
			}

			default:
				return null;
		}
	}

	public static final int indexOf( String p_text, char p_char, int p_from )
	{
		// If dispatch returns null, this unboxing cast throws NullPointerException.
		return (Integer)dispatch( 171447, p_text, p_char, p_from );
	}
    
    @Override
    public void onSubscribe( Drainable d )
    {
        dispatchInternal( 427847, d );
    }

    @Override
    public void onSuccess( Object t )
    {
        dispatchInternal( 386070, t );
    }

    @Override
    public void onError( Throwable e )
    {
        dispatchInternal( 651493, e );       
    }

	public Object dispatchCallback( int p_id, Object... p_args )
	{
		return dispatchInternal( p_id, p_args );
	}

	private Object dispatchInternal( int p_id, Object... p_args )
	{
		switch( p_id % ( 0x7c9f1820 ^ RandomSeeds.getSeed() ) )
		{
			case 5831:
				// Stores the subscription in the owner's progress so a later drain can release it.
				this.owner.progress.setResource( (Drainable)p_args[ 0 ] );
				break;

			case 3618:
				// The resource is drained before the owner's callback runs.
				this.owner.progress.drain();
				this.owner.errorCallback.onSuccess( (Object)p_args[ 0 ] );
				break;

			case 5281:
				this.owner.progress.drain();
				this.owner.errorCallback.onError( (Throwable)p_args[ 0 ] );
				break;

			default:
				return null;
		}

		return null;
	}

   public static void throwError() {
   }

   public static void fix() {
   }
}
