package app.core;

public interface SegmentIndex {

   app.core.ContentLocation getSegment(long value);

   Object getSegments();
}
