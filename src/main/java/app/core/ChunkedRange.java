package app.core;

import java.util.ArrayList;
import java.util.List;

public class ChunkedRange extends BindingState {

	public List<List<ResourceConfig>> chunks;
	public String label;

	/**
	 * Instantiates a new chunked range.
	 */
	public ChunkedRange() {
	}

	/**
	 * Instantiates a new chunked range.
	 *
	 * @param start
	 *            the start time
	 * @param end
	 *            the end time
	 * @param content
	 *            the content
	 */
	public ChunkedRange(final int start, final int end, final String content) {
		this.startMs = start;
		this.refCount = end;
		this.label = content;
	}

	/**
	 * Instantiates a new chunked range.
	 *
	 * @param start
	 *            the start time
	 * @param end
	 *            the end time
	 * @param timestamps
	 *            the timestamps chunks
	 */
	public ChunkedRange(final int start, final int end,
			final List<List<ResourceConfig>> timestamps) {
		this.startMs = start;
		this.refCount = end;
		this.chunks = timestamps;
	}

	/**
	 * Gets the pagerange.
	 *
	 * @return the pagerange
	 */
	public ArrayList<Integer> pageRange() {

		final ArrayList<Integer> pages = new ArrayList<Integer>();
		int c = (int) Math.floor(this.startMs.intValue() / 1000.0);
		final int limit = (int) Math.ceil(this.refCount.intValue() / 1000.0);

		while (c < limit) {
			pages.add(c);
			c++;
		}

		return pages;
	}
}
