package app.core;

// The line transform of StringCodec.appendSegment (Kotlin's prependIndent): puts the indent before
// each line; a blank line becomes the indent unless it is longer.
public final class SegmentTransform {
    public final String indent;

    public SegmentTransform(String indent) {
        this.indent = indent;
    }

    public String apply(String line) {
        if (line.trim().isEmpty()) {
            return line.length() < indent.length() ? indent : line;
        }
        return indent + line;
    }
}
