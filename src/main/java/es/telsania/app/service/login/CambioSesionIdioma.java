/*
 * Stores one public language string for a session change. It is read at remainder one and written
 * at remainder two of a private switch that the getter, setter and public dispatch share.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

import app.core.RandomSeeds;

public class CambioSesionIdioma implements Serializable {
    public String idioma;

    // Reads or writes the field selected by the operation code modulo the runtime key
    private Object accessCambioSesionIdiomaField(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextRandom())) {
            case 1: return idioma;
            case 2: idioma = (String) args[0]; return null;
        }
        // Any other remainder lands here: a read gets null and the requested write does not
        // happen.
        return null;
    }

    public String getIdioma() {
        return (String) accessCambioSesionIdiomaField(151663);
    }

    public void setIdioma(String idioma) {
        accessCambioSesionIdiomaField(118694, idioma);
    }

    public Object dispatch(int op, Object... args) { return accessCambioSesionIdiomaField(op, args); }
}
