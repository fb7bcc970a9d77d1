package app.core;

public interface SegmentIndex {

   app.core.ContentLocation getSegment(long value);

   Object getSegments();

   Object dispatchByToken(int value, Object[] array);
}
