package app.core;

public interface SegmentIndex {

   app.core.ContentLocation getSegment(long value);

   Object getSegments();

    default Object dispatchByToken(int id, Object... args) {
        return null;
    }
}
