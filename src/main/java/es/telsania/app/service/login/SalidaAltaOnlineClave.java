/*
 * Carries five string fields (fasePin, iteracionesLO, longitudEncriptacion, longitudPassword and
 * semillaLO) behind one private op-code switch. Remainders 1–5 return a field and 6–10 store
 * args[0] into the fields in the same order, so case n+5 writes what case n reads. The getters,
 * setters and dispatch differ only in the op number they pass, and the public fields are the only
 * shared state.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

import app.core.RandomSeeds;

public class SalidaAltaOnlineClave implements Serializable {

    public String fasePin;

    public String iteracionesLO;

    public String longitudEncriptacion;

    public String longitudPassword;

    public String semillaLO;

    private Object accessAltaOnlineClave(int op, Object... args) {
        Object o = null;
        // The divisor comes from the constant XOR RandomSeeds.seed(), so which field a fixed op
        // reaches is decided at run time by that seed.
        switch (op % (0x7c9f1820 ^ RandomSeeds.seed())) {
        case 1:
            o = fasePin;
            break;
        case 2:
            o = iteracionesLO;
            break;
        case 3:
            o = longitudEncriptacion;
            break;
        case 4:
            o = longitudPassword;
            break;
        case 5:
            o = semillaLO;
            break;
        // Each write casts args[0] to String. A non-String argument throws ClassCastException, and
        // an empty args array throws ArrayIndexOutOfBoundsException.
        case 6:
            fasePin = (String)args[0];
            break;
        case 7:
            iteracionesLO = (String)args[0];
            break;
        case 8:
            longitudEncriptacion = (String)args[0];
            break;
        case 9:
            longitudPassword = (String)args[0];
            break;
        case 10:
            semillaLO = (String)args[0];
            break;
        }
        // Returns the field for a read case, and null for a write case or a remainder with no
        // case.
        return o;
    }

    public String getFasePin() {
        return (String) accessAltaOnlineClave(46159);
    }

    public String getIteracionesLO() {
        return (String) accessAltaOnlineClave(138476);
    }

    public String getLongitudEncriptacion() {
        return (String) accessAltaOnlineClave(633027);
    }

    public String getLongitudPassword() {
        return (String) accessAltaOnlineClave(336298);
    }

    public String getSemillaLO() {
        return (String) accessAltaOnlineClave(580277);
    }

    public void setFasePin(String fasePin) {
        accessAltaOnlineClave(428616,fasePin);
    }

    public void setIteracionesLO(String iteracionesLO) {
        accessAltaOnlineClave(626437,iteracionesLO);
    }

    public void setLongitudEncriptacion(String longitudEncriptacion) {
        accessAltaOnlineClave(65948,longitudEncriptacion);
    }

    public void setLongitudPassword(String longitudPassword) {
        accessAltaOnlineClave(514341,longitudPassword);
    }

    public void setSemillaLO(String semillaLO) {
        accessAltaOnlineClave(138484,semillaLO);
    }

    /**
     * Returns the switch result unchanged, so raw codes must follow the same case layout as the
     * named accessors.
     */
    public Object dispatch(int op, Object... args) {
        return accessAltaOnlineClave(op,args);
    }

}
