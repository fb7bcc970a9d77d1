/*
 * Holds an identificador string and a nombreCarpeta string, both reached through one op-code
 * switch. Remainders 1 and 2 read the fields, 3 and 4 write args[0] into them, and anything else
 * returns null with no effect. The getters, setters and dispatch differ only in the op they pass.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

import app.core.RandomSeeds;

public class ResultadoAltaOnline implements Serializable {
    public String identificador;
    public String nombreCarpeta;

    private Object accessAltaOnline(int op,Object... args) {
        Object o = null;
        switch (op % (0x7c9f1820 ^ RandomSeeds.seed())) {
        case 1:
            o = identificador;
            break;
        case 2:
            o = nombreCarpeta;
            break;
        case 3:
            // Write cases return null, so a dispatch caller gets nothing back that confirms a
            // write took place.
            identificador = (String)args[0];
            break;
        case 4:
            nombreCarpeta = (String)args[0];
            break;
        }
        return o;
    }

    public String getIdentificador() {
        return (String) accessAltaOnline(580273);
    }

    public String getNombreCarpeta() {
        return (String) accessAltaOnline(131882);
    }

    public void setIdentificador(String identificador) {
        accessAltaOnline(151665,identificador);
    }

    public void setNombreCarpeta(String nombreCarpeta) {
        accessAltaOnline(342892,nombreCarpeta);
    }

    public Object dispatch(int op, Object... args) {
        return accessAltaOnline(op,args);
    }

}
