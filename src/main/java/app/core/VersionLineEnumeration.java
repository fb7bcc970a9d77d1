package app.core;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;

/**
 * An Enumeration over the distinct entries of a text file or of a text.
 * Every line is split into tokens and turned into a single entry.
 */
public class VersionLineEnumeration implements Enumeration
{
	// Iterator for entries
	public Iterator<String> iterator;
	// Collected entries
	public HashSet<String> entries;
	
	/**
	 * Reads the entries from the file whose path is decoded here.
	 * @throws IOException
	 */
	public VersionLineEnumeration() throws IOException
	{
		// Decode path
		short mask = (short)( AlphaSeed.value() ^ ( 0x705d6256 ^ 0x8fa2d914 ) );
		int[] codePoints = new int[ "".length() ];
		CodePointReader reader = new CodePointReader( "" );
		int count = 0;
		while( reader.hasNext() )
		{
			int codePoint = reader.next();
			GlyphCodec codec = GlyphCodec.of( codePoint );
			int value = codec.toValue( codePoint );
			short[] keys = KeyTable.KEYS;
			short key = keys[ count % keys.length ];
			codePoints[ count ] = codec.fromValue( value - ( key ^ ( mask + count ) ) );
			count++;
		}
		String path = new String( codePoints, 0, count );

		// Read this path and initialize this with its data
		readFile( new File( path ) );
	}
	
	/**
	 * Constructor to gain access to the data out of a text.
	 * @param p_content	The text whose lines are handled as entries.
	 */
	public VersionLineEnumeration( String p_content )
	{
		parseEntries( p_content );
	}
	
	/**
	 * Compare two versions segment by segment.
	 * @param version1		Version that should be checked against version2.
	 * @param version2		Version that is requested for comparison against version1.
	 * @return int signum if version1 > version2 = 1, if version1 < version2 = -1 and if
	 * version1 = version2 then 0 is returned.
	 */
	public static int compareVersions( String version1, String version2 )
	{
		int seed = BetaSeed.value();
		String separator = SeparatorDecoder.decode( "", (short)( seed ^ 0x44f5 ) );
		String[] vals1 = version1.split( separator );
	    String[] vals2 = version2.split( separator );
	    int i = 0;
	    
	    /*
	     * It may be that one string is longer, so we have to
	     * check until we got two different segments.
	     */
	    while( i < vals1.length && i < vals2.length && vals1[ i ].equals( vals2[ i ] ) )
	    	i++;

	    // Compare first non-equal ordinal number
	    if( i < vals1.length && i < vals2.length )
	    {
	    	// Only the part of a segment before the decoded marker is compared
	    	String seg1 = vals1[ i ];
	    	String seg2 = vals2[ i ];
	    	short mask = (short)( GammaSeed.value() ^ 0xffffdb7c );
	    	int[] codePoints = new int[ "".length() ];
	    	CodePointReader reader = new CodePointReader( "" );
	    	int count = 0;
	    	while( reader.hasNext() )
	    	{
	    		int codePoint = reader.next();
	    		GlyphCodec codec = GlyphCodec.of( codePoint );
	    		int value = codec.toValue( codePoint );
	    		short[] keys = KeyTable.KEYS;
	    		short key = keys[ count % keys.length ];
	    		codePoints[ count ] = codec.fromValue( ( key ^ ( mask + mask + count ) ) + value );
	    		count++;
	    	}
	    	String cutMarker = new String( codePoints, 0, count );
	    	String sub1 = seg1;
	    	String sub2 = seg2;
	    	int index;
	    	
	    	index = seg1.indexOf( cutMarker );
	    	int index2 = seg2.indexOf( cutMarker );
	    	if( index != -1 )
	    		sub1 = seg1.substring( 0 , index );
	    		
	    	if( index2 != -1 )
	    		sub2 = seg2.substring( 0 , index2 );

	    	int diff = Integer.valueOf( sub1 ).compareTo( Integer.valueOf( sub2 ) );
	    	return Integer.signum( diff );
	    }
	    
	    /*
	     * If there is a difference, the shorter is obviously smaller.
	     */
	    return Integer.signum( vals1.length - vals2.length );
	}
	
	/**
	 * Returns the second element of the given array.
	 * @param p_values		Array that must not be null.
	 * @return The element at index 1.
	 */
	public static final long secondElement( long[] p_values )
	{
		MessageTask.checkNotNull( p_values, StringCipher.decodeString( "", (short)( BetaSeed.value() ^ 0x54dc ) ) );
		return p_values[ 1 ];
	}
	
	@Override
	public boolean hasMoreElements()
	{
		return iterator.hasNext();
	}
	
	/**
	 * Goes through each line of the raw text data and adds an entry for it.
	 * @param p_content		Text data of a file.
	 */
	public void parseEntries( String p_content )
	{
		// Create entries new
		entries = new HashSet<String>();
		
		// Decode the line separator
		int seed = BetaSeed.value();
		short mask = (short)( DeltaSeed.value() ^ ( seed ^ 0xa22032a ) );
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
		String[] lines = p_content.split( new String( codePoints, 0, count ) );
		
		// Add every line to hash set
		for( String line : lines )
			addEntry( line );
		
		// Create iterator
		iterator = entries.iterator();
	}
	
	@Override
	public String nextElement()
	{
		return iterator.next();
	}
	
	/**
	 * Internal read operations of the file.
	 * @param p_file		File that is taken to read from.
	 */
	public void readFile( File p_file ) throws IOException
	{
		// A missing file cannot be read
		if( p_file != null )
		{
			// Create entries new
			entries = new HashSet<String>();
			
			try( FileReader fr = new FileReader( p_file ) )
			{
				try( BufferedReader br = new BufferedReader( fr ) )
				{
					String line = null;
					while( ( line = br.readLine() ) != null )
						addEntry( line );
				}
			}
			
			// Create iterator
			iterator = entries.iterator();
		}
		else
			throw new FileNotFoundException();
	}
	
	/**
	 * Splits the input line into tokens and adds the resulting entry
	 * to the internal hash set.
	 * @param p_line		Input line that is taken to gather its data
	 */
	public void addEntry( String p_line )
	{
		// Decode the token separator
		short mask = (short)( EpsilonSeed.value() ^ ( 0x143e6da7 ^ 0x69e7e55d ^ 0x82267584 ) );
		int[] codePoints = new int[ "".length() ];
		CodePointReader reader = new CodePointReader( "" );
		int count = 0;
		while( reader.hasNext() )
		{
			int codePoint = reader.next();
			GlyphCodec codec = GlyphCodec.of( codePoint );
			codePoints[ count ] = codec.fromValue( mask + count + codec.toValue( codePoint ) );
			count++;
		}
		String[] tokens = p_line.split( new String( codePoints, 0, count ) );
		int minTokens = RandomSource.nextInt2() ^ ( 0x2a9b071f ^ 0xe36d8938 );
		
		// There is only data, if we have enough tokens
		if( tokens.length >= minTokens )
		{
			String topic = tokens[ EtaSeed.value() ^ 0x169a244 ];

			if( tokens.length > minTokens )
			{
				// Join the remaining tokens back together
				for( int i = Sequence.nextInt() ^ 0x97d58b07; i < tokens.length ; i++ )
				{
					short partMask = (short)( EtaSeed.value() ^ ( 0x70e121fb ^ 0xd89cb0a ^ 0x8297277d ) );
					short partOffset = (short)( EtaSeed.value() ^ ( 0x23efb4d4 ^ 0xdc106d87 ) );
					int[] joinPoints = new int[ "".length() ];
					CodePointReader joinReader = new CodePointReader( "" );
					int joinCount = 0;
					while( joinReader.hasNext() )
					{
						int codePoint = joinReader.next();
						GlyphCodec codec = GlyphCodec.of( codePoint );
						int value = codec.toValue( codePoint );
						joinPoints[ joinCount ] = codec.fromValue( partMask + joinCount + value - partOffset );
						joinCount++;
					}
					topic += new String( joinPoints, 0, joinCount ) + tokens[ i ];
				}
			}

			// Decode the first prefix
			int step = DeltaSeed.value() ^ ( 0x7af158fd ^ 0x129a89c9 );
			short prefixMask = (short)( EtaSeed.value() ^ ( 0x1dd61bb6 ^ 0xe229e36d ) );
			short prefixStep = (short)( step ^ EtaSeed.value() );
			int[] prefixPoints = new int[ "".length() ];
			CodePointReader prefixReader = new CodePointReader( "" );
			int prefixCount = 0;
			while( prefixReader.hasNext() )
			{
				int codePoint = prefixReader.next();
				GlyphCodec codec = GlyphCodec.of( codePoint );
				int value = codec.toValue( codePoint );
				short[] keys = KeyTable.KEYS;
				short key = keys[ prefixCount % keys.length ];
				prefixPoints[ prefixCount ] = codec.fromValue( value - ( key ^ ( prefixCount * prefixStep + prefixMask ) ) );
				prefixCount++;
			}
			String prefix = new String( prefixPoints, 0, prefixCount );

			// Topics without one of the prefixes are added as they are
			if
			(
				!topic.startsWith( prefix )
				&&
				!topic.startsWith
				(
					PrefixDecoder.decodeText( "", (short)( GammaSeed.value() ^ ( 0xd78d4778 ^ 0x2872efdb ) ) )
				)
			)
				entries.add( topic );
			else
			{
				// Find the marker in the topic
				int start = BetaSeed.value() ^ 0xa2271c8;
				short markMask = (short)( ZetaSeed.value() ^ ( 0x6db033d ^ 0xf9248e9a ) );
				short markStep = (short)( ZetaSeed.value() ^ ( 0x31c747cf ^ 0x3c3926e9 ^ 0xf201c9ad ) );
				int[] markPoints = new int[ "".length() ];
				CodePointReader markReader = new CodePointReader( "" );
				int markCount = 0;
				while( markReader.hasNext() )
				{
					int codePoint = markReader.next();
					GlyphCodec codec = GlyphCodec.of( codePoint );
					int value = codec.toValue( codePoint );
					short[] keys = KeyTable.KEYS;
					short key = keys[ markCount % keys.length ];
					markPoints[ markCount ] = codec.fromValue( ( key ^ ( markMask + markMask + markCount * markStep ) ) + value );
					markCount++;
				}
				int index = topic.indexOf( new String( markPoints, 0, markCount ), start );
				
				// Keep only the part behind the marker
				if( index != ( GammaSeed.value() ^ ( 0x8cef0716 ^ 0x6d9e6ac3 ) ) )
				{
					topic = topic.substring( index + 1 );
					
					// Add the topic itself
					entries.add( topic );
				}
				else
					entries.add( topic );
			}
		}
	}
}
