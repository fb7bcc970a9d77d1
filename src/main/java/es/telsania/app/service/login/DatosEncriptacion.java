/*
 * Serializable carrier that keeps imagen, semilla, constante, operacion, iteraciones and
 * valoresTeclado together in one object. It only stores and returns what it is given, and nothing
 * in it validates, derives or combines the values.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

public class DatosEncriptacion implements Serializable {
  public String imagen;
  
  public String semilla;
  
  public String constante;
  
  public String operacion;
  
  /**
   * Plain int with no range check, so zero or negative counts are kept as set; it reads 0 until
   * assigned.
   */
  public int iteraciones;
  
  public String valoresTeclado;
  
  public String getConstante() {
    return this.constante;
  }
  
  public String getImagen() {
    return this.imagen;
  }
  
  public int getIteraciones() {
    return this.iteraciones;
  }
  
  public String getOperacion() {
    return this.operacion;
  }
  
  public String getSemilla() {
    return this.semilla;
  }
  
  public String getValoresTeclado() {
    return this.valoresTeclado;
  }
  
  public void setConstante(String constante) {
    this.constante = constante;
  }
  
  public void setImagen(String imagen) {
    this.imagen = imagen;
  }
  
  public void setIteraciones(int iteraciones) {
    this.iteraciones = iteraciones;
  }
  
  public void setOperacion(String operacion) {
    this.operacion = operacion;
  }
  
  public void setSemilla(String semilla) {
    this.semilla = semilla;
  }
  
  public void setValoresTeclado(String valoresTeclado) {
    this.valoresTeclado = valoresTeclado;
  }
}
