package app.core;

// A run of caption text with the style it is drawn in.
public class ResourceConfig extends SourceRecord {
    public String content;

    public ResourceConfig() {
    }

    // takes on the style of the given record
    public ResourceConfig(SourceRecord style) {
        this.text = style.text;
        this.foregroundColor = style.foregroundColor;
        this.backgroundColor = style.backgroundColor;
        this.italic = style.italic;
        this.bold = style.bold;
        this.underline = style.underline;
        this.directionKind = style.directionKind;
        this.size = style.size;
    }
}
