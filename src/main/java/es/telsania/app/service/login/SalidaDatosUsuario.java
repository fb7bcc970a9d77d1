/*
 * Serializable wrapper around one HashMapJSON named datos, reachable as a public field or through
 * its getter and setter.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

public class SalidaDatosUsuario implements Serializable {

    public HashMapJSON datos;

    public HashMapJSON getDatos() {
        return datos;
    }

    public void setDatos(HashMapJSON datos) {
        this.datos = datos;
    }

}
