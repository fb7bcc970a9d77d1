/*
 * Serializable type with no fields or methods, so its instances carry no data.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

public class DatosEntradaObtenerEncriptacion implements Serializable {
}
