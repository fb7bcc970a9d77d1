/*
 * Serializable bean wrapping a single String, idMotp, read and written either through the public
 * field or through a private dispatcher driven by an opcode's remainder. getIdMotp, setIdMotp and
 * invokeAccessor all reach the field that way.
 */
package es.telsania.app.service.motp;

import java.io.Serializable;

import app.core.RandomSeeds;

public class NuevoIdAutorizacionResultadoSalida implements Serializable {
    /* ----------------------------------------------------------------------- */
    /* Properties */
    /* ----------------------------------------------------------------------- */
    public String idMotp;

    /* ----------------------------------------------------------------------- */
    /* Field dispatch */
    /* ----------------------------------------------------------------------- */
    // The remainder of the opcode selects which field is read or written
    private Object accessField(int opcode, Object... args)
    {
        // Only remainders 1 (read) and 2 (write from args[0]) act. The divisor is rebuilt from
        // RandomSeeds.nextInt3() on each call, and a zero divisor throws ArithmeticException.
        switch(opcode % (0x7C9F1820^ RandomSeeds.nextInt3()))
        {
            case 1:
                return idMotp;
            case 2:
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


    public String getIdMotp() {
        // A null from an unmatched remainder passes the String cast and reaches the caller as
        // null.
        return (String) accessField(652807);
    }

    public void setIdMotp(String idMotp) {
        accessField(422018, idMotp);
    }
}
