/*
 * Builds the list of download tracks for one DASH representation and also offers static helpers
 * that sort an int range and read the last element of a boolean array. call() hands a fixed code
 * to dispatchCall. Its matching branch turns the representation's index URI into a request from
 * the DashDownloader and, for a multi-segment representation, does the same for every segment URI,
 * pairing each request with a local file. Every local file passes childOf, so a URI whose last
 * path segment resolves outside the target directory is rejected with IllegalArgumentException.
 * Both dispatchers select a branch from the code's remainder modulo a value derived from
 * RandomSeeds.nextInt3().
 */
package app.core;

import android.net.Uri;

import com.google.android.exoplayer2.source.dash.manifest.Representation;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RepresentationDownloadTask implements Callable {

	/**
	 * Supplies the download directory and builds the requests that initTrack wraps.
	 */
	public final DashDownloader cache;

	public final Representation representation;

	/**
	 * Passed to getSegmentCount to decide how many segments a multi-segment representation has.
	 */
	public final long periodDuration;

	public RepresentationDownloadTask(DashDownloader cache, Representation representation, long periodDuration) {
		super();
		this.cache = cache;
		this.representation = representation;
		this.periodDuration = periodDuration;
	}

	public static final void sortRange(int[] iArr, int fromIndex, int toIndex) {
		dispatchStatic(527522, iArr, fromIndex, toIndex);
	}

	// Returns file after making sure that it lies below the directory parent.
	private static File childOf(File parent, File file) {
		try {
			String parentPath = parent.getCanonicalPath();
			// The trailing separator stops a sibling with a shared prefix from passing: with
			// parent /data/dl, the file /data/dl2/a does not start with /data/dl/ and is rejected,
			// and so is the parent directory itself.
			if (!parentPath.endsWith(File.separator)) {
				parentPath = parentPath + File.separator;
			}
			// Canonical paths resolve .. components, so new File(dir, "..") ends up above dir and
			// fails this test.
			if (!file.getCanonicalPath().startsWith(parentPath)) {
				throw new IllegalArgumentException("Path outside download directory: " + file.getPath());
			}
		} catch (IOException e) {
			// A path that cannot be resolved is rejected rather than returned unchecked.
			throw new IllegalArgumentException("Cannot resolve path: " + file.getPath(), e);
		}
		return file;
	}

	// Routes an operation code to its static implementation.
	public static Object dispatchStatic(int seed, Object... suc) {
		Boolean result = null;
		switch (seed % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 2: {
				int[] iArr = (int[]) suc[0];
				int fromIndex = (Integer) suc[1];
				int toIndex = (Integer) suc[2];
				int highest = IntSource.next();
				MessageTask.checkNotNull(iArr, StringDecoder.decodeString("", (short) (~-15517 & highest | ~highest & ~0x3c9c)));
				// Adds -1 to toIndex to get the last index of the range.
				int carry = -1;
				while (carry != 0) {
					int partial = toIndex ^ carry;
					carry = (toIndex & carry) << 1;
					toIndex = partial;
				}
				// IntArraySorter receives fromIndex and the decremented toIndex, so fromIndex 0
				// and toIndex 4 arrive as 0 and 3.
				IntArraySorter.sort(iArr, fromIndex, toIndex);
				break;
			}
			case 3: {
				boolean[] zArr = (boolean[]) suc[0];
				int highest = IntSource.next();
				// Equals highest XOR 0xffffc160, the two's-complement form of -16032, cut to 16
				// bits by the short cast.
				short inApp = (short) ((highest | 0xffffc160) & (~highest | ~-16032));
				// Decodes the message text for the null check.
				int[] codes = new int["".length()];
				StringCharReader stringCharReader = new StringCharReader("");
				int index = 0;
				while (stringCharReader.hasNext()) {
					int nextChar = stringCharReader.nextChar();
					CodecBase forCode = CodecBase.forCode(nextChar);
					int encodeStep = forCode.encodeStep(nextChar);
					// The carry loop adds index to inApp, so each code is decoded from encodeStep
					// minus inApp minus its index.
					int sum = inApp;
					int carry = index;
					while (carry != 0) {
						int partial = sum ^ carry;
						carry = (sum & carry) << 1;
						sum = partial;
					}
					codes[index] = forCode.decodeStep(encodeStep - sum);
					index++;
				}
				MessageTask.checkNotNull(zArr, new String(codes, 0, index));
				// An empty array gives null rather than throwing; {true, false} gives
				// Boolean.FALSE.
				result = zArr.length == 0 ? null : Boolean.valueOf(zArr[zArr.length - 1]);
				break;
			}
			default:
				return null;
		}
		return result;
	}

	// Routes an operation code to its implementation.
	private Object dispatchCall(int seed, Object... suc) {
		switch (seed % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 517: {
				DashDownloader dashDownloader = this.cache;
				Representation representation = this.representation;
				long duration = this.periodDuration;
				// The first entry is the index request, and segment requests follow in
				// segment-number order.
				List tracks = new ArrayList();
				File downloadDir = dashDownloader.getDownloadFile();
				// Multi-segment files go in a subdirectory named by the format id, and that name
				// must also pass childOf.
				File representationDir = childOf(downloadDir, new File(downloadDir, representation.format.id));
				Uri indexUrl = RepresentationUris.getIndexUrl(representation);
				// A multi-segment representation keeps its index file inside representationDir,
				// while any other representation writes it straight into downloadDir.
				tracks.add(DashDownloader.initTrack(dashDownloader, dashDownloader.createRequest(indexUrl, Uri.fromFile(representation instanceof Representation.MultiSegmentRepresentation ? childOf(representationDir, new File(representationDir, indexUrl.getLastPathSegment())) : childOf(downloadDir, new File(downloadDir, indexUrl.getLastPathSegment())))), representation));
				if (representation instanceof Representation.MultiSegmentRepresentation) {
					Representation.MultiSegmentRepresentation multiSegmentRepresentation = (Representation.MultiSegmentRepresentation) representation;
					long firstSegmentNum = multiSegmentRepresentation.getFirstSegmentNum();
					long segmentCount = multiSegmentRepresentation.getSegmentCount(duration);
					// Adds firstSegmentNum to segmentCount.
					long carry = firstSegmentNum;
					while (carry != 0L) {
						long partial = segmentCount ^ carry;
						carry = (segmentCount & carry) << 1;
						segmentCount = partial;
					}
					// Segment numbers run from firstSegmentNum to first plus count minus one,
					// inclusive: first 5 and count 3 give 5, 6 and 7.
					long lastSegmentNum = segmentCount - 1L;
					while (firstSegmentNum <= lastSegmentNum) {
						// Each segment URL is resolved against the representation's baseUrl, and
						// its last path segment names the local file inside representationDir.
						Uri url = multiSegmentRepresentation.getSegmentUrl(firstSegmentNum).resolveUri(representation.baseUrl);
						tracks.add(DashDownloader.initTrack(dashDownloader, dashDownloader.createRequest(url, Uri.fromFile(childOf(representationDir, new File(representationDir, url.getLastPathSegment())))), representation));
						// Adds 1 to firstSegmentNum.
						long step = 1L;
						while (step != 0L) {
							long partial = firstSegmentNum ^ step;
							step = (firstSegmentNum & step) << 1;
							firstSegmentNum = partial;
						}
					}
				}
				// For a representation that is not multi-segment, the list holds only the index
				// request.
				return tracks;
			}
			default:
				return null;
		}
	}

	public static final Boolean lastElement(boolean[] zArr) {
		return (Boolean) dispatchStatic(39567, new Object[]{zArr});
	}

	@Override
	public final Object call() {
		// As a Callable, this can be submitted to an ExecutorService; the result is the track
		// list, or null when no branch of dispatchCall matches.
		return dispatchCall(501661);
	}

	public Object dispatch(int i, Object... objArr) {
		// Exposes dispatchCall to callers that supply their own operation code.
		return dispatchCall(i, objArr);
	}
}
