/*
 * Carries text and styling values as public mutable fields on top of TextHolder2, with no methods
 * or checks, so callers set and read each field directly and any reference field stays null until
 * assigned.
 */
package app.core;

public class SourceRecord extends TextHolder2 {
    public String label;
    public Measurement2 handler;
    public SourceInfo source;
    public LineKind writer;
    public String owner;
    public ReaderInfo reader;
    public String tag;
    public RecordConfig config;
    public String alias;

   public String foregroundColor;

   public String backgroundColor;

   public String parentName;

   public StyleKind italic;

   public WeightKind bold;

   public DecorationKind underline;

   public DirectionKind directionKind;

   public app.core.Measurement2 size;

   public String serviceName;
}
