/*
 * Serializable pair of a panTarjeta string and a numAleatorio int, stored and returned unchanged
 * through public fields and accessors.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

public class DatosEncriptacionCvv implements Serializable {
  public String panTarjeta;
  
  /**
   * Reads 0 when never set.
   */
  public int numAleatorio;
  
  public int getNumAleatorio() {
    return this.numAleatorio;
  }
  
  public String getPanTarjeta() {
    return this.panTarjeta;
  }
  
  public void setNumAleatorio(int numAleatorio) {
    this.numAleatorio = numAleatorio;
  }
  
  public void setPanTarjeta(String panTarjeta) {
    this.panTarjeta = panTarjeta;
  }
}
