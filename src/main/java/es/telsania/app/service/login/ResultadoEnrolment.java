/*
 * Holds an estado string whose getter, setter and dispatch all go through accessEnrolment, where
 * remainder 1 reads the field and remainder 2 writes it.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

import app.core.RandomSeeds;

public class ResultadoEnrolment implements Serializable {

    public String estado;

    private Object accessEnrolment(int op, Object... args) {
        Object o = null;
        // All other remainders, including the negative ones from a negative op, match no case and
        // return null.
        switch (op % (0x7c9f1820 ^ RandomSeeds.seed())) {
        case 1:
            o = estado;
            break;
        case 2:
            estado = (String)args[0];
            break;
        }
        return o;
    }

    public String getEstado() {
        return (String) accessEnrolment(243979);
    }

    public void setEstado(String estado) {
        accessEnrolment(197822,estado);
    }

    public Object dispatch(int op, Object... args) {
        return accessEnrolment(op,args);
    }

}
