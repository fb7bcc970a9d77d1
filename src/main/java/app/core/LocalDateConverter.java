/*
 * Converts java.time.LocalDate values to and from java.sql.Date for persistence, passing null
 * through unchanged in both directions. The TypeConverter methods forward to handle, which picks a
 * case from the remainder of the operation code and either calls the typed overloads or returns
 * the mapped or persisted class. The static rename helper null-checks both of its arguments and
 * then returns FilterSource.sameContents for the source file and a File built from dest.
 */
package app.core;

import java.io.File;
import java.sql.Date;
import java.time.LocalDate;

public class LocalDateConverter implements TypeConverter {
	
	@Override
	public Class<LocalDate> getMappedType() {
		return (Class) handle(311619);
	}

	@Override
	public Class<Date> getPersistedType() {
		return (Class) handle(289870);
	}

	@Override
	public Object convertToMapped(Class type, Object source) {
		return handle(488607, type, source);
	}

	/**
	 * Date.toLocalDate keeps only the year, month and day of the SQL date.
	 */
	public LocalDate convertToMapped(Class<? extends LocalDate> type, Date source) {
		if (source == null) {
			return null;
		}
		return source.toLocalDate();
	}

	@Override
	public Object convertToPersisted(Object src) {
		return handle(449044, src);
	}

	/**
	 * Date.valueOf builds a java.sql.Date for the start of that day in the default time zone.
	 */
	public Date convertToPersisted(LocalDate src) {
		if (src == null) {
			return null;
		}
		return Date.valueOf(src);
	}
	
	@Override
	public Integer getMaxLength() {
		return (Integer) handle(493637);
	}
	
	/**
	 * Returns whatever FilterSource.sameContents reports for src and a File made from dest; no
	 * file is moved here.
	 */
	public static final boolean rename(File src, String dest) {
		return (boolean) dispatch(395644,src,dest);
	}
	
	/**
	 * The operation is reduced modulo 0x7c9f1820 XOR RandomSeeds.nextInt3(); a remainder with no
	 * case returns null.
	 */
	public static Object dispatch(int operation,Object... args){
		switch (operation % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 4: {
				File src = (File) args[0];
				String dest = (String) args[1];
				// decoded message for the null check of src
				short firstKey = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffdc93);
				int seed = MersenneTwisterRandom.randomInt();
				short firstMask = (short) (~-23645 & seed | ~seed & ~0x5c5c);
				int[] firstCodes = new int["".length()];
				CharCursor firstCursor = new CharCursor("");
				int firstLength = 0;
				while (firstCursor.hasNext()) {
					int codePoint = firstCursor.next();
					GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
					int value = codec.decode(codePoint);
					firstCodes[firstLength] = codec.encode(value - (firstKey + firstLength) + firstMask);
					firstLength++;
				}
				// src is checked before dest, so a call where both are null fails on src.
				AndroidCompat.notNull(src, new String(firstCodes, 0, firstLength));
				// decoded message for the null check of dest
				int secondSeed = ValueWrapper.classSeed();
				short secondKey = (short) ((secondSeed | 0xffffa2f9) & (~secondSeed | ~-23815));
				int[] secondCodes = new int["".length()];
				CharCursor secondCursor = new CharCursor("");
				int secondLength = 0;
				while (secondCursor.hasNext()) {
					int codePoint = secondCursor.next();
					GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
					int value = codec.decode(codePoint);
					secondCodes[secondLength] = codec.encode(secondKey + secondKey + secondLength + value);
					secondLength++;
				}
				AndroidCompat.notNull(dest, new String(secondCodes, 0, secondLength));
				return FilterSource.sameContents(src, new File(dest));
			}
		}
		return  null;
	}

	/**
	 * The remainder of the operation code selects the case, and any other remainder returns null.
	 * The conversion cases cast their arguments, so passing other types throws ClassCastException.
	 */
	private Object handle(int operation, Object... args) {
		Object result;
		switch (operation % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 651:
				result = convertToMapped((Class) args[0], (Date) args[1]);
				break;
			case 652:
				result = convertToPersisted((LocalDate) args[0]);
				break;
			case 1701:
				result = LocalDate.class;
				break;
			case 5681:
				result = null;
				break;
			case 6328:
				result = Date.class;
				break;
			default:
				return null;
		}
		return result;
	}

	@Override
	public Object invoke(int operation, Object... args) {
		return handle(operation, args);
	}
}
