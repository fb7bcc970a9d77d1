/*
 * Serializable bean holding one String, resultado, exposed both as a public field and through a
 * private opcode dispatcher that getResultado, setResultado and invokeAccessor all call. The
 * dispatcher divides each opcode by a value recomputed per call from RandomSeeds.nextInt3() and
 * acts on the remainder.
 */
package es.telsania.app.service.motp;

import java.io.Serializable;

import app.core.RandomSeeds;

public class ModificacionIdiomaSalida implements Serializable {
    /* ----------------------------------------------------------------------- */
    /* Properties */
    /* ----------------------------------------------------------------------- */
    public String resultado;

    /* ----------------------------------------------------------------------- */
    /* Field dispatch */
    /* ----------------------------------------------------------------------- */
    // The remainder of the opcode selects which field is read or written
    private Object accessField(int opcode, Object... args)
    {
        // Remainder 1 returns resultado and 2 stores args[0]. Every other remainder returns null
        // with no side effect, and a zero divisor raises ArithmeticException.
        switch(opcode % (0x7C9F1820^ RandomSeeds.nextInt3()))
        {
            case 1:
                return resultado;
            case 2:
                this.resultado = (String) args[0];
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


    public String getResultado() {
        return (String) accessField(39565);
    }

    public void setResultado(String resultado) {
        // The value travels as the lone vararg, which only the write case reads; if the remainder
        // falls on the read case, the argument is ignored.
        accessField(448394, resultado);
    }
}
