/*
 * Drives picture-in-picture behaviour for a PictureInPictureHelper host, with every entry point
 * routed through dispatch with a fixed salt. One branch records on the host whether the playlist
 * controller is active and whether the view is full screen, then creates a MediaControlReceiver
 * and registers it with the host's activity. Another branch reads those same host fields,
 * unregisters that receiver and clears it, so it must run after the first. A third branch pushes
 * the current parameters to the activity, and the event branch turns a PropertyMap event name into
 * one of several actions.
 */
package app.core;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.IntentFilter;
import android.os.Build;

/**
 * An event handler for picture-in-picture events.
 * Requires API level 26.
 */
@TargetApi(Build.VERSION_CODES.O)
public class PictureInPictureHandler implements DispatchCallback {
    // Fields

    public final PictureInPictureHelper host;

    // Constructors
    public PictureInPictureHandler(PictureInPictureHelper host) {
        this.host = host;
    }

    /**
     * The marker is unused; this overload just delegates to the one-argument constructor.
     */
    public PictureInPictureHandler(PictureInPictureHelper host, ConstructorMarker marker) {
        this(host);
    }

    // Instance dispatch

    @Override
    public Object dispatch80(int salt, Object... args) {
        return dispatch(salt, args);
    }

    @Override
    public void setListener(PropertyMap e) {
        dispatch(382409, e);
    }

    // The branch is chosen by the remainder of the key.
    public Object dispatch(int salt, Object... args) {
        Object dispatchResult;
        // The divisor depends on the current SequenceSource seed, so the branch a fixed salt
        // reaches depends on that seed.
        switch (salt % (0x7c9f1820 ^ SequenceSource.getSeed())) {
            case 3:
                Tracker3 tracker = host.videoView.getTracker();
                // Saved on the host so the later branch can decide whether to track and whether to
                // undo the view change.
                host.pipRequested = host.videoView.playlistController.isActive();
                host.enabled = PictureInPictureHelper.isFullScreen(host.videoView);
                // Runs only when the params have no source rect and the view is full screen; the
                // matching call in the later branch is guarded by the same enabled flag.
                if (!host.getParams().hasSourceRect && host.enabled) {
                    MapOperator.isReady((PlayerView2) host.videoView);
                }
                if (!host.pipRequested) {
                    int seed = SeedGenerator.getSeed();
                    tracker.track(ResourceStrings.decodeText("", (short) ((seed | 0x75ae) & (~seed | ~30126))));
                }
                // Kept on the host so the unregistering branch passes this exact instance to
                // unregisterReceiver.
                host.receiver = new MediaControlReceiver(this); // Initialize receiver
                final Activity activity = PictureInPictureHelper.getActivity(host);
                // Without an activity the receiver is still stored on the host but is not
                // registered.
                if (activity != null) {
                    int firstSeed = SeedSupplier.nextSeed();
                    int secondSeed = SeedSupplier.nextSeed();
                    activity.registerReceiver(host.receiver, new IntentFilter(IntRangeIterator.decrypt("",
                            (short) (~-18188 & firstSeed | ~firstSeed & ~0x470b),
                            (short) ((secondSeed | 0xffff8b5a) & (~secondSeed | ~-29862)))));
                }
                dispatchResult = null;
                break;
            case 5:
                tracker = host.videoView.getTracker();
                // Tracks only if playback was not active when the registering branch ran.
                if (!host.pipRequested) {
                    short offset = (short) (SeedState.getSeedIndex() ^ 0x259d);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int c = reader.nextCodePoint();
                        CharCodec codec = CharCodec.of(c);
                        codes[n] = codec.fromCode(codec.toCode(c) - (offset ^ n));
                        n++;
                    }
                    tracker.track(new String(codes, 0, n));
                }
                // Repeats the call only if the view was full screen back then and is no longer
                // full screen now.
                if (host.enabled && !PictureInPictureHelper.isFullScreen(host.videoView)) {
                    MapOperator.isReady((PlayerView2) host.videoView);
                }
                final Activity activity2 = PictureInPictureHelper.getActivity(host);
                // The host's receiver reference is cleared whether or not an activity was found.
                if (activity2 != null) activity2.unregisterReceiver(host.receiver);
                host.receiver = null; // Nullify receiver
                dispatchResult = null;
                break;
            case 6:
                final Activity activity3 = PictureInPictureHelper.getActivity(host);
                // Reads the params from PictureInPictureHelper.INSTANCE rather than through host.
                if (activity3 != null) activity3.setPictureInPictureParams(PictureInPictureHelper.INSTANCE.getParams().getAndroidPictureInPictureParams());
                dispatchResult = null;
                break;
            case 6551:
                String eventName = ((PropertyMap) args[0]).getEventName();
                int action;
                // The hashCode switch narrows the candidates, then equals confirms the name, so a
                // colliding name yields -1; matches map to actions 0 to 4.
                switch (eventName.hashCode()) {
                    case -1391887370: {
                        short offset = (short) (RandomSeeds.nextInt() ^ 0xffffe375);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int c = reader.nextCodePoint();
                            CharCodec codec = CharCodec.of(c);
                            codes[n] = codec.fromCode(offset + offset + n + codec.toCode(c));
                            n++;
                        }
                        action = eventName.equals(new String(codes, 0, n)) ? 0 : -1;
                        break;
                    }
                    case -174217033: {
                        int firstSeed = SequenceSource.getSeed();
                        int secondSeed = SequenceSource.getSeed();
                        action = eventName.equals(ObservableWrapper6.decodeString("",
                                (short) ((firstSeed | 0x7fa9) & (~firstSeed | ~32681)),
                                (short) ((secondSeed | 0x26a3) & (~secondSeed | ~9891)))) ? 4 : -1;
                        break;
                    }
                    case 1316367067: {
                        int firstSeed = IntSource.nextInt();
                        short offset = (short) (~-6188 & firstSeed | ~firstSeed & ~0x182b);
                        int secondSeed = IntSource.nextInt();
                        short step = (short) (~-13926 & secondSeed | ~secondSeed & ~0x3665);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int c = reader.nextCodePoint();
                            CharCodec codec = CharCodec.of(c);
                            int code = codec.toCode(c);
                            codes[n] = codec.fromCode(code - (offset ^ (n * step)));
                            n++;
                        }
                        action = eventName.equals(new String(codes, 0, n)) ? 2 : -1;
                        break;
                    }
                    case 1656958035: {
                        short offset = (short) (RandomSeeds.nextInt() ^ 0xfffffff6);
                        int seed = RandomSeeds.nextInt();
                        action = eventName.equals(StringComparator.decodeString("", offset,
                                (short) ((seed | 0xfffffe52) & (~seed | ~-430)))) ? 3 : -1;
                        break;
                    }
                    case 1942688823:
                        action = eventName.equals(LongArrayFiller.decryptString("",
                                (short) (SeedGenerator.getSeed() ^ 0x6335), (short) (SeedGenerator.getSeed() ^ 0x5350))) ? 1 : -1;
                        break;
                    default:
                        action = -1;
                        break;
                }
                // Action 0 enters picture-in-picture on the host, 1 calls handlePause, 2 calls
                // handleStop, 3 and 4 both call handlePlayPause, and -1 does nothing.
                if (action == 0) {
                    host.enterPictureInPictureMode();
                } else if (action == 1) {
                    handlePause();
                } else if (action == 2) {
                    handleStop();
                } else if (action == 3 || action == 4) {
                    handlePlayPause();
                }
                dispatchResult = null;
                break;
            default:
                dispatchResult = null;
                break;
        }
        return dispatchResult;
    }

	// Static dispatch

	/**
	 * Returns the max value given an initial one.
	 *
	 * @param x The initial value.
	 * @param ys The rest of the longs.
	 * @return The max value.
	 */
	public static final long max(long x, long... ys) {
		// x is boxed and ys is passed as an array to dispatchMax, and the result is unboxed back
		// to long.
		return (long) dispatchMax(633028, x, ys);
	}

	public static Object dispatchMax(int salt, Object... args) {
		Object dispatchResult;
		switch (salt % (0x7c9f1820 ^ SequenceSource.getSeed())) {
			case 4:
				// Starts from x and folds in each element of ys with Math.max, so max(3, 9, -2)
				// gives 9 and an empty ys returns x.
				long v = (long) args[0];
				final long[] ys = (long[]) args[1];
				int firstSeed = SeedGenerator.getSeed();
				short offset = (short) ((firstSeed | 0x79ea) & (~firstSeed | ~31210));
				int secondSeed = SeedGenerator.getSeed();
				short step = (short) (~25287 & secondSeed | ~secondSeed & 0x62c7);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int n = 0;
				while (reader.hasNext()) {
					int c = reader.nextCodePoint();
					CharCodec codec = CharCodec.of(c);
					int code = codec.toCode(c);
					short[] keys = KeyTable.KEYS;
					short keyValue = keys[n % keys.length];
					int mixed = n * step + offset;
					codes[n] = codec.fromCode(code - (keyValue ^ mixed));
					n++;
				}
				// A null ys array is rejected before the loop.
				NullChecks.checkNotNull(ys, new String(codes, 0, n));
				for (long y : ys) {
					v = Math.max(v, y);
				}
				dispatchResult = v;
				break;
			default:
				dispatchResult = null;
				break;
		}
		return dispatchResult;
	}

	/**
	 * Handles a pause request.
	 */
	private void handlePause() {
		// Like the other handlers, this does its work only through the dispatch branch that this
		// fixed salt reaches.
		dispatch(626433);
	}

	/**
	 * Handles a play/pause request.
	 */
	private void handlePlayPause() {
		dispatch(382458);
	}

	/**
	 * Handles a stop request.
	 */
	private void handleStop() {
		dispatch(52757);
	}
}
