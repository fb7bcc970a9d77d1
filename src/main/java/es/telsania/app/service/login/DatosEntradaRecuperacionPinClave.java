/*
 * Serializable holder for numeroDocumento, tipoDocumento, numeroTarjeta and cvv, exposed through
 * public fields and accessors without any checks.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

public class DatosEntradaRecuperacionPinClave implements Serializable {
  public String numeroDocumento;
  
  /**
   * Held as an int while the other three values are strings; when unset it reads 0.
   */
  public int tipoDocumento;
  
  public String numeroTarjeta;
  
  /**
   * Because this is a String, leading zeros and length are kept exactly as set.
   */
  public String cvv;
  
  public String getCvv() {
    return this.cvv;
  }
  
  public String getNumeroDocumento() {
    return this.numeroDocumento;
  }
  
  public String getNumeroTarjeta() {
    return this.numeroTarjeta;
  }
  
  public int getTipoDocumento() {
    return this.tipoDocumento;
  }
  
  public void setCvv(String cvv) {
    this.cvv = cvv;
  }
  
  public void setNumeroDocumento(String numeroDocumento) {
    this.numeroDocumento = numeroDocumento;
  }
  
  public void setNumeroTarjeta(String numeroTarjeta) {
    this.numeroTarjeta = numeroTarjeta;
  }
  
  public void setTipoDocumento(int tipoDocumento) {
    this.tipoDocumento = tipoDocumento;
  }
}
