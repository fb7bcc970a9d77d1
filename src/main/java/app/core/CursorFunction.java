/*
 * Turns a Cursor passed to apply into a CursorResult built with a null first argument and a true
 * flag. Selectors that dispatch does not handle give null.
 */
package app.core;

import android.database.Cursor;

public class CursorFunction implements Transformer5{
    public final SqliteMetaData exec;

    public CursorFunction(final SqliteMetaData exec) {
        this.exec = exec;
    }

    private Object dispatch(int operation, Object... args) {
        switch (operation % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 457:
                // apply passes its argument through unchanged, so an argument that is not a Cursor
                // throws ClassCastException.
                Cursor cursor = (Cursor) args[0];
        return new CursorResult(null, cursor, true);
        }
        return null;
    }

    @Override
    public Object apply(final Object task) {
        return (Object) dispatch(422473, new Object[]{ (Object) task });
    }

    @Override
    public Object invoke(int operation, Object... args) {
        return dispatch(operation, args);
    }
}
