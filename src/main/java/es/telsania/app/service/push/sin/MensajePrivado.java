/*
 * Wraps one string, contenido, in a serializable object; getContenido and setContenido pass fixed
 * selectors to dispatch, where remainder 1 reads the field, 2 writes args[0] into it, and any
 * other value returns null.
 */
package es.telsania.app.service.push.sin;

import java.io.Serializable;

import app.core.RandomSeeds;

public class MensajePrivado  implements Serializable {
    
    public String contenido = null;

    public String getContenido() {
        return (String)dispatch(257167);
    }

    public  Object dispatch(int selector, Object...args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                return this.contenido;
            case 2:
                this.contenido = (java.lang.String) args[0];
                return null;
            default:
                return null;
        }
    }
    public void setContenido(String text) {
        dispatch(164852, text);
    }
}
