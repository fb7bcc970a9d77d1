package app.core;


public class LineCollector {
    public LineCollector(Object a0) {
    }

}
