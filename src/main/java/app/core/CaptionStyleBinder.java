package app.core;

/** Writes a query's limit and offset; a dialect's subclass changes how the pair is written. */
public class CaptionStyleBinder extends ItemBinder {

    public void applyTextStyle(Writer2 out, Integer limit, Integer offset) {
        out.withKind(EventKind.FIRST_COUNT).writeValue(limit, true);
        if (offset != null) {
            out.withKind(EventKind.SECOND_COUNT).writeValue(offset, true);
        }
    }
}
