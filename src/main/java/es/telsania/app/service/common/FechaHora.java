/*
 * Has the same shape as the date holder: a public format string and a public value string, read
 * and written through a private switch. The getters, setters and public dispatch share that
 * switch, and each accessor supplies its own fixed operation code.
 */
package es.telsania.app.service.common;

import java.io.Serializable;

import app.core.RandomSeeds;

public class FechaHora implements Serializable {
    public String formato;
    public String valor;

    // Reads or writes the field selected by the operation code modulo the runtime key
    private Object accessFechaHoraField(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextRandom())) {
            case 1: return formato;
            case 2: return valor;
            case 3: formato = (String) args[0]; return null;
            case 4: valor = (String) args[0]; return null;
        }
        // Any remainder outside one to four falls through to here. A read then yields null, and a
        // write is dropped without any error.
        return null;
    }

    public String getFormato() {
        return (String) accessFechaHoraField(567085);
    }

    public String getValor() {
        return (String) accessFechaHoraField(164852);
    }

    public void setFormato(String formato) {
        accessFechaHoraField(600057, formato);
    }

    public void setValor(String valor) {
        accessFechaHoraField(593464, valor);
    }

    public Object dispatch(int op, Object... args) { return accessFechaHoraField(op, args); }
}
