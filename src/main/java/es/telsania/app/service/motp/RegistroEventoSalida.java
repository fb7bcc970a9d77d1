/*
 * Serializable bean with one String, resultado, readable and writable through the public field or
 * through a private dispatcher shared by getResultado, setResultado and invokeAccessor. Each call
 * derives a divisor from RandomSeeds.nextInt3() and acts on the opcode's remainder.
 */
package es.telsania.app.service.motp;

import java.io.Serializable;

import app.core.RandomSeeds;

public class RegistroEventoSalida implements Serializable {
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
        // Remainder 1 returns resultado and 2 assigns args[0]; all others return null and change
        // nothing.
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
        return (String) accessField(448393);
    }

    public void setResultado(String resultado) {
        // Null is accepted and stored like any other value when the write case is reached.
        accessField(553898, resultado);
    }
}
