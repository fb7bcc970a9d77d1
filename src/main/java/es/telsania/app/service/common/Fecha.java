/*
 * Carries a date as a public format string and a public value string. The accessors and the public
 * dispatch entry all go into one switch keyed by the remainder of an operation code, so which
 * field a given code touches depends on the runtime key.
 */
package es.telsania.app.service.common;

import java.io.Serializable;

import app.core.RandomSeeds;

public class Fecha implements Serializable {
    public String formato;
    public String valor;

    // Reads or writes the field selected by the operation code modulo the runtime key
    private Object accessFechaField(int op, Object... args) {
        // Setter cases read only args[0] and cast it to String. A non-String there throws
        // ClassCastException, and an empty args array throws ArrayIndexOutOfBoundsException.
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextRandom())) {
            case 1: return formato;
            case 2: return valor;
            case 3: formato = (String) args[0]; return null;
            case 4: valor = (String) args[0]; return null;
        }
        return null;
    }

    public String getFormato() {
        return (String) accessFechaField(85723);
    }

    public String getValor() {
        return (String) accessFechaField(375860);
    }

    public void setFormato(String formato) {
        accessFechaField(626433, formato);
    }

    public void setValor(String valor) {
        accessFechaField(85726, valor);
    }

    public Object dispatch(int op, Object... args) { return accessFechaField(op, args); }
}
