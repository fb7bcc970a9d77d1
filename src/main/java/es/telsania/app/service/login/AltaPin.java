/*
 * Wraps one public string field. Its getter, its setter and the public dispatch all go through a
 * private switch that picks the access by the remainder of an operation code.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

import app.core.RandomSeeds;

public class AltaPin implements Serializable {
    public String campo1;

    // Reads or writes the field selected by the operation code modulo the runtime key
    private Object accessAltaPinField(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextRandom())) {
            case 1: return campo1;
            case 2: campo1 = (String) args[0]; return null;
        }
        // Remainders other than one and two reach this line and return null without writing
        // anything.
        return null;
    }

    public String getCampo1() {
        return (String) accessAltaPinField(6595);
    }

    public void setCampo1(String campo1) {
        accessAltaPinField(151664, campo1);
    }

    public Object dispatch(int op, Object... args) { return accessAltaPinField(op, args); }
}
