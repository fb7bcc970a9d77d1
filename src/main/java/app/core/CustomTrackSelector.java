/*
 * Replaces the track selection of DefaultTrackSelector while a connectivity check on the host
 * context passes and the host's player reports playable. In that mode it picks, for each renderer
 * type, the first track whose URL resolves in the download database, and it falls back to the
 * superclass otherwise. Before the lookups it posts a ManifestTask to the host's handler and waits
 * up to one second on a latch. A one-element holder array is shared with that task, and its
 * element is handed to every lookup as the track source. Every instance and static entry point
 * routes through a dispatcher that reduces an opcode by a runtime modulus and switches on the
 * result.
 */
package app.core;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class CustomTrackSelector extends DefaultTrackSelector {

    /**
     * Supplies the context, the player and the handler that the selection path uses.
     */
    public final PlayerHost host;

    /**
     * The factory goes to DefaultTrackSelector unchanged and is used on the fallback path.
     */
    public CustomTrackSelector(final PlayerHost host, final ExoTrackSelection.Factory factory) {
        super(factory);
        this.host = host;
    }

    /**
     * Returns one definition for a renderer type, or null when no format of that type resolves, by
     * casting whatever dispatch returns.
     */
    @Nullable
    private ExoTrackSelection.Definition findDefinition(final DownloadDatabase downloadDatabase,
                                                     final Object track,
                                                     final int trackType,
                                                     final TrackGroupArray[] groupArrays) {
        return (ExoTrackSelection.Definition) dispatch(244035, downloadDatabase, track, trackType, groupArrays);
    }

    /**
     * Overrides the library entry point so that the dispatcher decides between the download-based
     * selection and the superclass.
     */
    @Override
    public ExoTrackSelection.Definition[] selectAllTracks(final MappingTrackSelector.MappedTrackInfo mappedTrackInfo,
                                                       final int[][][] renderLevels,
                                                       final int[] selections,
                                                       final DefaultTrackSelector.Parameters params) throws ExoPlaybackException {
        return (ExoTrackSelection.Definition[]) dispatch(428627, mappedTrackInfo, renderLevels, selections, params);
    }

    // The opcode is reduced by a runtime modulus to select the operation.
    private Object dispatch(int opCode, Object... args) {
        try {
            // The modulus is recomputed on every call from RandomSeeds.nextInt3, so which case
            // runs depends on that runtime value as well as on the opcode.
            int code = opCode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            switch (code) {
                case 17: {
                    MappingTrackSelector.MappedTrackInfo mappedTrackInfo = (MappingTrackSelector.MappedTrackInfo) args[0];
                    final int[][][] renderLevels = (int[][][]) args[1];
                    final int[] selections = (int[]) args[2];
                    final DefaultTrackSelector.Parameters params = (DefaultTrackSelector.Parameters) args[3];
                    // Both conditions must hold for the download-based path; if either fails,
                    // control drops to the superclass call after this block.
                    if (RippleAnimationListener.getInstance(this.host.context).isConnected() && this.host.getPlayer().isPlayable()) {
                        ExoTrackSelection.Definition[] definitions = null;
                        final DownloadDatabase downloadDatabase = DownloadDatabase.getInstance(this.host.context);
                        // The holder and latch go to the posted task; the latch has a count of
                        // one, so the wait below ends at the first countdown or after one second.
                        final Object[] holder = new Object[1];
                        final CountDownLatch latch = new CountDownLatch(1);
                        host.handler.post(new ManifestTask(this, holder, latch));
                        try {
                            // The boolean result is ignored, so on timeout selection still
                            // proceeds, and holder[0] is passed to the lookups as it stands,
                            // possibly null.
                            latch.await(1L, TimeUnit.SECONDS);
                        } catch (InterruptedException e) {
                            // Every value decoded in this catch block is discarded, so an
                            // interrupt only consumes random values here before selection
                            // continues.
                            int seed = MersenneTwisterRandom.randomInt();
                            IntRangeIterator.decrypt("", (short) (seed ^ 0xffff8964), (short) (MersenneTwisterRandom.randomInt() ^ 0xffff918c));
                            // Decodes a further string that is not used afterwards.
                            int baseSeed = SeedSource.nextInt();
                            short base = (short) ~(baseSeed ^ 0x499d);
                            int stepSeed = SeedSource.nextInt();
                            short step = (short) ~(stepSeed ^ 0x4a07);
                            int[] decoded = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int c = cursor.next();
                                CharMapper mapper = CharMapper.forCodePoint(c);
                                int value = mapper.toCode(c);
                                short[] keys = KeyTable.KEYS;
                                short keyByte = keys[index % keys.length];
                                // Each character's shift grows linearly with its position and is
                                // combined with a repeating key entry.
                                int offset = index * step + base;
                                decoded[index] = mapper.fromCode(value - (offset ^ keyByte));
                                index++;
                            }
                            new String(decoded, 0, index);
                        }
                        final int rendererCount = mappedTrackInfo.getRendererCount();
                        // One slot per renderer; a slot left null gives that renderer no
                        // selection.
                        final ExoTrackSelection.Definition[] definitions2 = new ExoTrackSelection.Definition[rendererCount];
                        definitions = definitions2;
                        final TrackGroupArray[] trackGroupArrays = new TrackGroupArray[rendererCount];

                        // All renderers' group arrays are gathered first because each lookup scans
                        // every array, not only the one of its own renderer.
                        for (int j = 0; j < rendererCount; ++j) {
                            trackGroupArrays[j] = mappedTrackInfo.getTrackGroups(j);
                        }

                        for (int k = 0; k < rendererCount; ++k) {
                            // Each renderer is matched by its type only, so two renderers of the
                            // same type receive the same first match.
                            definitions2[k] = this.findDefinition(downloadDatabase, holder[0], mappedTrackInfo.getRendererType(k), trackGroupArrays);
                        }
                        return definitions;
                    }

                    // Used whenever the connectivity or playability check fails.
                    return super.selectAllTracks(mappedTrackInfo, renderLevels, selections, params);
                }

                // Scans every group array, group and format in order and stops at the first format
                // of the wanted type whose track URL is non-empty and resolves in the download
                // database.
                case 57: {
                    final DownloadDatabase downloadDatabase = (DownloadDatabase) args[0];
                    final Object track = args[1];
                    final int trackType = (Integer) args[2];
                    final TrackGroupArray[] trackGroupArrays = (TrackGroupArray[]) args[3];
                    // Only one track index is ever returned, so a single-element array suffices;
                    // it is filled just before the definition is built.
                    final int[] tracks = new int[1];

                    for (TrackGroupArray groupArray : trackGroupArrays) {
                        for (int i = 0; i < groupArray.length; i++) {
                            final TrackGroup group = groupArray.get(i);
                            for (int j = 0; j < group.length; j++) {
                                final Format format = group.getFormat(j);
                                if (TrackEventHandler.getTrackType(format) == trackType) {
                                    final String url = TrackUrlClickListener.getTrackUrl(track, trackType, format);
                                    if (!TextUtils.isEmpty(url) && downloadDatabase.resolveUri(Uri.parse(url)) != null) {
                                        tracks[0] = j;
                                        // The index j is relative to the matching group, and 10001
                                        // is passed as the definition's type value.
                                        return new ExoTrackSelection.Definition(group, tracks, 10001);
                                    }
                                }
                            }
                        }
                    }

                    // Reached when no format in any array matches; the caller stores this null in
                    // the renderer's slot.
                    return null;
                }
                default:
                    // Any other reduced opcode yields null, which the casts in the callers pass on
                    // as null.
                    return null;
            }
        } catch (Throwable thrown) {
            // Rethrows unchecked, so a checked exception such as ExoPlaybackException from the
            // superclass reaches the caller unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Converts the map's entries to a list of Pair3 key–value pairs through the static dispatcher.
     */
    public static final List entriesToList(Map map) {
        return (List) dispatchStatic(26434, map);
    }

    /**
     * Wraps the source through the static dispatcher, which limits it with SourceOperators.take
     * and a count of 2.
     */
    public static Observable fromSource(Source source) {
        return (Observable) dispatchStatic(461639, source);
    }

    /**
     * Static counterpart of the instance dispatcher: the same runtime modulus picks the case, and
     * any other reduced opcode returns null.
     */
    public static Object dispatchStatic(int opCode, Object... args) {
        Object result;
        switch (opCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 58: {
                Map thisObj = (Map) args[0];
                // Each decoded character is shifted by this key plus its own position.
                short key = (short) (RandomSource.nextInt2() ^ 0xfffff2db);
                // Decodes the message passed to the null check.
                int[] decoded = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharMapper mapper = CharMapper.forCodePoint(c);
                    decoded[index] = mapper.fromCode(key + index + mapper.toCode(c));
                    index++;
                }
                ParamChecks.checkNotNull(thisObj, new String(decoded, 0, index));

                // Sizes are handled separately: zero gives TextFormatter.getItems(), one entry
                // gives a singleton list, and more give an ArrayList presized to the map size; for
                // example, {a=1, b=2} becomes [Pair3(a,1), Pair3(b,2)] in entry-set iteration
                // order.
                if (thisObj.size() == 0) {
                    result = TextFormatter.getItems();
                } else {
                    Iterator entryIterator = thisObj.entrySet().iterator();
                    // Covers a map that reports a nonzero size but whose entry iterator is empty.
                    if (!entryIterator.hasNext()) {
                        result = TextFormatter.getItems();
                    } else {
                        Map.Entry mapEntry = (Map.Entry) entryIterator.next();
                        if (!entryIterator.hasNext()) {
                            result = Lists.singletonList(new Pair3(mapEntry.getKey(), mapEntry.getValue()));
                        } else {
                            ArrayList list = new ArrayList(thisObj.size());
                            list.add(new Pair3(mapEntry.getKey(), mapEntry.getValue()));

                            // The first entry was already added, so the loop starts with the
                            // second and runs until the iterator is exhausted.
                            do {
                                Map.Entry mapEntryX = (Map.Entry) entryIterator.next();
                                list.add(new Pair3(mapEntryX.getKey(), mapEntryX.getValue()));

                            } while (entryIterator.hasNext());

                            result = (List) list;
                        }
                    }
                }

                return result;
            }

            case 59: {
                Source thisObj = (Source) args[0];
                result = SourceOperators.take(thisObj, 2);
                return result;
            }

            default:
                return null;
        }
    }

    /**
     * Public passthrough that lets other code run any instance case by supplying its own opcode.
     */
    public Object 乎π亭(int opCode, Object... args) {
        return dispatch(opCode, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
