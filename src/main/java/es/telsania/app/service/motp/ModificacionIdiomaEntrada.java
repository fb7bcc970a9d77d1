/*
 * Serializable bean carrying two String values, idMotp and idioma. They can be read and written
 * either through the public fields or through one private dispatcher. Each getter and setter gives
 * the dispatcher a fixed opcode, and the remainder against a divisor rebuilt on every call from
 * RandomSeeds.nextInt3() picks the read or write case. invokeAccessor lets outside callers send
 * their own opcode and arguments to the same dispatcher.
 */
package es.telsania.app.service.motp;

import java.io.Serializable;

import app.core.RandomSeeds;

public class ModificacionIdiomaEntrada implements Serializable {
    /* ----------------------------------------------------------------------- */
    /* Properties */
    /* ----------------------------------------------------------------------- */
    public String idMotp;
    public String idioma;

    /* ----------------------------------------------------------------------- */
    /* Field dispatch */
    /* ----------------------------------------------------------------------- */
    // The remainder of the opcode selects which field is read or written
    private Object accessField(int opcode, Object... args)
    {
        // Remainders 1 and 2 read, and 3 and 4 store args[0]. Anything else, including 0, returns
        // null and leaves both fields untouched. A zero divisor throws ArithmeticException.
        switch(opcode % (0x7C9F1820^ RandomSeeds.nextInt3()))
        {
            case 1:
                return idMotp;
            case 2:
                return idioma;
            case 3:
                this.idMotp = (String) args[0];
                return null;
            case 4:
                this.idioma = (String) args[0];
                return null;
        }
        return null;
    }

    /* ----------------------------------------------------------------------- */
    /* Accessor */
    /* ----------------------------------------------------------------------- */
    public Object invokeAccessor(int opcode, Object... args) {
        // Forwards without checks, so a write opcode with no argument throws
        // ArrayIndexOutOfBoundsException and a non-String argument throws ClassCastException.
        return accessField(opcode, args);
    }


    public String getIdMotp() {
        return (String) accessField(441799);
    }

    public String getIdioma() {
        return (String) accessField(593462);
    }

    public void setIdMotp(String idMotp) {
        accessField(362673, idMotp);
    }

    public void setIdioma(String idioma) {
        accessField(481366, idioma);
    }
}
