package app.core;

/** Writes a query's limit and offset; a dialect's subclass changes how the pair is written. */
public class CaptionStyleBinder extends ItemBinder {

    public void applyTextStyle(Writer2 out, Integer limit, Integer offset) {
        out.write(EventKind.FIRST_COUNT).writeValue(limit, true);
        if (offset != null) {
            out.write(EventKind.SECOND_COUNT).writeValue(offset, true);
        }
    }
}
