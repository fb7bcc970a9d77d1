/*
 * Serializable holder for iteraciones, movil, semilla and longitudEncriptOtp, with public fields
 * and matching accessors but no logic.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

public class DatosEncriptacionOTP implements Serializable {
  /**
   * Primitive int, so an unset value reads as 0 rather than null.
   */
  public int iteraciones;
  
  public String movil;
  
  public String semilla;
  
  /**
   * Kept as a String rather than a number, so any parsing into a length happens wherever the value
   * is consumed.
   */
  public String longitudEncriptOtp;
  
  public int getIteraciones() {
    return this.iteraciones;
  }
  
  public String getLongitudEncriptOtp() {
    return this.longitudEncriptOtp;
  }
  
  public String getMovil() {
    return this.movil;
  }
  
  public String getSemilla() {
    return this.semilla;
  }
  
  public void setIteraciones(int iteraciones) {
    this.iteraciones = iteraciones;
  }
  
  public void setLongitudEncriptOtp(String longitudEncriptOtp) {
    this.longitudEncriptOtp = longitudEncriptOtp;
  }
  
  public void setMovil(String movil) {
    this.movil = movil;
  }
  
  public void setSemilla(String semilla) {
    this.semilla = semilla;
  }
}
