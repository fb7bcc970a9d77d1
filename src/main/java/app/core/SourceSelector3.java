/*
 * Picks a playback source by handing each request to a replaceable SourceProvider, which defaults
 * to a new DefaultSourceSelector. The constructor null-checks the tracker and the provider, stores
 * the provider as delegate, and subscribes a MediaEventHandler to an event type whose name is
 * built from key-shifted code points. Public methods pass ids to the private invoke, which reduces
 * each id by a runtime value, picks a branch, and sends unmatched keys to dispatchEntry of
 * SubscriptionRegistry. Anything thrown inside invoke leaves unchanged through rethrow, so a
 * NoSourceFoundException from the delegate reaches callers as is.
 */
package app.core;

import androidx.annotation.NonNull;

import com.brightcove.player.controller.NoSourceFoundException;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.ListensFor;

@Emits(events = { "sourceNotFound" })
@ListensFor(events = { "selectSource" })
public class SourceSelector3 extends SubscriptionRegistry implements EventSource, SourceProvider {

	// Replaced only by a non-null argument in the setter branch; a null argument leaves the
	// current provider in place.
	@NonNull
	public SourceProvider delegate;
	public static String KEY_NAME;
	static {
		KEY_NAME = "";
		// Decodes the constant code point by code point
		int seed = RandomSeeds.nextInt3();
		// The key is the seed XORed with a constant, and each output code point is the mapped
		// value plus key XOR its index.
		short key = (short) (seed ^ 0x40ad);
		int[] codes = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int index = 0;
		while (reader.hasNext()) {
			int codePoint = reader.next();
			CharMapper mapper = CharMapper.of(codePoint);
			int value = mapper.toValue(codePoint);
			codes[index] = mapper.fromValue((key ^ index) + value);
			index++;
		}
		KEY_NAME = new String(codes, 0, index);
	}

	public SourceSelector3(@NonNull Tracker3 tracker) {
		this(tracker, new DefaultSourceSelector());
	}
	public SourceSelector3(@NonNull Tracker3 tracker, @NonNull SourceProvider sourceProvider) {
		super(tracker, SourceSelector3.class);

		// The check messages and the event type are decoded from obfuscated constants
		short trackerKey = (short) (SeedGenerator.getSeed() ^ 0x6613);
		int[] trackerCodes = new int["".length()];
		CodePointReader trackerReader = new CodePointReader("");
		int trackerIndex = 0;
		while (trackerReader.hasNext()) {
			int codePoint = trackerReader.next();
			CharMapper mapper = CharMapper.of(codePoint);
			int value = mapper.toValue(codePoint);
			trackerCodes[trackerIndex] = mapper.fromValue(value - (trackerKey + trackerKey + trackerKey + trackerIndex));
			trackerIndex++;
		}
		// The tracker has already been passed to the superclass constructor, so this check runs
		// only after that call.
		NullChecks.requireNonNull(tracker, new String(trackerCodes, 0, trackerIndex));

		int seed = SeedGenerator.getSeed();
		this.delegate = (SourceProvider) NullChecks.requireNonNull(sourceProvider, StringDecoder.decode("", (short) (seed ^ 0x44ef)));

		MediaEventHandler handler = new MediaEventHandler(this, null);
		// Here the shift for each code point is three times the key plus the index, added rather
		// than subtracted as it is for the tracker message.
		short eventKey = (short) (MaskProvider.getMask() ^ 0xffff9131);
		int[] eventCodes = new int["".length()];
		CodePointReader eventReader = new CodePointReader("");
		int eventIndex = 0;
		while (eventReader.hasNext()) {
			int codePoint = eventReader.next();
			CharMapper mapper = CharMapper.of(codePoint);
			int value = mapper.toValue(codePoint);
			eventCodes[eventIndex] = mapper.fromValue(value + (eventKey + eventKey + eventKey + eventIndex));
			eventIndex++;
		}
		replaceSubscription(new String(eventCodes, 0, eventIndex), handler);
	}
	// Builds through the one-argument or the two-argument constructor, chosen by key; a key that
	// matches neither gives null, which create then returns.
	public static Object newInstance(int id, Object... args) {
			switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
		        case 7: {
		                Tracker3 tracker = (Tracker3)args[0];
		                SourceSelector3 created = new SourceSelector3(tracker);
		                return created;
		            }
		        case 8: {
		                Tracker3 tracker = (Tracker3)args[0];
		                SourceProvider sourceProvider = (SourceProvider)args[1];
		                SourceSelector3 created = new SourceSelector3(tracker, sourceProvider);
		                return created;
		            }
	        }
		return null;
	}
	public 
	static 
	SourceSelector3 create(@NonNull Tracker3 tracker) { return (SourceSelector3)newInstance(652813, tracker); }
	public 
	static 
	SourceSelector3 create(@NonNull Tracker3 tracker, @NonNull SourceProvider sourceProvider) { return (SourceSelector3)newInstance(197828, tracker, sourceProvider); }
	private Object invoke(int id, Object... args) {
		Object result = null;
		try {
			int key = id % (0x7c9f1820 ^ RandomSeeds.nextInt3());
			switch (key) {
		        case 1: {
		                // The choice of bitrate is left to the static helper on
		                // DefaultSourceSelector, not to the current delegate.
		                result = DefaultSourceSelector.pickClosestBitrate((ItemSet)args[0], (Integer)args[1]);
		                break;
		            }
		        case 2: {
		                result = delegate;
		                break;
		            }
		        case 3: {
		                SourceProvider sourceProvider = (SourceProvider)args[0];
		                if (sourceProvider != null) {
		                    delegate = sourceProvider;
		                }
		                break;
		            }
		        case 6117: {
		                DrmLicense drmLicense = (DrmLicense)args[0];
		                result = delegate.selectSource(drmLicense);
		                break;
		            }
		        default: {
		                result = super.dispatchEntry(key, args);
		            }
	        }
		} catch (Throwable thrown) {
			// Rethrown as is, without wrapping, so checked exceptions keep their type.
			throw rethrow(thrown);
		}
		return result;
	}
	public PropertyMap2 getSourceAt(ItemSet sources, Integer bitrate) {
		return (PropertyMap2)invoke(118693, sources, bitrate);
	}
	@Override
	@NonNull
	public PropertyMap2 selectSource(@NonNull DrmLicense drmLicense) throws NoSourceFoundException {
		return (PropertyMap2)invoke(98433, drmLicense);
	}
	@Override
	public Object dispatchEntry(int id, Object... args) {
		return invoke(id, args);
	}
	@NonNull
	public 
	SourceProvider getDelegate2() {
		return (SourceProvider)invoke(257168);
	}
	public void setDelegate2(@NonNull SourceProvider sourceProvider) {
		invoke(389049, sourceProvider);
	}
	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
