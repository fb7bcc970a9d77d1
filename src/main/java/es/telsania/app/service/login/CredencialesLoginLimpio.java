/*
 * Serializable holder for the login values usuario, pin, carpeta and origen, plus the altaImagine
 * and demo flags, with no logic of its own. The fields are public as well as reachable through
 * getters and setters, so callers can read or write them either way, and nothing checks or
 * normalises the values.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

public class CredencialesLoginLimpio implements Serializable {
  /**
   * Strings stay null and booleans stay false until a setter or a direct assignment fills them.
   */
  public String usuario;
  
  public String pin;
  
  public boolean altaImagine;
  
  public String carpeta;
  
  public String origen;
  
  public boolean demo;
  
  public String getCarpeta() {
    return this.carpeta;
  }
  
  public String getOrigen() {
    return this.origen;
  }
  
  public String getPin() {
    return this.pin;
  }
  
  public String getUsuario() {
    return this.usuario;
  }
  
  public boolean isAltaImagine() {
    return this.altaImagine;
  }
  
  public boolean isDemo() {
    return this.demo;
  }
  
  public void setAltaImagine(boolean altaImagine) {
    this.altaImagine = altaImagine;
  }
  
  public void setCarpeta(String carpeta) {
    this.carpeta = carpeta;
  }
  
  public void setDemo(boolean demo) {
    this.demo = demo;
  }
  
  public void setOrigen(String origen) {
    this.origen = origen;
  }
  
  public void setPin(String pin) {
    this.pin = pin;
  }
  
  public void setUsuario(String usuario) {
    this.usuario = usuario;
  }
}
