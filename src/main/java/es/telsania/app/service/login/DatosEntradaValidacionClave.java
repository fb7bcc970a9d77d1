/*
 * Serializable holder for a numeroDocumento string and a claveCifrada string, each settable on its
 * own, with no logic linking or checking them.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

public class DatosEntradaValidacionClave implements Serializable {
  public String numeroDocumento;
  
  public String claveCifrada;
  
  public String getClaveCifrada() {
    return this.claveCifrada;
  }
  
  public String getNumeroDocumento() {
    return this.numeroDocumento;
  }
  
  public void setClaveCifrada(String claveCifrada) {
    this.claveCifrada = claveCifrada;
  }
  
  public void setNumeroDocumento(String numeroDocumento) {
    this.numeroDocumento = numeroDocumento;
  }
}
