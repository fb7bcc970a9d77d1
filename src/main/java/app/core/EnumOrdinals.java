/*
 * Holds lookup tables that turn enum ordinals into the small case numbers a switch statement jumps
 * on. Stage constants map to 1 through 4, and unlisted ordinals stay 0.
 */
package app.core;

public class EnumOrdinals
{
    /**
     * The array is sized to the current Stage constant count, so it has one slot per ordinal.
     */
    public static final int[] $SwitchMap$app$core$Stage = new int[Stage.values().length];

    static
    {
        // Each assignment sits in its own try block, so a NoSuchFieldError for one missing
        // constant leaves the other entries set.
        try
        {
            $SwitchMap$app$core$Stage[Stage.INITIAL.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$app$core$Stage[Stage.PENDING.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$app$core$Stage[Stage.ACTIVE.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$app$core$Stage[Stage.DONE.ordinal()] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }
    }

   /** The variance cases by ordinal: invariant, in, out. */
   public static int[] $SwitchMap$app$core$Kind = {1, 2, 3};
}
