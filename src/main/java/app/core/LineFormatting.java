package app.core;

// Kotlin's replaceIndentByMargin (StringCodec): drops each line's blank start and the margin prefix,
// puts the new indent before it, and drops a blank first or last line.
public final class LineFormatting {

    private LineFormatting() {
    }

    public static String format(String text, String newIndent, String marginPrefix) {
        if (marginPrefix.trim().isEmpty()) {
            throw new IllegalArgumentException("marginPrefix must be non-blank string.");
        }
        String[] lines = text.split("\r\n|\n|\r", -1);
        StringBuilder out = new StringBuilder();
        boolean first = true;
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            if ((i == 0 || i == lines.length - 1) && line.trim().isEmpty()) {
                continue;
            }
            int start = 0;
            while (start < line.length() && Character.isWhitespace(line.charAt(start))) {
                start++;
            }
            if (start < line.length() && line.startsWith(marginPrefix, start)) {
                line = newIndent + line.substring(start + marginPrefix.length());
            }
            if (!first) {
                out.append('\n');
            }
            out.append(line);
            first = false;
        }
        return out.toString();
    }
}
