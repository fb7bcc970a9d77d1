/*
 * Serializable bean of seven String fields: codigoEvento, descripcion, idMotp, modelo,
 * timestampLocal, versionAplicacion and versionSO. Each is exposed as a public field and through a
 * private dispatcher. The typed getters and setters pass fixed opcodes whose remainder, against a
 * divisor rebuilt from RandomSeeds.nextInt3() on every call, chooses one of seven read or seven
 * write cases. invokeAccessor lets callers send any opcode. All values, including the timestamp,
 * are kept as plain Strings with no parsing.
 */
package es.telsania.app.service.motp;

import java.io.Serializable;

import app.core.RandomSeeds;

public class RegistroEventoEntrada implements Serializable {
    /* ----------------------------------------------------------------------- */
    /* Properties */
    /* ----------------------------------------------------------------------- */
    public String codigoEvento;
    public String descripcion;
    public String idMotp;
    public String modelo;
    public String timestampLocal;
    public String versionAplicacion;
    public String versionSO;

    /* ----------------------------------------------------------------------- */
    /* Field dispatch */
    /* ----------------------------------------------------------------------- */
    // The remainder of the opcode selects which field is read or written
    private Object accessField(int opcode, Object... args)
    {
        // Java's % follows the sign of the dividend, so the positive opcodes here give remainders
        // of 0 or more. Zero and anything above 14 fall through to null. A zero divisor throws
        // ArithmeticException before any case runs.
        switch(opcode % (0x7C9F1820^ RandomSeeds.nextInt3()))
        {
            case 1:
                return codigoEvento;
            case 2:
                return descripcion;
            case 3:
                return idMotp;
            case 4:
                return modelo;
            case 5:
                return timestampLocal;
            case 6:
                return versionAplicacion;
            case 7:
                return versionSO;
            // Each write case n stores args[0], cast to String, into the field that read case n-7
            // returns. Calling one without an argument throws ArrayIndexOutOfBoundsException.
            case 8:
                this.codigoEvento = (String) args[0];
                return null;
            case 9:
                this.descripcion = (String) args[0];
                return null;
            case 10:
                this.idMotp = (String) args[0];
                return null;
            case 11:
                this.modelo = (String) args[0];
                return null;
            case 12:
                this.timestampLocal = (String) args[0];
                return null;
            case 13:
                this.versionAplicacion = (String) args[0];
                return null;
            case 14:
                this.versionSO = (String) args[0];
                return null;
        }
        return null;
    }

    /* ----------------------------------------------------------------------- */
    /* Accessor */
    /* ----------------------------------------------------------------------- */
    public Object invokeAccessor(int opcode, Object... args) {
        // Returns the dispatcher's value unchanged: a field value for read cases, and null for
        // write or unmatched ones.
        return accessField(opcode, args);
    }


    public String getCodigoEvento() {
        return (String) accessField(481363);
    }

    public String getDescripcion() {
        return (String) accessField(131882);
    }

    public String getIdMotp() {
        return (String) accessField(26379);
    }

    public String getModelo() {
        return (String) accessField(336298);
    }

    public String getTimestampLocal() {
        return (String) accessField(98915);
    }

    public String getVersionAplicacion() {
        return (String) accessField(230796);
    }

    public String getVersionSO() {
        // A null result passes the String cast, so an unmatched remainder simply yields null here.
        return (String) accessField(178045);
    }

    public void setCodigoEvento(String codigoEvento) {
        accessField(303332, codigoEvento);
    }

    public void setDescripcion(String descripcion) {
        accessField(237393, descripcion);
    }

    public void setIdMotp(String idMotp) {
        accessField(369274, idMotp);
    }

    public void setModelo(String modelo) {
        accessField(230801, modelo);
    }

    public void setTimestampLocal(String timestampLocal) {
        // Stores the text as given with no format check, so any String, empty or null, is kept
        // when the write case is reached.
        accessField(98922, timestampLocal);
    }

    public void setVersionAplicacion(String versionAplicacion) {
        accessField(243991, versionAplicacion);
    }

    public void setVersionSO(String versionSO) {
        accessField(362684, versionSO);
    }
}
