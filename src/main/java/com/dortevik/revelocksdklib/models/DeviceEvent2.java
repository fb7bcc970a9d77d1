/*
 * Builds an event name and a fixed list of thirteen value strings from encoded literals and hands
 * both to the EventBatch constructor. It also turns a call to send into a DataBuffer entry. send
 * passes its twelve arguments and a fixed code to handle, which reduces the code modulo a
 * seed-derived divisor. When the result is 13, handle packs the arguments into a buffer and adds
 * it with addEntry. Any other result is passed on to the parent dispatch, and dispatch routes
 * external calls through the same handle.
 */
package com.dortevik.revelocksdklib.models;

import app.core.CodecBase;
import app.core.JsonMapAccessor;
import app.core.LongArrayFiller;
import app.core.LookupHelper;
import app.core.RandomSeeds;
import app.core.RandomSource;
import app.core.ScheduledTaskPool;
import app.core.SeedGenerator;
import app.core.SeedState;
import app.core.Sequence;
import app.core.StringCharReader;
import app.core.StringDecoderB;
import app.core.ToggleState;
import app.core.UuidTypeHandler;

public class DeviceEvent2 extends EventBatch {
	public DeviceEvent2() {
		// Both static builders run before the EventBatch constructor, so every instance recomputes
		// the name and values through fresh seed calls.
		super(buildName(), buildValues());
	}

	// Decodes the protected event name literal char by char.
	private static String buildName() {
		// The key mixes a Sequence.nextInt() result with a constant. Each character is shifted
		// back by twice the key plus its position, so index 0 subtracts 2*cseed and index 1
		// subtracts 2*cseed+1.
		short cseed = (short) (Sequence.nextInt() ^ -10197);
		// carr is sized to the literal's length so every character the reader yields has a slot. i
		// ends as the count actually written, which is what new String(carr,0,i) uses.
		int[] carr = new int["".length()];
		StringCharReader sc = new StringCharReader("");
		int i = 0;
		while (sc.hasNext()) {
			int ch = sc.nextChar();
			// A codec is chosen per character, and encodeStep and decodeStep bracket the shift so
			// the arithmetic is done in that codec's domain.
			CodecBase codec = CodecBase.forCode(ch);
			int enc = codec.encodeStep(ch);
			carr[i] = codec.decodeStep(enc - (cseed + cseed + i));
			i++;
		}
		return (new String(carr,0,i));
	}

	/**
	 * Each value comes either from a helper's decode routine given one or two seed-derived shorts,
	 * or from an inline loop with its own shift formula. Seed calls happen in source order, so
	 * reordering these lines changes which seed each value receives.
	 */
	private static String[] buildValues() {
		int a = SeedState.getSeedIndex();
		int b1 = SeedState.getSeedIndex();
		// a and b1 come from two consecutive getSeedIndex calls, giving the decoder two distinct
		// keys.
		String UserId = LongArrayFiller.decryptString("", (short) (a ^ 0x3f4b), (short) (b1 ^ 0x238c));
		// DeviceType and cseed serve only as keys. Both are added together with the position, so
		// index 2 adds DeviceType+cseed+2.
		short DeviceType = (short) (Sequence.nextInt() ^ -10928);
		short cseed = (short) (Sequence.nextInt() ^ 0xffffe196);
		int[] carr = new int["".length()];
		StringCharReader sc = new StringCharReader("");
		int i = 0;
		while (sc.hasNext()) {
			int ch = sc.nextChar();
			CodecBase codec = CodecBase.forCode(ch);
			int enc = codec.encodeStep(ch);
			carr[i] = codec.decodeStep(DeviceType + i + enc + cseed);
			i++;
		}
		String OsVersion = new String(carr,0,i);
		int b2 = SeedGenerator.getSeed();
		String DeviceModel = UuidTypeHandler.decodeString("", (short) (b2 ^ 0x7fd0), (short) (SeedGenerator.getSeed() ^ 0x5ce));
		// FirmwareVersion and DeviceId are keys as well. The shift is DeviceId minus
		// FirmwareVersion minus the position.
		short FirmwareVersion = (short) (RandomSource.nextInt2() ^ 0xffff8bf0);
		short DeviceId = (short) (RandomSource.nextInt2() ^ -15815);
		// carr and sc are rebuilt before each loop and i is reset, so characters from the previous
		// value never leak into the next.
		carr = new int["".length()];
		sc = new StringCharReader("");
		i = 0;
		while (sc.hasNext()) {
			int ch = sc.nextChar();
			CodecBase codec = CodecBase.forCode(ch);
			int enc = codec.encodeStep(ch);
			carr[i] = codec.decodeStep(enc - (FirmwareVersion + i) + DeviceId);
			i++;
		}
		String DeviceModelName = new String(carr,0,i);
		String NetworkOperator = StringDecoderB.decodeString("", (short) (SeedGenerator.getSeed() ^ 0x1d0a));
		int a6 = SeedState.getSeedIndex();
		String NetworkCarrierId = ScheduledTaskPool.decodeString("", (short) (a6 ^ 0x4277), (short) (SeedState.getSeedIndex() ^ 0x6cf7));
		String DeviceLocationHash = LookupHelper.convertChars("", (short) (Sequence.nextInt() ^ 0xffff9205),
				(short) (Sequence.nextInt() ^ 0xffffa3b8));
		short mseed = (short) (RandomSeeds.nextInt3() ^ 0x68d);
		carr = new int["".length()];
		sc = new StringCharReader("");
		i = 0;
		while (sc.hasNext()) {
			int ch = sc.nextChar();
			CodecBase codec = CodecBase.forCode(ch);
			int enc = codec.encodeStep(ch);
			// The key is XORed with the position rather than added: with mseed 0x10, index 1 adds
			// 0x11 and index 16 adds 0.
			carr[i] = codec.decodeStep(enc + (mseed ^ i));
			i++;
		}
		String SdkVersion = new String(carr,0,i);
		short seed = (short) (RandomSource.nextInt2() ^ -31169);
		carr = new int["".length()];
		sc = new StringCharReader("");
		i = 0;
		while (sc.hasNext()) {
			int ch = sc.nextChar();
			CodecBase codec = CodecBase.forCode(ch);
			int enc = codec.encodeStep(ch);
			// Three times the key plus the position is subtracted.
			carr[i] = codec.decodeStep(enc - (seed + seed + seed + i));
			i++;
		}
		String PSN = new String(carr,0,i);
		short inc = (short) (RandomSource.nextInt2() ^ -13490);
		carr = new int["".length()];
		sc = new StringCharReader("");
		i = 0;
		while (sc.hasNext()) {
			int ch = sc.nextChar();
			CodecBase codec = CodecBase.forCode(ch);
			int enc = codec.encodeStep(ch);
			// The shared table is cycled by i % table.length and XORed with inc plus the position.
			// An empty table would make the modulo throw ArithmeticException.
			short[] table = JsonMapAccessor.decodeTable;
			carr[i] = codec.decodeStep(enc - (table[i % table.length] ^ (inc + i)));
			i++;
		}
		String GUID = new String(carr,0,i);
		short code = (short) (RandomSeeds.nextInt3() ^ 0x14cd);
		carr = new int["".length()];
		sc = new StringCharReader("");
		i = 0;
		while (sc.hasNext()) {
			int ch = sc.nextChar();
			CodecBase codec = CodecBase.forCode(ch);
			int enc = codec.encodeStep(ch);
			carr[i] = codec.decodeStep(code + code + code + i + enc);
			i++;
		}
		String AppCode = new String(carr,0,i);
		String DeviceHost = ToggleState.decodeString("", (short) (RandomSource.nextInt2() ^ -27343));
		short CPU = (short) (RandomSource.nextInt2() ^ -8747);
		carr = new int["".length()];
		sc = new StringCharReader("");
		i = 0;
		while (sc.hasNext()) {
			int ch = sc.nextChar();
			CodecBase codec = CodecBase.forCode(ch);
			int enc = codec.encodeStep(ch);
			carr[i] = codec.decodeStep(enc - (CPU + i));
			i++;
		}
		// Array order fixes each value's position in EventBatch. The thirteenth value is built
		// from the last loop's buffer.
		return new String[] {UserId, OsVersion, DeviceModel, DeviceModelName,
				NetworkOperator, NetworkCarrierId, DeviceLocationHash, SdkVersion,
				PSN, GUID, AppCode, DeviceHost, new String(carr,0,i)};
	}


	private Object handle(int n, Object... plist) {
		String[] thirdList;
		Long thirdValue;
		String sixthText;
		String[] secondList;
		String fifthText;
		String fourthText;
		String thirdText;
		String secondText;
		Long secondValue;
		String firstText;
		String[] firstList;
		Long firstValue;
		// The divisor is read from RandomSeeds.nextInt3() on every call, so which case a given n
		// selects depends on that value. A zero divisor would throw ArithmeticException.
		int n2 = n % (0x7c9f1820 ^ RandomSeeds.nextInt3());
		switch (n2) {
			// Case 13 expects exactly send's twelve arguments in send's order. A wrong type fails
			// its cast with ClassCastException, and too few elements throw
			// ArrayIndexOutOfBoundsException.
			case 13: {
				firstValue = (Long)plist[0];
				firstList = (String[])plist[1];
				firstText = (String)plist[2];
				secondValue = (Long)plist[3];
				secondText = (String)plist[4];
				thirdText = (String)plist[5];
				fourthText = (String)plist[6];
				fifthText = (String)plist[7];
				secondList = (String[])plist[8];
				sixthText = (String)plist[9];
				thirdValue = (Long)plist[10];
				thirdList = (String[])plist[11];
				// After a leading -1, fields are written in a different order from the parameters;
				// for example, thirdList follows firstList, and firstText comes after secondText.
				// Readers must follow this sequence, not send's signature.
				this.addEntry((new DataBuffer()).addInt(-1).addLong(firstValue).addStringArray(firstList).addStringArray(thirdList).addString(thirdText).addString(secondText).addString(firstText).addLong(secondValue).addString(sixthText).addString(fourthText).addStringArray(secondList).addLong(thirdValue)
						.addString(fifthText));
				return null;
			}
		}
		// Unmatched codes go to the parent with the reduced n2, not the original n.
		return super.dispatch(n2, plist);
	}

	public void send(Long firstValue, String[] firstList, String firstText, Long secondValue, String secondText, String thirdText, String fourthText, String fifthText, String[] secondList, String sixthText, Long thirdValue, String[] thirdList) {
		// Routing through handle puts send's fixed code through the same reduction as external
		// dispatch calls.
		this.handle(415435, firstValue, firstList, firstText, secondValue, secondText, thirdText, fourthText, fifthText, secondList, sixthText, thirdValue, thirdList);
	}

	@Override
	public Object dispatch(int n, Object... plist) {
		return this.handle(n, plist);
	}
}
