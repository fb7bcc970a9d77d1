/*
 * Connects a MarkerSeekBar to a player view's event emitter. The constructor attaches a progress
 * listener to the bar, then registers handler objects under event names it builds character by
 * character from numeric keys, all through replaceSubscription. Each handler is given this
 * component, so it can reach the bar, the player view and the public state fields. A static label
 * is built once when the class loads and is read through getLabel.
 */
package app.core;

import androidx.annotation.NonNull;

import com.brightcove.player.event.Emits;
import com.brightcove.player.event.ListensFor;

/**
 * Component that registers the event listeners of a {@link MarkerSeekBar}.
 */
@ListensFor(events = {
		"setMarkers",
		"bufferedUpdate",
		"hideSeekControls",
		"showSeekControls",
		"seekTo",
		"didSeekTo",
		"didSetVideo",
		"seekbarDraggingStart",
		"seekbarDraggingProgress",
		"seekbarDraggingStop",
		"willResumeContent"})
@Emits(events = {
		"showMediaControls",
		"seekbarDraggingStop",
		"seekbarDraggingProgress",
		"seekbarDraggingStart"
})
public class SeekBarComponent extends SubscriptionRegistry implements AccessibilityListener {

	public static String label = "";
	static {
		int key = IntSource.nextValue();
		int count = IntSource.nextValue();
		// Each (a | b) & (~a | ~b) expression equals a XOR b, so the two values drawn from
		// IntSource, in order, are each XORed with a constant to form the two keys.
		label = StringDecoderA.decryptString("", (short) ((key | 0xffff9543) & (~key | ~0xffff9543)), (short) ((count | 0xffff83e1) & (~count | ~0xffff83e1)));
	}

	@NonNull
	public final MarkerSeekBar seekBar;
	@NonNull
	public final PlaylistPlayerView playbackContext;
	// Set to 0 in the constructor before any listener is registered.
	public int seekState;
	public boolean seeking;
	public boolean pendingSeek;
	public boolean accessibilityEnabled;
	// while the thumb is dragged the bar takes no progress from the player
	public boolean tracking;

	/**
	 * Create a new {@link SeekBarComponent}
	 *
	 * @param seekBar The {@link MarkerSeekBar} to use.
	 */
	public SeekBarComponent(@NonNull MarkerSeekBar seekBar, @NonNull PlaylistPlayerView playbackContext) {
		// The subscriptions made below go to the emitter of the given player view.
		super(playbackContext.getEventEmitter(), SeekBarComponent.class);

		this.seekBar = seekBar;
		this.playbackContext = playbackContext;

		seekState = 0;

		SeekBarProgressListener progressListener = new SeekBarProgressListener(this);
		progressListener.listeners.add(seekBar);
		// The progress listener keeps this component and lists the bar, and becomes the bar's
		// change listener, so touches on the bar reach it.
		seekBar.setOnSeekBarChangeListener(progressListener);

		// Add event listeners; each event name is decoded before it is registered
		PlaybackEventHandler2 firstListener = new PlaybackEventHandler2(this);
		short firstKey = (short) (OffsetSource.value() ^ 0xffffa09a);
		int[] firstChars = new int["".length()];
		CodePointIterator firstIterator = new CodePointIterator("");
		int firstLength = 0;
		while (firstIterator.hasNext()) {
			int codePoint = firstIterator.nextCodePoint();
			CharCodec codec = CharCodec.of(codePoint);
			int value = codec.decode(codePoint);
			// Each character is lowered by its index XOR the key: with key 5, index 3 drops by 6.
			firstChars[firstLength] = codec.encode(value - (firstLength ^ firstKey));
			firstLength++;
		}
		replaceSubscription(new String(firstChars, 0, firstLength), firstListener);

		ProgressListener2 secondListener = new ProgressListener2(this, null);
		short secondKey = (short) (MaskSource.value() ^ 0xffffd74d);
		short secondStep = (short) (MaskSource.value() ^ 0xffffc60a);
		int[] secondChars = new int["".length()];
		CodePointIterator secondIterator = new CodePointIterator("");
		int secondLength = 0;
		while (secondIterator.hasNext()) {
			int codePoint = secondIterator.nextCodePoint();
			CharCodec codec = CharCodec.of(codePoint);
			int value = codec.decode(codePoint);
			short[] keys = KeyTable.keys;
			short tableKey = keys[secondLength % keys.length];
			// With both keys 3, step 2 and index 4, the offset is (3 + 3 + 8) XOR the table key,
			// and it is added to the decoded value.
			int mixed = (secondKey + secondKey + secondLength * secondStep) ^ tableKey;
			secondChars[secondLength] = codec.encode(mixed + value);
			secondLength++;
		}
		replaceSubscription(new String(secondChars, 0, secondLength), secondListener);

		VisibilityController thirdListener = new VisibilityController(this, null);
		short thirdKey = (short) (IntSource.nextValue() ^ 0xffffe53e);
		short thirdOffset = (short) (IntSource.nextValue() ^ 0xffffafa4);
		int[] thirdChars = new int["".length()];
		CodePointIterator thirdIterator = new CodePointIterator("");
		int thirdLength = 0;
		while (thirdIterator.hasNext()) {
			int codePoint = thirdIterator.nextCodePoint();
			CharCodec codec = CharCodec.of(codePoint);
			int value = codec.decode(codePoint);
			// Key, index and offset are all added, so each later character is raised by one more
			// than the one before.
			thirdChars[thirdLength] = codec.encode(thirdKey + thirdLength + value + thirdOffset);
			thirdLength++;
		}
		replaceSubscription(new String(thirdChars, 0, thirdLength), thirdListener);

		ViewVisibilityController fourthListener = new ViewVisibilityController(this, null);
		int fourthSeed = ShiftSource.value();
		replaceSubscription(PairKeyDecoder.decode("", (short) (fourthSeed ^ 0xffffb770),
				(short) (ShiftSource.value() ^ 0xffffc8c4)), fourthListener);

		// These decoded values are not used
		short unusedKey = (short) (SaltSource.value() ^ 0x269);
		short unusedOffset = (short) (SaltSource.value() ^ 0x2ce1);
		int[] unusedChars = new int["".length()];
		CodePointIterator unusedIterator = new CodePointIterator("");
		int unusedLength = 0;
		while (unusedIterator.hasNext()) {
			int codePoint = unusedIterator.nextCodePoint();
			CharCodec codec = CharCodec.of(codePoint);
			int value = codec.decode(codePoint);
			unusedChars[unusedLength] = codec.encode(value - (unusedKey + unusedLength) + unusedOffset);
			unusedLength++;
		}
		new String(unusedChars, 0, unusedLength);
		TextDecoder.decode("", (short) (BaseKeySource.value() ^ 0x1802));

		// The same instance is registered below under two different event names.
		ProgressListener3 fifthListener = new ProgressListener3(this, null);
		int fifthSeed = BaseKeySource.value();
		replaceSubscription(DualKeyDecoder.decode("", (short) (fifthSeed ^ 0x7b2b),
				(short) (BaseKeySource.value() ^ 0xa4a)), fifthListener);
		int sixthSeed = MaskSource.value();
		int sixthOffsetSeed = MaskSource.value();
		replaceSubscription(NameDecoder.decode("", (short) (sixthSeed ^ 0xfffff254),
				(short) (sixthOffsetSeed ^ 0xfffff867)), fifthListener);

		SeekBarEventHandler sharedListener = new SeekBarEventHandler(this);
		short sharedKey = (short) (KeySource.value() ^ 0x15e3);
		int[] sharedChars = new int["".length()];
		CodePointIterator sharedIterator = new CodePointIterator("");
		int sharedLength = 0;
		while (sharedIterator.hasNext()) {
			int codePoint = sharedIterator.nextCodePoint();
			CharCodec codec = CharCodec.of(codePoint);
			int value = codec.decode(codePoint);
			sharedChars[sharedLength] = codec.encode((sharedKey ^ sharedLength) + value);
			sharedLength++;
		}
		// Built once so both registrations below use the identical event name, each with its own
		// handler instance.
		String sharedEvent = new String(sharedChars, 0, sharedLength);
		replaceSubscription(sharedEvent, sharedListener);
		replaceSubscription(sharedEvent, new SeekBarEventHandler(this));

		FlagClearListener flagClearListener = new FlagClearListener(this);
		// Registered last, after the other handlers.
		replaceSubscription(LabelDecoder.decode("", (short) (MaskSource.value() ^ 0xffff9177)), flagClearListener);
	}

	@Override
	public void onAccessibilityStateChanged(boolean enabled) {
		// Only stored here; the handlers given this component can read it.
		accessibilityEnabled = enabled;
	}

	// Returns the value set when the class loaded.
	public static String getLabel() {
		return label;
	}
}
