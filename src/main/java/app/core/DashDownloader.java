/*
 * Fetches a DASH manifest once on a background Loader, turns it into track lists, and then builds
 * and queues the download requests for the chosen tracks. setEventHandler, isRunning and addPrompt
 * all start from the same spot: with no manifest yet they start a load, and otherwise they use the
 * stored one. The manifest, the cache file, the four track lists and representationsById are
 * shared state for the whole object. processManifest fills them, and it must run before
 * getActiveRepresentations, because representation lookups only succeed through the id map it
 * builds. buildDownloadTasks fans the selected representations out to a thread pool, merges the
 * returned requests, and adds optional side-file requests.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.dash.manifest.AdaptationSet;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser;
import com.google.android.exoplayer2.source.dash.manifest.Period;
import com.google.android.exoplayer2.source.dash.manifest.Representation;
import com.google.android.exoplayer2.upstream.Loader;
import com.google.android.exoplayer2.util.MimeTypes;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Downloads a DASH stream: loads the manifest, collects its tracks and queues one request
 * per selected representation.
 */
public class DashDownloader extends DownloadTask5
        implements Loader.Callback {

    // Selects which bundle key receives the default tracks.
    public static final int DEFAULT_TRACK_TYPE = 1;
    /**
     * Tag string built once in the static initializer below. buildDownloadTasks reads it when a
     * representation task fails.
     */
    public static String logTag;
    /**
     * Name value decoded once in the static initializer from runtime seed values.
     */
    public static final String NAME;

    /**
     * Parser given to every ManifestLoadable that createManifestLoadable creates, so each manifest
     * load uses the same instance.
     */
    public final DashManifestParser manifestParser;
    /**
     * Maps Format.id to its Representation across every period and adaptation set. Because the map
     * is keyed by id, a repeated id keeps only the last representation seen. toRepresentations
     * depends on it to turn TrackInfo ids back into representations.
     */
    public final Map<String, Representation> representationsById;

    /**
     * Every supported video representation that has a media MIME type, across all periods. These
     * are handed to the listener in runCallback and used for the default video choice.
     */
    public final List<TrackInfo> videoTracks = new ArrayList<>();
    /**
     * One TrackInfo per audio adaptation set: its best representation.
     */
    public final List<TrackInfo> audioTracks = new ArrayList<>();
    /**
     * Kept parallel to audioTracks: processManifest adds one entry here for each audio track it
     * adds, so index i labels audio track i.
     */
    public final List<String> trackLabels = new ArrayList<>();
    /**
     * One TrackInfo per text adaptation set, used to match subtitle languages in
     * getActiveRepresentations.
     */
    public final List<TrackInfo> textTracks = new ArrayList<>();

    /**
     * Label of the first config-type stream item, set by createManifestLoadable. It keeps its old
     * value if no such item exists.
     */
    public String manifestUrl;
    /**
     * Null until a manifest load completes through isManifestLoaded. While it is null, the entry
     * points start a new load instead of using cached tracks.
     */
    public DashManifest manifest;
    /**
     * Video representation chosen for download. After getActiveRepresentations first picks it, the
     * same choice is reused, and getParams reports its format.
     */
    public Representation selectedRepresentation;
    /**
     * File in the download directory, either set by setListener or taken from the completed
     * ManifestLoadable. Its path is applied to the request as a tag.
     */
    public File cacheFile;
    /**
     * Estimated byte total of the active representations. Both buildDownloadTasks and
     * computeTotalBytes reset it and then accumulate it.
     */
    public long totalBytes;
    /**
     * String form of the local file URI from getLocalUri. Once set, it is written into the request
     * values by setListener.
     */
    public String sourceUri;
    /**
     * String form of the file URI from getRemoteUri. setListener turns it back into a java.net.URI
     * when storing it.
     */
    public String remoteUri;

    static {
        // logTag is set to an empty string first and then replaced with the decoded result, so it
        // is never null once the class is loaded.
        logTag = "";
        // key and step come from the current seed index. Each code point is shifted by (index *
        // step ^ key) and re-encoded through its CharCodec.
        short key = (short) (SeedState.getSeedIndex() ^ 12550);
        short step = (short) (SeedState.getSeedIndex() ^ 0x6d98);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int c = iterator.next();
            CharCodec codec = CharCodec.of(c);
            chars[index] = codec.encode(codec.decode(c) - (index * step ^ key));
            index++;
        }
        logTag = new String(chars, 0, index);
        // NAME must be assigned in this block because it is a static final field with no
        // initializer.
        NAME = FieldDecoder.decode("", (short) (RandomSource.nextInt2() ^ -13511),
                (short) (RandomSource.nextInt2() ^ -30177));
    }

    /**
     * Context, license, callback and config all go to the base task. Only the parser and the id
     * map are created here.
     */
    public DashDownloader(
            @NonNull Context context,
            @NonNull DrmLicense license,
            @Nullable ResultListener2 callback,
            @Nullable DownloadConfig config) {

        super(context, license, callback, config);

        // The field is typed as DashManifestParser while holding a DefaultDashParser, so
        // ManifestLoadable only sees the base parser type.
        this.manifestParser = new DefaultDashParser();
        this.representationsById = new HashMap<>();
    }

    @NonNull
    @Override
    public HashMap<String, Serializable> getParams() {

        // Parameters come only from the selected video format. If no representation has been
        // chosen yet, the map is returned empty.
        HashMap<String, Serializable> map = new HashMap<>();

        Format format = this.selectedRepresentation != null ? this.selectedRepresentation.format : null;
        if (format != null) {
            // The track URL is resolved from the stored manifest together with the selected
            // format.
            String desc = FormatUtil.getTrackUrl(this.manifest, format);

            // Each map key is produced at runtime by a code-point loop like this one. This loop
            // subtracts (descKey + index) from each character.
            short descKey = (short) (SeedState.getSeedIndex() ^ 0x548b);
            int[] descChars = new int["".length()];
            CodePointIterator descIterator = new CodePointIterator("");
            int descIndex = 0;
            while (descIterator.hasNext()) {
                int c = descIterator.next();
                CharCodec codec = CharCodec.of(c);
                descChars[descIndex] = codec.encode(codec.decode(c) - (descKey + descIndex));
                descIndex++;
            }
            map.put(new String(descChars, 0, descIndex), desc);

            // width, height and bitrate are int values from Format and go in boxed as Integer.
            // They may be Format.NO_VALUE when the manifest omits them.
            map.put(Sequence.decodeKey("", (short) (SeedGenerator.getSeed() ^ -5143)), format.width);

            short heightKey = (short) (RandomSource.nextInt2() ^ 0xffff8392);
            int[] heightChars = new int["".length()];
            CodePointIterator heightIterator = new CodePointIterator("");
            int heightIndex = 0;
            while (heightIterator.hasNext()) {
                int c = heightIterator.next();
                CharCodec codec = CharCodec.of(c);
                heightChars[heightIndex] = codec.encode(heightKey + heightIndex + codec.decode(c));
                heightIndex++;
            }
            map.put(new String(heightChars, 0, heightIndex), format.height);

            short mimeKey = (short) (IntSource.nextValue() ^ 0xffffd189);
            short mimeOffset = (short) (IntSource.nextValue() ^ 0xffffb0eb);
            int[] mimeChars = new int["".length()];
            CodePointIterator mimeIterator = new CodePointIterator("");
            int mimeIndex = 0;
            while (mimeIterator.hasNext()) {
                int c = mimeIterator.next();
                CharCodec codec = CharCodec.of(c);
                mimeChars[mimeIndex] = codec.encode(mimeKey + mimeIndex + codec.decode(c) - mimeOffset);
                mimeIndex++;
            }
            // containerMimeType can be null for some formats, and HashMap accepts a null value.
            map.put(new String(mimeChars, 0, mimeIndex), format.containerMimeType);

            map.put(StringDecoderA.decryptString("", (short) (SeedStore.classSeed() ^ 25283),
                    (short) (SeedStore.classSeed() ^ 0x5017)), format.bitrate);
        }
        return map;
    }

    @Override
    public void setEventHandler(@NonNull ActivityStateListener handler) {

        // With no manifest yet, the track lists are empty, so the load must finish first.
        // LoaderCallback receives the handler and is responsible for reporting the tracks after
        // loading.
        if (this.manifest == null) {

            ManifestLoadable loadable = this.createManifestLoadable();
            // Loader uses this name for its background thread.
            String threadName = UserCheckboxListener.decodeLabel("", (short) (SeedGenerator.getSeed() ^ 0xffffb6f0));
            Loader loader = new Loader(threadName);
            loader.startLoading(loadable, new LoaderCallback(this, handler), 1);
        }
        else {
            // The manifest is already parsed, so the track lists are current and are reported
            // immediately.
            DashDownloader.runCallback(this, handler);
        }
    }

    @Override
    public void setListener(@NonNull EnrollmentState state) {

        // The cache file and both URIs are worked out only on the first call. Later calls reuse
        // the stored values, so a cacheFile set earlier by a manifest load is kept.
        if (this.cacheFile == null) {
            File dir = this.getDownloadFile();

            short key = (short) (CounterSource.nextInt() ^ -14964);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int c = iterator.next();
                CharCodec codec = CharCodec.of(c);
                chars[index] = codec.encode(codec.decode(c) - (key ^ index));
                index++;
            }
            String name = new String(chars, 0, index);
            this.cacheFile = new File(dir, name);

            // The local URI is optional: getLocalUri returns null when the request has no matching
            // value, and then sourceUri stays unset.
            Uri sourceUri = this.getLocalUri();
            if (sourceUri != null) {
                this.sourceUri = sourceUri.toString();
            }

            Uri remoteUri = this.getRemoteUri();
            if (remoteUri != null) {
                this.remoteUri = remoteUri.toString();
            }
        }
        if (this.cacheFile != null) {
            // Runs on every call, whether or not the file was created just now, so the request
            // always carries the current cache path.
            DashRepresentations.applyTag(this.request, this.cacheFile.toString());
        }

        // The values are written into the request's own map before super.setListener, so the base
        // class sees them.
        Map<String, Object> values = this.request.getValues();
        if (this.sourceUri != null) {
            values.put(LongArrayFiller.decryptString("", (short) (IntSource.nextValue() ^ -29012),
                    (short) (IntSource.nextValue() ^ 0xffff8f42)), this.sourceUri);
        }
        if (this.remoteUri != null) {
            // The remote URI is stored as a java.net.URI, unlike the local one, which is stored as
            // a String. URI.create throws IllegalArgumentException on malformed input.
            URI uri = URI.create(this.remoteUri);
            values.put(StringComparator.decodeString("", (short) (CounterSource.nextInt() ^ -254),
                    (short) (CounterSource.nextInt() ^ 0xfffff6ad)), uri);
        }
        // The base listener is set last, after the request carries its tag and URI values.
        super.setListener(state);
    }

    @Override
    public boolean isRunning() {

        // The base result is ignored. This method decides its return value only from the manifest
        // state.
        super.isRunning();

        DashManifest manifest = this.manifest;
        // With no manifest, a load is started, and this object itself is the Loader callback, so
        // onLoadCompleted will build and queue the tasks.
        if (manifest == null) {

            ManifestLoadable loadable = this.createManifestLoadable();
            if (loadable != null) {
                String threadName = UuidTypeHandler.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffff97c0),
                        (short) (RandomSource.nextInt2() ^ -8336));
                Loader loader = new Loader(threadName);
                loader.startLoading(loadable, this, 1);

                // true means work continues asynchronously. If no manifest URL exists, the
                // loadable is null and the method falls through to return false.
                return true;
            }
        }
        else {

            File dir = this.cacheFile;
            if (this.manifest == null && this.cacheFile == null) {

                this.manifest = manifest;
                this.cacheFile = dir;
                this.processManifest(this.manifest);
            }

            // A manifest is already present, so requests are built and queued synchronously right
            // here.
            List<DownloadRequest> tasks = this.buildDownloadTasks(manifest);
            this.enqueue(tasks.toArray(new DownloadRequest[0]));
        }
        return false;
    }

    @Override
    public void addPrompt(Executor2 executor) {

        // The field is read into a local once, so both branches work on the same reference.
        DashManifest manifest = this.manifest;
        if (manifest == null) {

            ManifestLoadable loadable = this.createManifestLoadable();

            short key = (short) (IntSource.nextValue() ^ 0xffffc914);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int c = iterator.next();
                CharCodec codec = CharCodec.of(c);
                chars[index] = codec.encode(key + key + key + index + codec.decode(c));
                index++;
            }
            String threadName = new String(chars, 0, index);
            Loader loader = new Loader(threadName);
            // ChunkLoadCallback holds the executor, so the byte total can be delivered once the
            // manifest arrives.
            loader.startLoading(loadable, new ChunkLoadCallback(this, executor), 1);
        }
        else {
            // The track lists are rebuilt before sizing, because computeTotalBytes picks its
            // representations from them.
            this.processManifest(manifest);
            this.totalBytes = DashDownloader.computeTotalBytes(this, this.manifest);

            // The executor receives the estimated total in bytes; see computeTotalBytes for how it
            // is derived.
            executor.execute(this.totalBytes);
        }
    }

    @Override
    public void onLoadCompleted(Loader.Loadable loadable, long l1, long l2) {

        // Only ManifestLoadable instances are passed to this Loader, so the cast holds for loads
        // started by isRunning.
        ManifestLoadable manifestLoadable = (ManifestLoadable)loadable;
        // Requests are queued only when the manifest actually parsed. Otherwise nothing is
        // enqueued and the failure surfaces elsewhere.
        if (DashDownloader.isManifestLoaded(this, manifestLoadable)) {
            List<DownloadRequest> tasks = this.buildDownloadTasks(this.manifest);
            this.enqueue(tasks.toArray(new DownloadRequest[0]));
        }
    }

    @Override
    public void onLoadCanceled(Loader.Loadable loadable, long l1, long l2, boolean z) {
    }

    @Override
    public Loader.LoadErrorAction onLoadError(Loader.Loadable loadable, long l1, long l2, IOException e, int i) {

        if (this.callback != null) {
            // A failed manifest load is reported as a failure of the whole request. A fresh
            // EnrollmentState goes with it.
            this.callback.onFailure(this.request, EnrollmentState.create());
        }
        // The load is not retried, so each load error produces exactly one failure callback.
        return Loader.DONT_RETRY;
    }

    /**
     * Rebuilds all track state from the manifest. The four lists and the id map are cleared first,
     * so calling this again replaces entries instead of adding duplicates.
     */
    private void processManifest(@NonNull DashManifest manifest) {

        int count = manifest.getPeriodCount();
        this.videoTracks.clear();
        this.audioTracks.clear();
        this.trackLabels.clear();
        this.textTracks.clear();
        this.representationsById.clear();

        // The update (i & 1) + (i | 1) equals i + 1; for example i = 2 gives 0 + 3 = 3. So this
        // visits every period once, in order.
        for (int i = 0; i < count; i = (i & 1) + (i | 1)) {

            Period p = manifest.getPeriod(i);
            long duration = manifest.getPeriodDurationMs(i);
            // The period duration in milliseconds becomes microseconds, e.g. 5000 ms gives
            // 5,000,000 us. A value of -1 is mapped to C.TIME_UNSET instead of being multiplied.
            long durationUs = duration == -1L ? C.TIME_UNSET : duration * 1000;
            List<AdaptationSet> adaptationSets = p.adaptationSets;
            for (AdaptationSet adaptationSet : adaptationSets) {

                // All representations are indexed, including those of unsupported or ignored
                // types. toRepresentations can therefore resolve any id that appears in the
                // manifest.
                for (Representation representation : adaptationSet.representations) {
                    this.representationsById.put(representation.format.id, representation);
                }
                if (adaptationSet.type == C.TRACK_TYPE_VIDEO) {

                    // Video keeps every representation that suits this device, giving the user a
                    // choice of qualities. Audio and text keep only one per set.
                    List<Representation> representations =
                            DashRepresentations.getSupportedRepresentations(this.context, adaptationSet);
                    for (Representation representation : representations) {
                        String mediaMimeType = DashRepresentations.getMediaMimeType(representation.format);
                        // Representations with no recognised media MIME type are dropped without a
                        // track.
                        if (mediaMimeType != null) {

                            TrackInfo track = DashRepresentations.createTrack(C.TRACK_TYPE_VIDEO, representation.format, mediaMimeType, durationUs);
                            this.videoTracks.add(track);
                        }
                    }
                }
                else {

                    // For non-video sets only the best representation is used. If there is none,
                    // format is null and the set is skipped when getMediaMimeType gives null.
                    Representation representation = DashRepresentations.getBestRepresentation(adaptationSet);
                    Format format = representation != null ? representation.format : null;
                    String mimeType = DashRepresentations.getMediaMimeType(format);
                    if (mimeType != null) {
                        if (adaptationSet.type == C.TRACK_TYPE_AUDIO) {

                            TrackInfo track = DashRepresentations.createTrack(C.TRACK_TYPE_AUDIO, representation.format, mimeType, durationUs);
                            this.audioTracks.add(track);
                            // An empty label is added alongside each audio track so that
                            // trackLabels stays index-aligned with audioTracks.
                            this.trackLabels.add("");
                        }
                        else if (adaptationSet.type == C.TRACK_TYPE_TEXT) {

                            TrackInfo track = DashRepresentations.createTrack(C.TRACK_TYPE_TEXT, representation.format, mimeType, durationUs);
                            this.textTracks.add(track);
                        }
                    }
                }
            }
        }

        // 既定トラック選択
        ArrayList<TrackInfo> defaultTracks = new ArrayList<>();
        // The default selection is the first audio track. With no audio at all, an empty list is
        // still stored.
        if (this.audioTracks.size() != 0) {
            defaultTracks.add(this.audioTracks.get(0));
        }
        // DEFAULT_TRACK_TYPE is 1, which equals C.TRACK_TYPE_AUDIO, so the first case runs and the
        // text case does not. Any other value would store no default list.
        switch (DEFAULT_TRACK_TYPE) {
            case C.TRACK_TYPE_AUDIO: {
                short key = (short) (IntSource.nextValue() ^ -8178);
                short step = (short) (IntSource.nextValue() ^ -14393);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int c = iterator.next();
                    CharCodec codec = CharCodec.of(c);
                    chars[index] = codec.encode((key ^ index * step) + codec.decode(c));
                    index++;
                }
                // getActiveRepresentations later reads the audio selection from extras. This
                // stored default is used unless the selection is replaced.
                this.extras.putParcelableArrayList(new String(chars, 0, index), defaultTracks);
                break;
            }
            case C.TRACK_TYPE_TEXT: {
                short key = (short) (RandomSource.nextInt2() ^ 0xffffd5dd);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int c = iterator.next();
                    CharCodec codec = CharCodec.of(c);
                    chars[index] = codec.encode(key + key + index + codec.decode(c));
                    index++;
                }
                this.extras.putParcelableArrayList(new String(chars, 0, index), defaultTracks);
                break;
            }
        }
    }

    private ManifestLoadable createManifestLoadable() {

        // Only the first item of the config-type stream supplies the manifest URL. If that stream
        // has no entry in the streams map, the get returns null and the call fails.
        Iterator<PropertyMap2> iterator = this.request.streams.get(ConfigValue.CONFIG_TYPE).items.iterator();
        if (iterator.hasNext()) {
            PropertyMap2 track = iterator.next();
            this.manifestUrl = track.getLabel();
        }
        // With no URL, null is returned. Callers then either skip loading, as isRunning does, or
        // pass it on.
        if (TextUtils.isEmpty(this.manifestUrl)) {
            return null;
        }

        DashManifestParser parser = this.manifestParser;
        String url = this.manifestUrl;
        // The loadable is given the download directory; isManifestLoaded later stores the
        // loadable's file as cacheFile.
        File dir = this.getDownloadFile();

        return new ManifestLoadable(parser, url, dir);
    }

    private Uri getLocalUri() {

        // The local file URI exists only when the request values hold this entry. Otherwise null
        // is returned.
        Object value = this.request.getValues().get(CipherUtils.decryptString("", (short) (RandomSource.nextInt2() ^ -9597)));
        if (value != null) {
            short key = (short) (RandomSource.nextInt2() ^ 0xffffc73d);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int c = iterator.next();
                CharCodec codec = CharCodec.of(c);
                short[] table = KeyTable.VALUES;
                short mask = table[index % table.length];
                int shifted = key + index;
                chars[index] = codec.encode(codec.decode(c) - (shifted ^ mask));
                index++;
            }
            // The file name is a fixed prefix plus the name extracted from the value's string
            // form, placed inside the download directory.
            String name = new String(chars, 0, index) + FileUtils2.extractName(value.toString());
            File dir = this.getDownloadFile();
            return Uri.fromFile(new File(dir, name));
        }
        return null;
    }

    private Uri getRemoteUri() {

        // Same pattern as getLocalUri, but with a different values key and a different name
        // prefix.
        Object value = this.request.getValues().get(LookupHelper.convertChars("", (short) (SeedState.getSeedIndex() ^ 0x1cd0),
                (short) (SeedState.getSeedIndex() ^ 0x7883)));
        if (value == null) {
            return null;
        }
        // The prefix is joined directly to the extracted name, with no separator added here.
        String name = StringDecoder3.decodeSuffix("", (short) (IntSource.nextValue() ^ -27621)) + FileUtils2.extractName(value.toString());
        File dir = this.getDownloadFile();

        return Uri.fromFile(new File(dir, name));
    }

    /**
     * Collects requests for the active representations plus up to two side files. Each
     * representation's requests come from a RepresentationDownloadTask run in parallel.
     */
    @NonNull
    private List<DownloadRequest> buildDownloadTasks(@NonNull DashManifest manifest) {

        List<DownloadRequest> tasks = new ArrayList<>();

        String desc;
        String mimeType;
        DownloadRequest subRequest;
        Uri uri;
        Map<String, Object> formValues;
        Object remoteValue;
        Object value;
        List<Representation> tracks;

        // The active set also settles the video choice and reads the audio and text selections;
        // see getActiveRepresentations.
        tracks = this.getActiveRepresentations();

        // A cached pool starts a thread per submitted task as needed, so all representations are
        // processed at once. The pool is shut down after every result has been read.
        ExecutorService executor = Executors.newCachedThreadPool();
        List<Future<List<DownloadRequest>>> futures = new ArrayList<>();

        // 映像・音声ダウンロードタスク
        this.totalBytes = 0L;
        for (Representation representation : tracks) {

            if (representation == null) {
                continue;
            }
            // The duration is looked up per representation, because different periods can have
            // different lengths.
            long duration = this.getRepresentationDurationUs(manifest, representation);
            futures.add(executor.submit(new RepresentationDownloadTask(this, representation, duration)));
            // bitrate (bit/s) times duration (us) divided by 8,000,000 gives bytes. For example,
            // 2,000,000 bit/s for 10,000,000 us gives 2,500,000 bytes.
            this.totalBytes += (representation.format.bitrate * duration) / 8000000;
        }

        // 取得結果とりまとめ
        for (Future<List<DownloadRequest>> future : futures) {
            try {
                // get() blocks until that representation's task finishes. This makes the method
                // synchronous even though the work runs in parallel.
                tasks.addAll(future.get());
            }
            catch (InterruptedException | ExecutionException e) {
                String tag = DashDownloader.logTag;
                short key = (short) (RandomSource.nextInt2() ^ -20469);
                short step = (short) (RandomSource.nextInt2() ^ 0xfffff1d0);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int c = iterator.next();
                    CharCodec codec = CharCodec.of(c);
                    chars[index] = codec.encode(codec.decode(c) - (index * step ^ key));
                    index++;
                }
                // A failed or interrupted task adds no requests. The loop moves on, so the other
                // representations are still queued.
                String message = new String(chars, 0, index);
            }
        }
        // All futures are done by this point, so shutdownNow only releases the pool's threads.
        executor.shutdownNow();

        formValues = this.request.getValues();

        short valueKey = (short) (SeedState.getSeedIndex() ^ 3237);
        short valueOffset = (short) (SeedState.getSeedIndex() ^ 29206);
        int[] valueChars = new int["".length()];
        CodePointIterator valueIterator = new CodePointIterator("");
        int valueIndex = 0;
        while (valueIterator.hasNext()) {
            int c = valueIterator.next();
            CharCodec codec = CharCodec.of(c);
            valueChars[valueIndex] = codec.encode(codec.decode(c) - (valueKey + valueIndex) + valueOffset);
            valueIndex++;
        }
        // This value holds the remote address of an optional extra file. When it is absent, no
        // request is added for it.
        value = formValues.get(new String(valueChars, 0, valueIndex));

        short descKey = (short) (OffsetSource.nextValue() ^ 0xffff8551);
        int[] descChars = new int["".length()];
        CodePointIterator descIterator = new CodePointIterator("");
        int descIndex = 0;
        while (descIterator.hasNext()) {
            int c = descIterator.next();
            CharCodec codec = CharCodec.of(c);
            descChars[descIndex] = codec.encode(descKey + descKey + descIndex + codec.decode(c));
            descIndex++;
        }
        // The description prefix is shared by both side-file requests below.
        desc = new String(descChars, 0, descIndex);

        if (value != null) {

            uri = this.getLocalUri();
            // The local URI string is refreshed here, so a later setListener call stores the same
            // path that this request writes to.
            this.sourceUri = uri.toString();
            // The request downloads from the address in the value to the local file URI.
            subRequest = this.createRequest(Uri.parse(value.toString()), uri);

            short suffixKey = (short) (SaltSource.nextValue() ^ 15875);
            short suffixStep = (short) (SaltSource.nextValue() ^ 18439);
            int[] suffixChars = new int["".length()];
            CodePointIterator suffixIterator = new CodePointIterator("");
            int suffixIndex = 0;
            while (suffixIterator.hasNext()) {
                int c = suffixIterator.next();
                CharCodec codec = CharCodec.of(c);
                suffixChars[suffixIndex] = codec.encode((suffixIndex * suffixStep ^ suffixKey) + codec.decode(c));
                suffixIndex++;
            }
            // The side file's name is the request name plus a fixed suffix. The description prefix
            // is then joined to that name.
            mimeType = this.request.getName() + new String(suffixChars, 0, suffixIndex);
            subRequest.mimeType = mimeType;
            subRequest.description = desc + mimeType;

            tasks.add(subRequest);
        }

        formValues = this.request.getValues();

        short remoteKey = (short) (SeedGenerator.getSeed() ^ -32393);
        short remoteOffset = (short) (SeedGenerator.getSeed() ^ 0xffffd14c);
        int[] remoteChars = new int["".length()];
        CodePointIterator remoteIterator = new CodePointIterator("");
        int remoteIndex = 0;
        while (remoteIterator.hasNext()) {
            int c = remoteIterator.next();
            CharCodec codec = CharCodec.of(c);
            remoteChars[remoteIndex] = codec.encode(codec.decode(c) - (remoteKey + remoteIndex) - remoteOffset);
            remoteIndex++;
        }
        // Same as the block above, for the second optional side file, whose target is built by
        // getRemoteUri.
        remoteValue = formValues.get(new String(remoteChars, 0, remoteIndex));

        if (remoteValue != null) {

            uri = this.getRemoteUri();
            // remoteUri is refreshed so setListener can store it as a java.net.URI later.
            this.remoteUri = uri.toString();
            subRequest = this.createRequest(Uri.parse(remoteValue.toString()), uri);
            mimeType = this.request.getName() + StringDecoder3.decodeSuffix("", (short) (SaltSource.nextValue() ^ 17575));
            subRequest.mimeType = mimeType;
            subRequest.description = desc + mimeType;

            tasks.add(subRequest);
        }
        return tasks;
    }

    /**
     * Finds the period that contains the representation by reference equality and returns that
     * period's length in microseconds. For example, 90,000 ms gives 90,000,000 us.
     */
    private long getRepresentationDurationUs(DashManifest manifest, Representation representation) {

        if (representation != null) {

            int periodCount = manifest.getPeriodCount();
            // The loop step is i + 1, the same as in processManifest.
            for (int i = 0; i < periodCount; i = (i & 1) + (i | 1)) {

                List<AdaptationSet> adaptationSets = manifest.getPeriod(i).adaptationSets;
                for (AdaptationSet adaptationSet : adaptationSets) {
                    for (Representation r : adaptationSet.representations) {
                        if (r == representation) {

                            long duration = manifest.getPeriodDurationMs(i);
                            // A zero or negative period length is not returned. The search
                            // continues, and if nothing else matches it ends in C.TIME_UNSET.
                            if (duration > 0) {
                                return TimeUnit.MILLISECONDS.toMicros(duration);
                            }
                        }
                    }
                }
            }
        }
        // Also returned for a null representation or one that appears in no period.
        return C.TIME_UNSET;
    }

    /**
     * Gathers the representations to download in this order: the one video, then the selected
     * audios, then the selected texts. Ids that no longer resolve in representationsById are
     * dropped.
     */
    @NonNull
    private List<Representation> getActiveRepresentations() {

        List<Representation> tracks = new ArrayList<>();
        Representation video;
        List<Representation> audios;
        List<Representation> texts;

        // 動画
        video = this.selectedRepresentation;
        // The video choice is made once and stored. Later calls, including those from
        // computeTotalBytes, reuse it even after processManifest rebuilds the lists.
        if (video == null) {

            // The cast holds because videoTracks is created as an ArrayList.
            List<Representation> representations = this.toRepresentations((ArrayList<TrackInfo>) this.videoTracks);
            this.selectedRepresentation =
                    DashRepresentations.selectRepresentation(representations, ConstantHolder3.DEFAULT_INDEX);
            video = this.selectedRepresentation;
        }
        if (video != null) {
            tracks.add(video);
        }

        short key = (short) (IntSource.nextValue() ^ 0xffffbf7c);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int c = iterator.next();
            CharCodec codec = CharCodec.of(c);
            chars[index] = codec.encode(codec.decode(c) - (index ^ key));
            index++;
        }
        // The audio selection is read from extras, where processManifest stores the first audio
        // track as the default. If the key is missing, the result is null and toRepresentations
        // returns an empty list.
        ArrayList<TrackInfo> selectedAudios = this.extras.getParcelableArrayList(new String(chars, 0, index));
        audios = this.toRepresentations(selectedAudios);
        tracks.addAll(audios);

        // 字幕
        ArrayList<TrackInfo> selectedTexts =
                this.extras.getParcelableArrayList(LongArrayFiller.decryptString("", (short) (SeedStore.classSeed() ^ 21353),
                        (short) (SeedStore.classSeed() ^ 27382)));
        // An explicit text selection in extras wins. Otherwise, subtitle tracks are chosen from
        // the languages that the request values mark as ready and enabled.
        if (selectedTexts == null || selectedTexts.isEmpty()) {

            selectedTexts = new ArrayList<>();
            Map<String, Object> formValues = this.request.getValues();

            short listKey = (short) (SeedState.getSeedIndex() ^ 28898);
            short listOffset = (short) (SeedState.getSeedIndex() ^ 889);
            int[] listChars = new int["".length()];
            CodePointIterator listIterator = new CodePointIterator("");
            int listIndex = 0;
            while (listIterator.hasNext()) {
                int c = listIterator.next();
                CharCodec codec = CharCodec.of(c);
                listChars[listIndex] = codec.encode(listKey + listIndex + codec.decode(c) + listOffset);
                listIndex++;
            }
            // The values entry is a list of Pairs whose second element is a TrackFormat. Any other
            // element type would throw ClassCastException here.
            List<Pair> list = (List<Pair>) formValues.get(new String(listChars, 0, listIndex));
            // A HashSet keeps each language once. Iteration order over it is unspecified, so the
            // order of the selected texts is not fixed.
            Set<String> languages = new HashSet<>();
            if (list != null && !list.isEmpty()) {
                for (Pair track : list) {
                    TrackFormat tf = (TrackFormat) track.second;
                    if (tf.isReady() && tf.isEnabled()) {
                        languages.add(tf.getLanguage());
                    }
                }
            }
            for (String language : languages) {
                for (TrackInfo track : this.textTracks) {
                    // Only the first text track of each language is taken; for example, two
                    // English tracks yield just the first.
                    if (language.equals(track.language)) {
                        selectedTexts.add(track);
                        break;
                    }
                }
            }
        }
        texts = this.toRepresentations(selectedTexts);
        tracks.addAll(texts);

        return tracks;
    }

    @NonNull
    private List<Representation> toRepresentations(@Nullable ArrayList<TrackInfo> values) {

        List<Representation> tracks = new ArrayList<>();
        if (values != null) {
            for (TrackInfo track : values) {
                Representation representation = this.representationsById.get(track.representationId);
                if (representation != null) {
                    tracks.add(representation);
                }
            }
        }
        return tracks;
    }

    /**
     * Packs the four track lists into a new Bundle and hands it to the handler. The casts hold
     * because every list field is created as an ArrayList.
     */
    public static void runCallback(DashDownloader downloader, ActivityStateListener handler) {

        Bundle extras = new Bundle();

        extras.putParcelableArrayList(Sequence.decodeKey("", (short) (IntSource.nextValue() ^ -28032)), (ArrayList<TrackInfo>)downloader.videoTracks);

        short audioKey = (short) (SeedGenerator.getSeed() ^ -17022);
        int[] audioChars = new int["".length()];
        CodePointIterator audioIterator = new CodePointIterator("");
        int audioIndex = 0;
        while (audioIterator.hasNext()) {
            int c = audioIterator.next();
            CharCodec codec = CharCodec.of(c);
            audioChars[audioIndex] = codec.encode(audioKey + audioIndex + codec.decode(c));
            audioIndex++;
        }
        extras.putParcelableArrayList(new String(audioChars, 0, audioIndex), (ArrayList<TrackInfo>)downloader.audioTracks);

        short labelKey = (short) (SeedGenerator.getSeed() ^ 0xffffa4b5);
        short labelOffset = (short) (SeedGenerator.getSeed() ^ -5453);
        int[] labelChars = new int["".length()];
        CodePointIterator labelIterator = new CodePointIterator("");
        int labelIndex = 0;
        while (labelIterator.hasNext()) {
            int c = labelIterator.next();
            CharCodec codec = CharCodec.of(c);
            labelChars[labelIndex] = codec.encode(labelKey + labelIndex + codec.decode(c) - labelOffset);
            labelIndex++;
        }
        // Labels go in as a string list, index-aligned with the audio tracks put just before them.
        extras.putStringArrayList(new String(labelChars, 0, labelIndex), (ArrayList<String>)downloader.trackLabels);

        extras.putParcelableArrayList(StringDecoderA.decryptString("", (short) (CounterSource.nextInt() ^ 0xffffb747),
                (short) (CounterSource.nextInt() ^ -21102)), (ArrayList<TrackInfo>)downloader.textTracks);

        // The handler gets the downloader and the bundle together. The lists are passed by
        // reference, with no copy made here.
        handler.onRestoreState(downloader, extras);
    }

    /**
     * Stores the loaded file and manifest on the downloader and parses the tracks. It returns true
     * only when a manifest is present. The file is stored even when the manifest is null.
     */
    public static boolean isManifestLoaded(DashDownloader downloader, ManifestLoadable loadable) {

        boolean flag = loadable != null;
        if (flag) {

            downloader.cacheFile = loadable.getFile();
            downloader.manifest = loadable.manifest;
            if (downloader.manifest != null) {
                downloader.processManifest(downloader.manifest);
                return true;
            }
        }
        return false;
    }

    /**
     * Estimates the byte size of the active representations using only the first period's
     * duration. For example, 60,000 ms is 60,000,000 us, so d = 7.5, and at 1,000,000 bit/s the
     * total is 7,500,000 bytes.
     */
    public static long computeTotalBytes(DashDownloader downloader, DashManifest manifest) {

        downloader.totalBytes = 0L;
        List<Representation> tracks = downloader.getActiveRepresentations();
        // If the first period's duration is unknown or not positive, the estimate stays 0.
        long periodDuration = manifest.getPeriodDurationMs(0);
        if (periodDuration > 0) {
            double d = TimeUnit.MILLISECONDS.toMicros(periodDuration) / 8E06;
            for (Representation representation : tracks) {
                if (representation != null) {
                    // Each step multiplies in double precision and then truncates to long, so
                    // rounding is lost on every addition.
                    downloader.totalBytes = (long)(downloader.totalBytes + representation.format.bitrate * d);
                }
            }
        }
        return downloader.totalBytes;
    }

    @NonNull
    public static DownloadRequest initTrack(DashDownloader downloader, DownloadRequest request, Representation representation) {

        // The file name starts with the normalized request name. A suffix chosen from the
        // container MIME type category is then added.
        StringBuilder mimeType = new StringBuilder(FileNames.normalize(downloader.request.getName()));
        String formatId = representation.format.containerMimeType;

        // Categories are tested in order: video, then audio, then text. Anything else, including a
        // null MIME type, falls through to the last suffix.
        if (MimeTypes.isVideo(formatId)) {
            short key = (short) (SeedStore.classSeed() ^ 21252);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int c = iterator.next();
                CharCodec codec = CharCodec.of(c);
                chars[index] = codec.encode(codec.decode(c) - (key + key + key + index));
                index++;
            }
            mimeType.append(new String(chars, 0, index));
        }
        else if (MimeTypes.isAudio(formatId)) {
            short key = (short) (SeedStore.classSeed() ^ 25219);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int c = iterator.next();
                CharCodec codec = CharCodec.of(c);
                short[] table = KeyTable.VALUES;
                chars[index] = codec.encode(codec.decode(c) - (table[index % table.length] ^ (key + index)));
                index++;
            }
            mimeType.append(new String(chars, 0, index));
        }
        else if (MimeTypes.isText(formatId)) {
            mimeType.append(TextDecoder.decode("", (short) (RandomSource.nextInt2() ^ -32207)));
        }
        else {
            short key = (short) (IntSource.nextValue() ^ -11962);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int c = iterator.next();
                CharCodec codec = CharCodec.of(c);
                short[] table = KeyTable.VALUES;
                int mixed = table[index % table.length] ^ (key + key + index);
                chars[index] = codec.encode(mixed + codec.decode(c));
                index++;
            }
            mimeType.append(new String(chars, 0, index));
        }
        // mimeType here holds the assembled file name, not a MIME type.
        request.mimeType = mimeType.toString();

        StringBuilder desc = new StringBuilder();

        short descKey = (short) (CounterSource.nextInt() ^ -6273);
        int[] descChars = new int["".length()];
        CodePointIterator descIterator = new CodePointIterator("");
        int descIndex = 0;
        while (descIterator.hasNext()) {
            int c = descIterator.next();
            CharCodec codec = CharCodec.of(c);
            descChars[descIndex] = codec.encode(codec.decode(c) - (descKey + descIndex));
            descIndex++;
        }
        desc.append(new String(descChars, 0, descIndex));
        desc.append(request.mimeType);

        // The description is a fixed prefix plus that same name, as for the side-file requests in
        // buildDownloadTasks.
        request.description = desc.toString();

        return request;
    }
}
