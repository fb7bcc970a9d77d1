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

   public Object foregroundColor;

   public String parentName;

   public String primaryValue;

   public String secondaryValue;

   public Object styleKind;

   public Object weightKind;

   public Object decorationKind;

   public Object directionKind;

   public app.core.Measurement2 size;

   public String serviceName;
}
