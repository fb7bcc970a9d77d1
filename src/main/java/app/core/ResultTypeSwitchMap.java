/*
 * Fills a table indexed by ResultType ordinal once, at class load. SUCCESS, ERROR, CANCELLED and
 * PENDING get labels 1 to 4, and any other constant keeps 0, which matches no label.
 */
package app.core;

// Maps ResultType constants to the case labels used when switching on them.
public class ResultTypeSwitchMap
{
    /**
     * Sized from values() at run time, so every present constant has a slot.
     */
    public static final int[] $SwitchMap$zs$ResultType = new int[ResultType.values().length];

    static
    {
        // Each assignment is guarded separately, so a constant missing at run time leaves only its
        // own slot at 0.
        try
        {
            $SwitchMap$zs$ResultType[ResultType.SUCCESS.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            $SwitchMap$zs$ResultType[ResultType.ERROR.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            $SwitchMap$zs$ResultType[ResultType.CANCELLED.ordinal()] = 3;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            $SwitchMap$zs$ResultType[ResultType.PENDING.ordinal()] = 4;
        }
        catch (NoSuchFieldError e) {}
    }
}
