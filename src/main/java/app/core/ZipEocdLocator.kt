/*
 * Reads a block that ends at a given file position, and computes a grown array capacity. The
 * finder reads a fixed-size little-endian trailer before startPos and checks two longs against
 * constants. It takes the block size from the trailer and returns the block only if the block's
 * leading size repeats it. Each failed check throws DecodeException.
 */
package app.core

import android.util.Pair
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

class ZipEocdLocator() {

	constructor(marker: ConstructorMarker?) : this()

	private fun route(selector: Int, vararg args: Any?): Any? = when (selector % (0x7c9f1820 xor DispatchKey.value())) {
		1 -> {
			val current = args[0] as Int
			val required = args[1] as Int
			// Half the current size is added, so current 10 gives 15; if that is below required,
			// required is used, so required 20 gives 20.
			val half = current shr 1
			var grown = current + half
			// Comparing differences sends a wrapped sum to the cap: current 2000000000 wraps to
			// -1294967296, both differences wrap positive, and with required 2000000001 the result
			// is 2147483639.
			if (grown - required < 0) {
				grown = required
			}
			if (grown - 2147483639 > 0) {
				grown = if (required > 2147483639) Int.MAX_VALUE else 2147483639
			}
			grown
		}
		else -> null
	}

	/**
	 * Forwards both ints to route under a fixed selector and casts the result to Int.
	 */
	fun saturatedAdd(a: Int, b: Int): Int = route(191227, a, b) as Int

	fun dispatch(selector: Int, vararg args: Any?): Any? = route(selector, *args)

	companion object {

		// Reads the size-prefixed block that ends at startPos and returns it with its offset
		@JvmStatic
		@Throws(IOException::class, DecodeException::class)
		fun findEndOfCentralDirectory(file: RandomAccessFile, startPos: Long): Pair<ByteBuffer, Long> {
			val seed = SeedSource.longValue()
			val thresholdKey = (0x523aab58cdaf886cL or 0xe0a71832c60a3eacUL.toLong()) and (5925236657655613548L.inv() or (-2258810081753022804L).inv())
			// A startPos below the seed-derived minimum skips all reading and ends in the startPos
			// exception at the bottom.
			if (startPos >= (seed xor thresholdKey)) {
				val salt = SaltSource.value()
				val capacityKey = ((-1949563577).inv() and 0x1c198e5e) or (471436894.inv() and 0x8bcc0547.toInt())
				val buffer = ByteBuffer.allocate(salt xor capacityKey)
				buffer.order(ByteOrder.LITTLE_ENDIAN)
				// The trailer is the capacity bytes just before startPos; readFully fills the
				// backing array and leaves the position at zero, so only absolute reads are used.
				file.seek(startPos - buffer.capacity())
				file.readFully(buffer.array(), buffer.arrayOffset(), buffer.capacity())

				// Both trailer magic values must match before the stored size is trusted
				val mask = SeedGenerator.getSeed()
				val firstMagicKey = (0x7cd24758 or 0xeb466b50.toInt()) and (2094155608.inv() or (-347706544).inv())
				if (buffer.getLong(mask xor firstMagicKey) == ((0x16174166fcce54f8L or 0x36702835dc8504b9L) and (1591812903882609912L.inv() or 3922679487237784761L.inv()))) {
					val offsetSeed = MersenneTwisterRandom.randomInt()
					// If either long mismatches, control falls to the exception built after this
					// block.
					if (buffer.getLong((512660026.inv() and offsetSeed) or (offsetSeed.inv() and 0x1e8e923a)) == ((0x60be9ad830078946L or 0x528abab35368e504L) and (6971179526525520198L.inv() or 5947771537257456900L.inv()))) {
						val blockSize = buffer.getLong(0)
						// The size must be at least the trailer length and at most a
						// MaskSource-derived maximum; failing either bound reaches the size
						// exception.
						if (blockSize >= buffer.capacity()) {
							val maxSeed = MaskSource.longValue()
							if (blockSize <= ((maxSeed or 0x2d059588e86bd3f7L) and (maxSeed.inv() or 3244163521837782007L.inv()))) {
								val lengthSeed = SeedSource.longValue()
								val lengthKey = ((-5576103495571491096L).inv() and lengthSeed) or (lengthSeed.inv() and 0xb29db36a0ba5b6e8UL.toLong())
								// The read length adds a SeedSource-derived amount to the block
								// size and narrows the sum to Int.
								val totalSize = (lengthKey + blockSize).toInt()
								val blockOffset = startPos - totalSize
								// A length greater than startPos would begin before the file
								// start, so the negative offset is reported instead of seeking.
								if (blockOffset < 0L) {
									val offsetKey = (1094042479.inv() and 0x42288aa0) or (1109953184.inv() and 0x4135c36f)
									val offsetMessage = StringCipher.decode("",
											(MaskSource.value() xor ((52247563.inv() and offsetKey) or (offsetKey.inv() and 0x31d3c0b))).toShort()) + blockOffset
									throw DecodeException(offsetMessage)
								}
								val block = ByteBuffer.allocate(totalSize)
								block.order(ByteOrder.LITTLE_ENDIAN)
								file.seek(blockOffset)
								file.readFully(block.array(), block.arrayOffset(), block.capacity())
								val storedSize = block.getLong(0)
								// Only when the block's first long repeats the trailer's size is
								// the block returned with its file offset.
								if (storedSize == blockSize) {
									return Pair.create(block, blockOffset)
								}
								// The mismatch message joins a decoded prefix, the stored size, a
								// decoded separator and the trailer's size.
								val builder = StringBuilder()
								val prefixKey = 0x445ebc2d xor 0xbba11469.toInt()
								val prefixSeed = SeedSource.value()
								val prefixShift = (prefixSeed xor prefixKey).toShort()
								val prefix = IntArray("".length)
								val prefixReader = CodePointReader("")
								var prefixLength = 0
								while (prefixReader.hasMore()) {
									val codePoint = prefixReader.nextCodePoint()
									val codec = GlyphCodec.forCodePoint(codePoint)
									val decoded = codec.decode(codePoint)
									val table = CipherTable.keys
									val tableKey = table[prefixLength % table.size]
									val doubled = prefixShift + prefixShift
									val shifted = doubled + prefixLength
									val mixed = tableKey.toInt() xor shifted
									prefix[prefixLength] = codec.encode(mixed + decoded)
									prefixLength++
								}
								builder.append(String(prefix, 0, prefixLength)).append(storedSize)
								val separatorKey = 0x54ff50aa xor 0xab009e41.toInt()
								val separatorSeed = SeedSource.value()
								val mismatchMessage = builder.append(StringMask.decode("", (separatorKey xor separatorSeed).toShort()))
										.append(blockSize).toString()
								throw DecodeException(mismatchMessage)
							}
						}
						val sizeKey = 0x71f7d41c xor 0x8e082700.toInt()
						// Reached when the block size fails either bound; the message ends with
						// that size.
						val sizeMessage = StringShift.decode("", (SaltSource.value() xor sizeKey).toShort()) + blockSize
						throw DecodeException(sizeMessage)
					}
				}
				// Reached when either trailer long mismatches; the message is decoded from two
				// ShiftSource-derived shifts and carries no value.
				val magicKey = 0x7722aab8 xor 0x6ddd3815
				val magicMask = (magicKey or 0xe500078b.toInt()) and (magicKey.inv() or (-452982901).inv())
				val secondShiftKey = ShiftSource.value() xor 0xfe96131d.toInt()
				val firstShiftSeed = ShiftSource.value()
				val firstShift = (magicMask xor firstShiftSeed).toShort()
				val secondShiftSeed = ShiftSource.value()
				val secondShift = (secondShiftSeed xor secondShiftKey).toShort()
				val magicText = IntArray("".length)
				val magicReader = CodePointReader("")
				var magicLength = 0
				while (magicReader.hasMore()) {
					val codePoint = magicReader.nextCodePoint()
					val codec = GlyphCodec.forCodePoint(codePoint)
					magicText[magicLength] = codec.encode(firstShift + magicLength + codec.decode(codePoint) - secondShift)
					magicLength++
				}
				throw DecodeException(String(magicText, 0, magicLength))
			}
			val startSeed = SeedSource.value()
			val startKey = (0x82c2c1b or 0xfc76116b.toInt()) and (137112603.inv() or (-59371157).inv())
			val firstKey = startSeed xor startKey
			val saltSeed = SaltSource.value()
			val secondKey = (saltSeed or 0x682a2a7d) and (saltSeed.inv() or 1747593853.inv())
			val firstSeed = SeedSource.value()
			val secondSeed = SeedSource.value()
			// Only the failed startPos check leads here, and the message ends with startPos.
			val startMessage = StringRotor.decode("",
					(firstKey xor firstSeed).toShort(), (secondKey xor secondSeed).toShort()) + startPos
			throw DecodeException(startMessage)
		}
	}
}
