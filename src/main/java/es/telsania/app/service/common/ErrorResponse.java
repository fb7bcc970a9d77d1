/*
 * Holds an error code and an error message as public string fields, which can be used directly or
 * through accessors. Every getter and setter goes through one private switch and passes it a fixed
 * operation code. The remainder of that code under the runtime key picks the field, and setters
 * pass the new value as the first vararg.
 */
package es.telsania.app.service.common;

import java.io.Serializable;

import app.core.RandomSeeds;

public class ErrorResponse implements Serializable {
    public String codigo;
    public String mensaje;

    // Reads or writes the field selected by the operation code modulo the runtime key
    private Object accessErrorResponseField(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextRandom())) {
            case 1: return codigo;
            case 2: return mensaje;
            case 3: codigo = (String) args[0]; return null;
            case 4: mensaje = (String) args[0]; return null;
        }
        return null;
    }

    public String getCodigo() {
        return (String) accessErrorResponseField(296731);
    }

    public String getMensaje() {
        return (String) accessErrorResponseField(349484);
    }

    public void setCodigo(String codigo) {
        accessErrorResponseField(85725, codigo);
    }

    public void setMensaje(String mensaje) {
        accessErrorResponseField(316516, mensaje);
    }

    /**
     * Gives callers and subclasses the same switch for any operation code. A remainder that
     * matches no case returns null and changes nothing.
     */
    public Object dispatch(int op, Object... args) { return accessErrorResponseField(op, args); }
}
