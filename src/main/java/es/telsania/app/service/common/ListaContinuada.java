/*
 * Abstract base for continued lists that stores one public flag saying whether more data follows.
 * The paginated subclass overrides its dispatch and forwards unmatched remainders here, so this
 * switch also serves that subclass.
 */
package es.telsania.app.service.common;

import java.io.Serializable;

import app.core.RandomSeeds;

public abstract class ListaContinuada implements Serializable {
    public boolean masDatos;

    // Reads or writes the field selected by the operation code modulo the runtime key
    private Object accessListaContinuadaField(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextRandom())) {
            case 1: return masDatos;
            // The value is cast to Boolean and unboxed into the primitive field, so passing null
            // throws NullPointerException.
            case 2: masDatos = (Boolean) args[0]; return null;
        }
        return null;
    }

    public boolean isMasDatos() {
        // An unmatched remainder returns null, and unboxing that null into the boolean return type
        // throws NullPointerException.
        return (Boolean) accessListaContinuadaField(646213);
    }

    public void setMasDatos(boolean masDatos) {
        accessListaContinuadaField(211010, masDatos);
    }

    public Object dispatch(int op, Object... args) { return accessListaContinuadaField(op, args); }
}
