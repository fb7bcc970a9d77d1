package app.core;


public class LineCollector {
}
