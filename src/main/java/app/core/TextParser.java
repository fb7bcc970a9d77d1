/*
 * Offers two static helpers. decodeBytes returns the single byte accepted by a predicate, wrapped
 * in a ByteWrapper. parseChars maps each character of a sequence to an iterable and joins all the
 * results into one list. Both reject null arguments with MessageTask.checkNotNull before doing any
 * work. Both route through dispatch, whose case depends on the id taken modulo a mask XORed with
 * RandomSeeds.nextInt3().
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TextParser {
	public static final ByteWrapper decodeBytes(byte[] bytes, KeyExtractor predicate) {
		return (ByteWrapper) dispatch(613244, bytes, predicate);
	}

	public static Object dispatch(int fid, Object... args) {
		switch (fid % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
		case 2: {
			byte[] bytes = (byte[]) args[0];
			KeyExtractor predicate = (KeyExtractor) args[1];
			MessageTask.checkNotNull(bytes,
					CharUnmasker.unmask("", (short) (SeedTable.current() ^ 0xffffcac3)));
			MessageTask.checkNotNull(predicate, PairKeyDecoder.decode("",
					(short) (SeedTable.current() ^ 0xffff9619),
					(short) (SeedTable.current() ^ 0xffffb9f7)));
			boolean found = false;
			ByteWrapper single = null;
			// Each byte goes through ByteWrapper.mask before testing; the predicate sees
			// ByteWrapper.extract of that masked byte, and the masked byte is what gets wrapped.
			for (byte element : bytes) {
				byte masked = ByteWrapper.mask(element);
				if (((Boolean) predicate.extractKey(ByteWrapper.extract(masked)))) {
					// more than one match yields no result
					if (found) {
						return null;
					}
					single = new ByteWrapper(masked);
					found = true;
				}
			}
			// Null comes back both when nothing matches and, through the early return above, when
			// a second match is found; e.g. if two of three bytes pass, the loop stops at the
			// second one.
			if (found) {
				return single;
			} else {
				return null;
			}
		}
		case 3: {
			CharSequence sequence = (CharSequence) args[0];
			KeyExtractor transform = (KeyExtractor) args[1];
			int firstSeed = IntSource.next();
			short firstKeyA = (short) (~-14684 & firstSeed | ~firstSeed & ~0x395b);
			int secondSeed = IntSource.next();
			short firstKeyB = (short) (~-17768 & secondSeed | ~secondSeed & ~0x4567);
			// message for the null check on the sequence
			int[] sequenceMessage = new int["".length()];
			StringCharReader sequenceReader = new StringCharReader("");
			int sequenceLength = 0;
			while (sequenceReader.hasNext()) {
				int next = sequenceReader.nextChar();
				CodecBase codec = CodecBase.forCode(next);
				sequenceMessage[sequenceLength] = codec.decodeStep(firstKeyA + sequenceLength
						+ codec.encodeStep(next) + firstKeyB);
				sequenceLength += 1;
			}
			MessageTask.checkNotNull(sequence, new String(sequenceMessage, 0, sequenceLength));
			int thirdSeed = SeedBank.current();
			short secondKeyA = (short) ((thirdSeed | 0xfffffc7f) & (~thirdSeed | ~-897));
			short secondKeyB = (short) (SeedBank.current() ^ 0xffffc29c);
			// message for the null check on the transform
			int[] transformMessage = new int["".length()];
			StringCharReader transformReader = new StringCharReader("");
			int transformLength = 0;
			while (transformReader.hasNext()) {
				int next = transformReader.nextChar();
				CodecBase codec = CodecBase.forCode(next);
				transformMessage[transformLength] = codec.decodeStep(codec.encodeStep(next)
						- (transformLength * secondKeyB ^ secondKeyA));
				transformLength += 1;
			}
			MessageTask.checkNotNull(transform, new String(transformMessage, 0, transformLength));
			// The list keeps the character order: items from the first character's iterable come
			// first, an empty iterable adds nothing, and an empty sequence yields an empty list.
			Collection collection = new ArrayList<>();
			for (int i = 0; i < sequence.length(); i++) {
				ActivityStarterBuilder8.addAllItems(collection,
						(Iterable) transform.extractKey(sequence.charAt(i)));
			}
			return (List) collection;
		}
		default:
			return null;
		}
	}

	public static final List parseChars(CharSequence sequence, KeyExtractor transform) {
		return (List) dispatch(586869, sequence, transform);
	}
}
