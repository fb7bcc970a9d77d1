/*
 * Serializable pair of Strings, param and valor, used as the element type of Operacion's
 * parametroOperacion list. Both are public and are also routed through a private remainder-based
 * dispatcher by the accessors and invokeAccessor.
 */
package es.telsania.app.service.motp;

import java.io.Serializable;

import app.core.RandomSeeds;

public class ParametroOperacion implements Serializable {
    /* ----------------------------------------------------------------------- */
    /* Properties */
    /* ----------------------------------------------------------------------- */
    public String param;
    public String valor;

    /* ----------------------------------------------------------------------- */
    /* Field dispatch */
    /* ----------------------------------------------------------------------- */
    // The remainder of the opcode selects which field is read or written
    private Object accessField(int opcode, Object... args)
    {
        // Cases 1 and 2 read param and valor, and 3 and 4 store args[0] into them; other
        // remainders return null.
        switch(opcode % (0x7C9F1820^ RandomSeeds.nextInt3()))
        {
            case 1:
                return param;
            case 2:
                return valor;
            case 3:
                this.param = (String) args[0];
                return null;
            case 4:
                this.valor = (String) args[0];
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


    public String getParam() {
        return (String) accessField(237385);
    }

    public String getValor() {
        return (String) accessField(316514);
    }

    public void setParam(String param) {
        // Passes the small opcode 3 instead of a six-digit one. For any divisor with magnitude
        // above 3 the remainder is 3, the param write, while a divisor of magnitude 1 to 3 gives
        // remainder 0 or 1 instead.
        accessField(3, param);
    }

    public void setValor(String valor) {
        accessField(586870, valor);
    }
}
