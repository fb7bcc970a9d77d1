package app.core;

/** The buffer policy a {@link CacheConfig} holds: whether it is on, its buffer size and threshold. */
public class Segment2 {
	public final Object enabled;
	public final Object bufferSize;
	public final Object threshold;
	public final Object extra;

	public Segment2(Object enabled, Object bufferSize, Object threshold, Object extra) {
		this.enabled = enabled;
		this.bufferSize = bufferSize;
		this.threshold = threshold;
		this.extra = extra;
	}
}
