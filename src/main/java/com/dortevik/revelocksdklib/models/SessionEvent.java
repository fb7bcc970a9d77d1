/*
 * Builds an event name and nine value strings from encoded literals for the EventBatch
 * constructor. It records calls to send as DataBuffer entries. send passes eight arguments and a
 * fixed code to handle, which reduces the code modulo a seed-derived divisor. On 13 it appends a
 * buffer, and any other result goes to the parent dispatch.
 */
package com.dortevik.revelocksdklib.models;

import app.core.BooleanSingleWrapper;
import app.core.CodecBase;
import app.core.IntRangeIterator;
import app.core.JsonMapAccessor;
import app.core.MersenneTwisterRandom;
import app.core.Pair4;
import app.core.RandomSeeds;
import app.core.RandomSource;
import app.core.ResourceStrings;
import app.core.SeedGenerator;
import app.core.SeedStore;
import app.core.Sequence;
import app.core.StringCharReader;
import app.core.ToggleState;
import app.core.UserCheckboxListener;

public class SessionEvent extends EventBatch {
	public SessionEvent() {
		super(buildName(), buildValues());
	}

	// Decodes the protected event name literal char by char.
	private static String buildName() {
		// Two keys drive the shift, which is a table entry XORed with i*mseed+nseed, so index 0
		// uses table[0]^nseed and index 1 uses table[1]^(mseed+nseed).
		short nseed = (short) (RandomSeeds.nextInt3() ^ 0x341c);
		short mseed = (short) (RandomSeeds.nextInt3() ^ 0x25cd);
		int[] carr = new int["".length()];
		StringCharReader sc = new StringCharReader("");
		int i = 0;
		while (sc.hasNext()) {
			int ch = sc.nextChar();
			CodecBase codec = CodecBase.forCode(ch);
			int enc = codec.encodeStep(ch);
			short[] table = JsonMapAccessor.decodeTable;
			carr[i] = codec.decodeStep(enc - (table[i % table.length] ^ (i * mseed + nseed)));
			i++;
		}
		return (new String(carr,0,i));
	}
	private static String[] buildValues() {
		short cseed = (short) (SeedGenerator.getSeed() ^ 0x6013);
		int[] carr = new int["".length()];
		StringCharReader sc = new StringCharReader("");
		int i = 0;
		while (sc.hasNext()) {
			int ch = sc.nextChar();
			CodecBase codec = CodecBase.forCode(ch);
			int enc = codec.encodeStep(ch);
			// The key is XORed with the position, not added.
			carr[i] = codec.decodeStep(enc + (cseed ^ i));
			i++;
		}
		String StringValue = new String(carr,0,i);
		// cseed is reused with a new seed from SeedStore.classSeed(), and the loop subtracts three
		// times the key plus the position.
		cseed = (short) (SeedStore.classSeed() ^ -29382);
		carr = new int["".length()];
		sc = new StringCharReader("");
		i = 0;
		while (sc.hasNext()) {
			int ch = sc.nextChar();
			CodecBase codec = CodecBase.forCode(ch);
			int enc = codec.encodeStep(ch);
			carr[i] = codec.decodeStep(enc - (cseed + cseed + cseed + i));
			i++;
		}
		String BooleanValue = new String(carr,0,i);
		String NullValue = BooleanSingleWrapper.decryptString("", (short) (SeedGenerator.getSeed() ^ 0x2431));
		String NumberValue = Pair4.decodeString("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffffbd2c));
		String StringArray = ToggleState.decodeString("", (short) (MersenneTwisterRandom.randomInt() ^ 0xfffff574));
		short secondSeed = (short) (RandomSource.nextInt2() ^ -30137);
		carr = new int["".length()];
		sc = new StringCharReader("");
		i = 0;
		while (sc.hasNext()) {
			int ch = sc.nextChar();
			CodecBase codec = CodecBase.forCode(ch);
			int enc = codec.encodeStep(ch);
			// The shift is secondSeed plus the position, subtracted.
			carr[i] = codec.decodeStep(enc - (secondSeed + i));
			i++;
		}
		String DeviceIdHash = new String(carr,0,i);
		String EventTimestamp = UserCheckboxListener.decodeString("", (short) (SeedGenerator.getSeed() ^ 0x4e9e));
		short EventSignature = (short) (RandomSource.nextInt2() ^ -9507);
		// EventSignature is only the key passed to decodeText.
		String SchemaVersion = ResourceStrings.decodeText("", EventSignature);
		// Position in this array fixes each value's slot in EventBatch. The ninth value is decoded
		// inline from two consecutive Sequence.nextInt() results.
		return new String[] {StringValue, BooleanValue, NullValue, NumberValue, StringArray, DeviceIdHash,
				EventTimestamp, SchemaVersion, IntRangeIterator.decrypt("", (short) (Sequence.nextInt() ^ 0xffffb1bf),
				(short) (Sequence.nextInt() ^ 0xffffbe00))};
	}


	private Object handle(int n, Object... plist) {
		String[] entries;
		Boolean secondFlag;
		String secondText;
		Boolean firstFlag;
		Long thirdValue;
		String firstText;
		Long secondValue;
		Long firstValue;
		// This is the same reduction as DeviceEvent2: the divisor is read from
		// RandomSeeds.nextInt3() on every call.
		int n2 = n % (0x7c9f1820 ^ RandomSeeds.nextInt3());
		switch (n2) {
			case 13: {
				firstValue = (Long)plist[0];
				secondValue = (Long)plist[1];
				firstText = (String)plist[2];
				thirdValue = (Long)plist[3];
				firstFlag = (Boolean)plist[4];
				secondText = (String)plist[5];
				secondFlag = (Boolean)plist[6];
				entries = (String[])plist[7];
				// After a leading -1, the eight fields are written in send's parameter order, with
				// Booleans through addBoolean. A wrong type or a short plist throws before
				// anything is added.
				this.addEntry((new DataBuffer()).addInt(-1).addLong(firstValue).addLong(secondValue).addString(firstText).addLong(thirdValue).addBoolean(firstFlag).addString(secondText).addBoolean(secondFlag).addStringArray(entries));
				return null;
			}
		}
		// Other codes go to the parent with the reduced value.
		return super.dispatch(n2, plist);
	}

	public void send(Long firstValue, Long secondValue, String firstText, Long thirdValue, Boolean firstFlag, String secondText, Boolean secondFlag, String[] entries) {
		this.handle(606661, firstValue, secondValue, firstText, thirdValue, firstFlag, secondText, secondFlag, entries);
	}

	@Override
	public Object dispatch(int n, Object... plist) {
		return this.handle(n, plist);
	}
}
