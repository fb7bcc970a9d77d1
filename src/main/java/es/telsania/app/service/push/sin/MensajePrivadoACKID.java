/*
 * Adds appVersion and plataforma to MensajePrivadoID: remainders 19 and 20 read them, and 21 and
 * 22 write them from args[0]. Any other remainder goes up to MensajePrivadoID.dispatch, which
 * handles 17 and 18 for idMensaje and passes the rest to CallerID. A remainder is therefore
 * matched here first, then by each parent in turn.
 */
package es.telsania.app.service.push.sin;

import java.io.Serializable;

import app.core.RandomSeeds;

public class MensajePrivadoACKID extends MensajePrivadoID  implements Serializable {
    
    /**
     * These two fields have no explicit initializer, but as reference fields they still start as
     * null.
     */
    public String appVersion;
    public String plataforma;

    public String getAppVersion() {
        return (String)dispatch(619855);
    }

    public String getPlataforma() {
        return (String)dispatch(356096);
    }

    @Override
    public  Object dispatch(int selector, Object...args) {
        int reduced = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 19:
                return this.appVersion;
            case 20:
                return this.plataforma;
            case 21:
                this.appVersion = (java.lang.String) args[0];
                return null;
            case 22:
                this.plataforma = (java.lang.String) args[0];
                return null;
            default:
                return super.dispatch(reduced,args);
        }
    }
    public void setAppVersion(String text) {
        dispatch(98931, text);
    }

    public void setPlataforma(String text) {
        dispatch(461602, text);
    }
}
