package app.core;

import java.io.IOException;

public class HeaderRecord {
	public final byte version;
	public final long timeFrom;
	public final long timeTo;
	public final int count;
	public final byte payload[];
	public final long checksum;
	public final short width;
	public final short offset;
	public final short length;
	public final int flagsValue;
	public final boolean firstFlag;
	public final boolean secondFlag;
	public final short left;
	public final short top;
	public final short right;
	public final short height;
	public final short depth;

	public HeaderRecord(EndianRandomAccessFile db) throws IOException {
		if(!MapFilters.checkHeader(db)){
			throw new IOException(IntRangeIterator.decrypt("",
					(short)(SeedGenerator.getSeed() ^ (0x583df597 ^ 0x583d892e)),
					(short)(SeedGenerator.getSeed() ^ (0x2bc0b9c1 ^ 0x2bc0cb68)) ));
		}

		final byte typeLong = db.readByte();
		firstFlag = (typeLong == 2) ? true : false;
		db.setWideLongs(firstFlag);
		final byte byteOrder = db.readByte();
		secondFlag = (byteOrder == 2) ? true : false;
		db.setSwapBytes(secondFlag);
		// Only header version 1 is supported
		byte headerVersion = db.readByte();
		if(headerVersion == 0x01){
			version = db.readByte();
			payload = db.readBytes(8);
			width = db.readShort();
			offset = db.readShort();
			count = db.readInt();
			timeFrom = db.readLong();
			timeTo = db.readLong();
			checksum = db.readLong();
			flagsValue = db.readInt();
			length = db.readShort();
			left = db.readShort();
			top = db.readShort();
			right = db.readShort();
			height = db.readShort();
			depth = db.readShort();
		}
		else{
			int key = DispatchKey.value() ^ (0x7045c4fe ^ 0xf3257776);
			short base = (short) (OffsetKey.value() ^ key);
			int[] chars = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int pos = 0;
			while (cursor.hasNext()){
				int code = cursor.nextCodePoint();
				CodecBase codec = CodecBase.forCode(code);
				chars[pos] = codec.decodeStep(base + pos + codec.encodeStep(code));
				pos++;
			}
			throw new IOException(new String(chars, 0, pos));
		}
	}
}
