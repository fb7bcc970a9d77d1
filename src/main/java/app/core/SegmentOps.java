package app.core;

/** Operations on byte segments. */
public final class SegmentOps {
    private SegmentOps() {
    }

    /** A segment over the bytes of another, from pos to limit. */
    public static Segment transform(Segment segment, int pos, int limit, boolean shared, boolean owner) {
        return new Segment(segment.data, pos, limit, shared, owner);
    }
}
