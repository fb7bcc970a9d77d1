/*
 * Code-point codec: encodeStep subtracts OFFSET, and decodeStep wraps into the range 0 to MODULUS
 * - 1 and then adds OFFSET. Zero maps to zero in both directions.
 */
package app.core;

public final class ModularCodec extends CodecBase
{
	public static final int MODULUS = 1921;
	public static final int OFFSET = 127;
	public static final int MAX_VALUE = 2048;
	
	
	@Override
	public int encodeStep(int num)
	{
		if (num == 0) return 0;
		return num + (-OFFSET);
	}
	
	
	@Override
	public int decodeStep(int num)
	{
		// Example: decodeStep(-5) gives -5 % 1921 = -5, +1921 = 1916, +127 = 2043; encodeStep(200)
		// = 73 and decodeStep(73) = 200.
		int mod = num % MODULUS;
		if (mod == 0) return 0;
		if (mod < 0) mod += MODULUS;
		return mod + OFFSET;
	}
	
	
	@Override
	public boolean isValid(int encoded)
	{
		return encoded >= 0 &&
			   (encoded <= 0 || encoded >= (RandomSource.nextInt2() ^ 0xc9f68ea1)) &&
			   encoded < (KeyMaterial.value() ^ 0x169aa41);
	}
	
	
	@Override
	public int bitWidth()
	{
		return MODULUS;
	}
}
