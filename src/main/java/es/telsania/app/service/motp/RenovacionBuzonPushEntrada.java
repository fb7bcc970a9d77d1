/*
 * Serializable bean of seven String fields: idMotp, modeloDisp, nombreProv, soProv, token,
 * versionApp and versionSo. All are public and also reachable through a private dispatcher. Typed
 * getters and setters each send a fixed opcode, and its remainder selects a read or write case.
 * The divisor is computed afresh from RandomSeeds.nextInt3() for every call. invokeAccessor
 * forwards caller-chosen opcodes and arguments to that same dispatcher.
 */
package es.telsania.app.service.motp;

import java.io.Serializable;

import app.core.RandomSeeds;

public class RenovacionBuzonPushEntrada implements Serializable {
    /* ----------------------------------------------------------------------- */
    /* Properties */
    /* ----------------------------------------------------------------------- */
    public String idMotp;
    public String modeloDisp;
    public String nombreProv;
    public String soProv;
    public String token;
    public String versionApp;
    public String versionSo;

    /* ----------------------------------------------------------------------- */
    /* Field dispatch */
    /* ----------------------------------------------------------------------- */
    // The remainder of the opcode selects which field is read or written
    private Object accessField(int opcode, Object... args)
    {
        // Cases 1 to 7 return the fields in declaration order, and 8 to 14 assign args[0] in the
        // same order. A remainder of 0 or above 14 returns null with no change, and a zero divisor
        // throws ArithmeticException.
        switch(opcode % (0x7C9F1820^ RandomSeeds.nextInt3()))
        {
            case 1:
                return idMotp;
            case 2:
                return modeloDisp;
            case 3:
                return nombreProv;
            case 4:
                return soProv;
            case 5:
                return token;
            case 6:
                return versionApp;
            case 7:
                return versionSo;
            // Write case n pairs with read case n-7, so 8 writes idMotp and 14 writes versionSo.
            // Each needs one String argument or fails with ArrayIndexOutOfBoundsException or
            // ClassCastException.
            case 8:
                this.idMotp = (String) args[0];
                return null;
            case 9:
                this.modeloDisp = (String) args[0];
                return null;
            case 10:
                this.nombreProv = (String) args[0];
                return null;
            case 11:
                this.soProv = (String) args[0];
                return null;
            case 12:
                this.token = (String) args[0];
                return null;
            case 13:
                this.versionApp = (String) args[0];
                return null;
            case 14:
                this.versionSo = (String) args[0];
                return null;
        }
        return null;
    }

    /* ----------------------------------------------------------------------- */
    /* Accessor */
    /* ----------------------------------------------------------------------- */
    public Object invokeAccessor(int opcode, Object... args) {
        // Gives callers the raw Object; only read cases return a field value.
        return accessField(opcode, args);
    }


    public String getIdMotp() {
        return (String) accessField(217603);
    }

    public String getModeloDisp() {
        return (String) accessField(125288);
    }

    public String getNombreProv() {
        return (String) accessField(415425);
    }

    public String getSoProv() {
        return (String) accessField(606652);
    }

    public String getToken() {
        // The token is handled as an opaque String; nothing here checks or transforms it.
        return (String) accessField(487961);
    }

    public String getVersionApp() {
        return (String) accessField(461586);
    }

    public String getVersionSo() {
        return (String) accessField(243985);
    }

    public void setIdMotp(String idMotp) {
        accessField(211016, idMotp);
    }

    public void setModeloDisp(String modeloDisp) {
        accessField(626439, modeloDisp);
    }

    public void setNombreProv(String nombreProv) {
        accessField(32980, nombreProv);
    }

    public void setSoProv(String soProv) {
        accessField(520937, soProv);
    }

    public void setToken(String token) {
        accessField(560502, token);
    }

    public void setVersionApp(String versionApp) {
        accessField(257179, versionApp);
    }

    public void setVersionSo(String versionSo) {
        // A null from the dispatcher is ignored, since setters discard its result.
        accessField(567098, versionSo);
    }
}
