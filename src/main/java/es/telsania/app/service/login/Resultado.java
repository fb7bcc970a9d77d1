/*
 * Adds an estado string to ResultadoValidacion and overrides invoke. Op codes it recognizes read
 * or write estado, and every other code is handed to the parent's invoke.
 */
package es.telsania.app.service.login;

import es.telsania.app.service.autorizacion.ResultadoValidacion;

import java.io.Serializable;

import app.core.RandomSeeds;

public class Resultado extends ResultadoValidacion implements Serializable {

    public String estado;

    private Object accessEstado(int op,Object... args) {
        Object o = null;
        // The reduced remainder, not the raw op, is what goes to super.invoke, so the parent
        // receives an already reduced code.
        int code = op % (0x7c9f1820 ^ RandomSeeds.seed());
        switch (code) {
        case 5:
            o = estado;
            break;
        case 6:
            estado = (String)args[0];
            break;
        default:
            // codes not handled here belong to the parent class
            return super.invoke(code,args);
        }
        return o;
    }

    public String getEstado() {
        return (String) accessEstado(217607);
    }

    public void setEstado(String estado) {
        accessEstado(507744,estado);
    }

    public Object invoke(int op, Object... args) {
        return accessEstado(op,args);
    }

}
