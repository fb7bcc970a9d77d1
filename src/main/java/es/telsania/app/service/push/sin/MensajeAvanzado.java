/*
 * Extends Mensaje with one more text field, txtPriAvanzado, which remainder 33 of the same
 * selector scheme reads and 34 writes; every other remainder goes to Mensaje.dispatch.
 */
package es.telsania.app.service.push.sin;

import java.io.Serializable;

import app.core.RandomSeeds;

public class MensajeAvanzado extends Mensaje implements Serializable {
    
    public String txtPriAvanzado = null;

    public String getTxtPriAvanzado() {
        return (String)dispatch(237417);
    }

    @Override
    public  Object dispatch(int selector, Object...args) {
        int reduced = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 33:
                return this.txtPriAvanzado;
            case 34:
                this.txtPriAvanzado = (java.lang.String) args[0];
                return null;
            default:
                // The value passed on is already reduced, and Mensaje.dispatch takes its remainder
                // again with its own call to RandomSeeds.nextInt3().
                return super.dispatch(reduced,args);
        }
    }
    public void setTxtPriAvanzado(String text) {
        dispatch(487990, text);
    }
}
