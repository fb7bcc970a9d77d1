/*
 * Extends CallerID with idMensaje, which dispatch reads at remainder 17 and writes from args[0] at
 * 18. Other remainders go to CallerID's invoke method, not to a dispatch override, so invoke
 * decides what an unmatched value returns.
 */
package es.telsania.app.service.push.sin;

import java.io.Serializable;

import app.core.RandomSeeds;

public class MensajePrivadoID extends CallerID  implements Serializable {
    
    public String idMensaje = null;

    public String getIdMensaje() {
        return (String)dispatch(382469);
    }

    public  Object dispatch(int selector, Object...args) {
        int reduced = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 17:
                return this.idMensaje;
            case 18:
                this.idMensaje = (java.lang.String) args[0];
                return null;
            default:
                return super.invoke(reduced,args);
        }
    }
    public void setIdMensaje(String text) {
        dispatch(211026, text);
    }
}
