/*
 * Carries one serializable Integer count, numeroMensajes, read at remainder 1 and written at 2
 * through dispatch. Anything else returns null, so a null result can mean either that no count was
 * set or that the selector did not match.
 */
package es.telsania.app.service.push.sin;

import java.io.Serializable;

import app.core.RandomSeeds;

public class MensajesPendientes  implements Serializable {
    
    public Integer numeroMensajes = null;

    public Integer getNumeroMensajes() {
        return (Integer)dispatch(448393);
    }

    public  Object dispatch(int selector, Object...args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                return this.numeroMensajes;
            case 2:
                this.numeroMensajes = (java.lang.Integer) args[0];
                return null;
            default:
                return null;
        }
    }
    public void setNumeroMensajes(Integer value) {
        dispatch(560492,value);
    }
}
