/*
 * Serializable bean for two String values, codValidacion and idMotp, reachable as public fields or
 * through a private opcode dispatcher. Getters and setters each pass a fixed opcode, and its
 * remainder chooses the field and whether to read or write. The divisor for that remainder is
 * derived from RandomSeeds.nextInt3() on every call. invokeAccessor opens the dispatcher to
 * arbitrary opcodes.
 */
package es.telsania.app.service.motp;

import java.io.Serializable;

import app.core.RandomSeeds;

public class NuevoIdAutorizacionInicioEntrada implements Serializable {
    /* ----------------------------------------------------------------------- */
    /* Properties */
    /* ----------------------------------------------------------------------- */
    public String codValidacion;
    public String idMotp;

    /* ----------------------------------------------------------------------- */
    /* Field dispatch */
    /* ----------------------------------------------------------------------- */
    // The remainder of the opcode selects which field is read or written
    private Object accessField(int opcode, Object... args)
    {
        // Cases 1 and 2 return codValidacion and idMotp, and 3 and 4 overwrite them with args[0];
        // unmatched remainders yield null. Java's % keeps the dividend's sign, so the positive
        // opcodes used here never select a negative case.
        switch(opcode % (0x7C9F1820^ RandomSeeds.nextInt3()))
        {
            case 1:
                return codValidacion;
            case 2:
                return idMotp;
            case 3:
                this.codValidacion = (String) args[0];
                return null;
            case 4:
                this.idMotp = (String) args[0];
                return null;
        }
        return null;
    }

    /* ----------------------------------------------------------------------- */
    /* Accessor */
    /* ----------------------------------------------------------------------- */
    public Object invokeAccessor(int opcode, Object... args) {
        return accessField(opcode, args);
    }


    public String getCodValidacion() {
        return (String) accessField(191227);
    }

    public String getIdMotp() {
        return (String) accessField(573680);
    }

    public void setCodValidacion(String codValidacion) {
        // Setters return nothing, so a remainder that lands on a read case, or on no case, leaves
        // the field unchanged without any signal.
        accessField(197823, codValidacion);
    }

    public void setIdMotp(String idMotp) {
        accessField(125290, idMotp);
    }
}
