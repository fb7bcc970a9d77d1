/*
 * Serializable input type with no fields, so each instance carries no data.
 */
package es.telsania.app.service.motp;

import java.io.Serializable;

public class EnvioCodValidacionEmailEntrada implements Serializable {

}
