/*
 * Holds a public integer id and two public strings for a keyboard type and an ordering. A private
 * switch reads them at remainders one to three and writes them at four to six in the same order.
 * Every accessor and the public dispatch go through this switch.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

import app.core.RandomSeeds;

public class AltaPinInicio implements Serializable {
    public int id;
    public String tipoTeclado;
    public String ordenacion;

    // Reads or writes the field selected by the operation code modulo the runtime key
    private Object accessAltaPinInicioField(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextRandom())) {
            case 1: return id;
            case 2: return ordenacion;
            case 3: return tipoTeclado;
            // The int field is set by casting args[0] to Integer and unboxing it, so a null or
            // non-Integer argument throws instead of writing.
            case 4: id = (Integer) args[0]; return null;
            case 5: ordenacion = (String) args[0]; return null;
            case 6: tipoTeclado = (String) args[0]; return null;
        }
        return null;
    }

    public int getId() {
        // An unmatched remainder returns null, and unboxing that null into the int return type
        // throws NullPointerException.
        return (Integer) accessAltaPinInicioField(270355);
    }

    public String getOrdenacion() {
        return (String) accessAltaPinInicioField(211010);
    }

    public String getTipoTeclado() {
        return (String) accessAltaPinInicioField(613245);
    }

    public void setId(int id) {
        accessAltaPinInicioField(283546, id);
    }

    public void setOrdenacion(String ordenacion) {
        accessAltaPinInicioField(520931, ordenacion);
    }

    public void setTipoTeclado(String tipoTeclado) {
        accessAltaPinInicioField(580278, tipoTeclado);
    }

    public Object dispatch(int op, Object... args) { return accessAltaPinInicioField(op, args); }
}
