/*
 * Android Service that exposes a Messenger backed by a PlaybackHandler2 bound to this service.
 * onBind builds the messenger, decodes a class name and a field name, stores the messenger into
 * that field of this instance by reflection, and returns the messenger's binder. A static helper
 * folds a long array into an accumulator through a Folder, passing each element's index.
 */
package app.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Messenger;

import java.lang.reflect.Field;

public class MessengerService extends Service {
	public Messenger messenger;

	/**
	 * Both values and folder are null-checked first; for an empty array the accumulator passed in
	 * is returned unchanged.
	 */
	public static final Object foldLongs(long[] values, Object accumulator, Folder folder) {
		short firstKey = (short) (RandomSeeds.nextInt3() ^ 0x3859);
		int secondSeed = RandomSeeds.nextInt3();
		NullChecks.checkNotNull(values,
				MessageTask.decrypt("", firstKey, (short) ((secondSeed | 0x23d4) & (~secondSeed | ~9172))));
		int baseSeed = KeySeeds.nextInt();
		short base = (short) (~-31277 & baseSeed | ~baseSeed & ~0x7a2c);
		int stepSeed = KeySeeds.nextInt();
		short step = (short) (~-15152 & stepSeed | ~stepSeed & ~0x3b2f);
		// Decode the message used for the second null check.
		int[] codes = new int["".length()];
		StringCharReader reader = new StringCharReader("");
		int index = 0;
		while (reader.hasNext()) {
			int ch = reader.nextChar();
			CodecBase codec = CodecBase.forCode(ch);
			int encoded = codec.encodeStep(ch);
			short[] table = JsonMapAccessor.decodeTable;
			short tableValue = table[index % table.length];
			// The offset is index * step plus base, added by the carry loop below.
			int offset = index * step;
			int carry = base;
			while (carry != 0) {
				int sum = offset ^ carry;
				carry = (offset & carry) << 1;
				offset = sum;
			}
			// ~offset & tableValue | ~tableValue & offset is offset XOR tableValue, so each code
			// is encoded minus that mix of the position offset and a table entry chosen by index %
			// table.length.
			codes[index] = codec.decodeStep(encoded - (~offset & tableValue | ~tableValue & offset));
			int increment = 1;
			while (increment != 0) {
				int sum = index ^ increment;
				increment = (index & increment) << 1;
				index = sum;
			}
		}
		NullChecks.checkNotNull(folder, new String(codes, 0, index));
		int length = values.length;
		int position = 0;
		int counter = 0;
		while (position < length) {
			long value = values[position];
			accumulator = folder.fold(counter, accumulator, value);
			// (position & 1) + (position | 1) equals position + 1; for 2 it is 0 + 3 = 3, for 3 it
			// is 1 + 3 = 4.
			position = (position & 1) + (position | 1);
			// Counter moves in step with position, so folder.fold receives the zero-based index of
			// each value.
			counter = (counter & 1) + (1 | counter);
		}
		return accumulator;
	}

	@Override
	public IBinder onBind(Intent intent) {
		// The handler gets this service, so messages sent to the binder are handled in its
		// context.
		Messenger messenger = new Messenger(new PlaybackHandler2(this));
		int classSeed = MersenneTwisterRandom.randomInt();
		int classMask = ~-512661719 & classSeed | ~classSeed & 0xe1716729;
		int keySeed = KeySeeds.nextInt();
		short classKey = (short) ((keySeed | classMask) & (~keySeed | ~classMask));
		// Decode the class name for the reflective lookup.
		int[] codes = new int["".length()];
		StringCharReader reader = new StringCharReader("");
		int index = 0;
		while (reader.hasNext()) {
			int ch = reader.nextChar();
			CodecBase codec = CodecBase.forCode(ch);
			// Each code is the encoded character minus classKey XOR index, written as (a | b) &
			// (~a | ~b).
			codes[index] = codec.decodeStep(codec.encodeStep(ch) - ((classKey | index) & (~classKey | ~index)));
			int increment = 1;
			while (increment != 0) {
				int sum = index ^ increment;
				increment = (index & increment) << 1;
				index = sum;
			}
		}
		String className = new String(codes, 0, index);
		int fieldSeed = MersenneTwisterRandom.randomInt();
		int fieldConstant = 0x4a9f615e ^ 0xabee5e37;
		int fieldMask = ~fieldConstant & fieldSeed | ~fieldSeed & fieldConstant;
		int generatorSeed = SeedGenerator.getSeed();
		int sequenceSeed = Sequence.nextInt();
		String fieldName = LongArrayFiller.decryptString("",
				(short) ((sequenceSeed | fieldMask) & (~sequenceSeed | ~fieldMask)),
				(short) (Sequence.nextInt() ^ (generatorSeed | 0x686b9079) & (~generatorSeed | ~1751879801)));
		try {
			Class<?> type = Class.forName(className);
			Field field;
			// The constant condition selects getField, which finds public fields, inherited ones
			// included.
			if (1 != 0) {
				field = type.getField(fieldName);
			} else {
				field = type.getDeclaredField(fieldName);
			}
			field.setAccessible(true);
			// The field is set on this service, so it must be an instance field whose type accepts
			// a Messenger.
			field.set(this, messenger);
		} catch (Throwable e) {
		}
		// The binder is returned even if the reflective lookup or assignment threw, because the
		// catch block swallows the Throwable.
		return messenger.getBinder();
	}
}
