/*
 * Reports playback state to the host's tracker when a listener event arrives, and offers a static
 * average over boxed shorts. setListener routes through dispatchHandle. When the host has a
 * player, that handler puts the current position and the host's license into a map and sends it
 * with trackWithParams. It then resets the host whether or not a player was present. Both entry
 * points pass a fixed integer to a switch whose modulus comes from RandomSeeds.nextInt3(), and
 * only a remainder matching the case label does the work.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the current playback position and license to the tracker, then resets the host.
 */
public class PlaybackReporter2 implements DispatchCallback {

	/**
	 * Shared host whose player, tracker, getLicense and reset are all used by the handler.
	 */
	public final PlayerHost context;

	public PlaybackReporter2(PlayerHost context) {
		this.context = context;
	}

	/**
	 * The marker is ignored; this only delegates to the one-argument constructor.
	 */
	public PlaybackReporter2(PlayerHost context, ConstructorMarker marker) {
		this(context);
	}

	@Default
	@Override
	public void setListener(PropertyMap event) {
		dispatchHandle(573635, event);
	}

	public static final double average(Short[] data) {
		// Unboxes the dispatcher's result, so the branch must produce a Double.
		return ((Double)dispatchAverage(534117, new Object[]{data})).doubleValue();
	}

	@Override
	public Object dispatch(int n, Object... obs) {
		return dispatchHandle(n, obs);
	}

	private Object dispatchHandle(int n, Object... obs) {
		switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
		case 6551:
			PropertyMap event = (PropertyMap) obs[0];
			int firstSeed = StepSeed.get();
			int secondSeed = StepSeed.get();
			PairKeyDecoder.decode("", (short) (~-12803 & firstSeed | ~firstSeed & ~0x3202),
					(short) ((secondSeed | 0xfffffe11) & (~secondSeed | ~-495)));
			int baseSeed = XorSeed.get();
			short baseKey = (short) (~-32146 & baseSeed | ~baseSeed & ~0x7d91);
			int stepSeed = XorSeed.get();
			short stepKey = (short) ((stepSeed | 0xffffb2cf) & (~stepSeed | ~-19761));
			int[] tagCodes = new int["".length()];
			CodePointReader tagReader = new CodePointReader("");
			int tagLength = 0;
			while (tagReader.hasNext()) {
				int codePoint = tagReader.next();
				CharMapper mapper = CharMapper.of(codePoint);
				tagCodes[tagLength] = mapper.fromIndex(baseKey + tagLength + mapper.toIndex(codePoint) + stepKey);
				tagLength++;
			}
			new String(tagCodes, 0, tagLength);
			// Without a player nothing is tracked, but control still falls through to
			// context.reset().
			if (context.player != null) {
				Map<String, Object> data = new HashMap<String, Object>();
				// The player's position is narrowed through LongTriple.toInt before it is stored
				// as an Integer value.
				Integer position = LongTriple.toInt(context.player.getCurrentPosition());
				int maskSeed = MaskSeed.get();
				short positionMask = (short) ((maskSeed | 0xffffb764) & (~maskSeed | ~-18588));
				int factorSeed = MaskSeed.get();
				short positionFactor = (short) (~-22371 & factorSeed | ~factorSeed & ~0x5762);
				int[] positionCodes = new int["".length()];
				CodePointReader positionReader = new CodePointReader("");
				int positionLength = 0;
				while (positionReader.hasNext()) {
					int codePoint = positionReader.next();
					CharMapper mapper = CharMapper.of(codePoint);
					positionCodes[positionLength] = mapper.fromIndex(
							mapper.toIndex(codePoint) - (positionMask ^ (positionLength * positionFactor)));
					positionLength++;
				}
				// Each map key comes from its own pair of seeds, so position and license are
				// stored under separately built names.
				data.put(new String(positionCodes, 0, positionLength), position);
				Object license = context.getLicense();
				int offsetSeed = ShiftSeed.get();
				short licenseOffset = (short) (~31854 & offsetSeed | ~offsetSeed & 0x7c6e);
				int shiftSeed = ShiftSeed.get();
				short licenseShift = (short) (~23649 & shiftSeed | ~shiftSeed & 0x5c61);
				int[] licenseCodes = new int["".length()];
				CodePointReader licenseReader = new CodePointReader("");
				int licenseLength = 0;
				while (licenseReader.hasNext()) {
					int codePoint = licenseReader.next();
					CharMapper mapper = CharMapper.of(codePoint);
					licenseCodes[licenseLength] = mapper.fromIndex(
							mapper.toIndex(codePoint) - (licenseOffset + licenseLength) + licenseShift);
					licenseLength++;
				}
				data.put(new String(licenseCodes, 0, licenseLength), license);
				short eventKey = (short) (CipherSeed.get() ^ 0xffffe51f);
				int[] eventCodes = new int["".length()];
				CodePointReader eventReader = new CodePointReader("");
				int eventLength = 0;
				while (eventReader.hasNext()) {
					int codePoint = eventReader.next();
					CharMapper mapper = CharMapper.of(codePoint);
					eventCodes[eventLength] = mapper.fromIndex(
							eventKey + eventKey + eventLength + mapper.toIndex(codePoint));
					eventLength++;
				}
				// The event name comes from a CipherSeed key, and the map built above goes with it
				// as parameters.
				context.tracker.trackWithParams(
						new String(eventCodes, 0, eventLength), data);
			}
			// Runs after any tracking, so the host is reset last on both the player and no-player
			// paths.
			context.reset();
			return null;
		default:
			return null;
		}
	}

	public static Object dispatchAverage(int n, Object... obs) {
		switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
		case 3:
			Short[] data = (Short[]) obs[0];
			int dataSeed = MaskSeed.get();
			// A null array fails the MessageTask check before the loop starts.
			MessageTask.checkNotNull(data,
					ShortKeyDecoder.decode("", (short) (~-3155 & dataSeed | ~dataSeed & ~0xc52)));
			double total = 0.0;
			int count = 0;
			// A null element throws NullPointerException when unboxed. For {2, 4, 6}, total
			// reaches 12.0 over count 3, giving 4.0. An empty array returns NaN instead of
			// dividing by zero.
			for (Short s : data) {
				total += s.shortValue();
				count++;
			}
			return count == 0 ? Double.NaN : total / count;
		default:
			return null;
		}
	}
}
