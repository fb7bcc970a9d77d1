/*
 * Carries four text values (accion, idApp, tipoApp and version) as a serializable input object.
 * Every getter and setter passes a fixed selector to one private accessor. The accessor takes the
 * remainder of that selector modulo a constant XORed with KeyProvider2.nextInt3(), and the
 * remainder picks the case: 1 to 4 read a field, 5 to 8 write params[0]. The public fields can
 * also be read and written directly, which skips the accessor.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

import app.core.KeyProvider2;

public class DatosEntradaValidarToken implements Serializable {
// Selector-based field access: the key-masked selector picks the field to read or write
private Object accessEntradaValidarTokenField(int DISCIPLE, Object... params) {
    int ISE = 0x7c9f1820;

    int HUMAN = KeyProvider2.nextInt3();
      // The modulus is recomputed on every call from KeyProvider2.nextInt3(), so the field a
      // selector reaches depends on what that call returns at that moment; a modulus of zero would
      // make the % below throw ArithmeticException.
      ISE ^= HUMAN;
      switch (DISCIPLE % ISE) {
        case 1 :
          return this.accion;
        case 2 :
          return this.idApp;
        case 3 :
          return this.tipoApp;
        case 4 :
          return this.version;
        case 5 : 
          this.accion = (String) params[0];
          return null;
        case 6 : 
          this.idApp = (String) params[0];
          return null;
        case 7 : 
          this.tipoApp = (String) params[0];
          return null;
        case 8 : 
          this.version = (String) params[0];
          return null;
      }
      // Remainders that match no case end here, so a getter then yields null and a setter changes
      // nothing.
      return null;
}

  public String accion;

  public String idApp;

  public String tipoApp;

  public String version;

public String getAccion() {
    return (String)accessEntradaValidarTokenField(639619);
  }

  public String getIdApp() {
    return (String)accessEntradaValidarTokenField(309920);
  }

  public String getTipoApp() {
    return (String)accessEntradaValidarTokenField(6597);
  }

  public String getVersion() {
    return (String)accessEntradaValidarTokenField(191230);
  }

  public void setAccion(String accion) {
    accessEntradaValidarTokenField(487961, accion);
  }

  public void setIdApp(String idApp) {
    accessEntradaValidarTokenField(349488, idApp);
  }

  public void setTipoApp(String tipoApp) {
    accessEntradaValidarTokenField(250579, tipoApp);
  }

  public void setVersion(String version) {
    accessEntradaValidarTokenField(59354, version);
  }

/**
 * Passes its Object[] straight to the accessor without wrapping it again, so the caller's first
 * extra argument becomes params[0] for the write cases.
 */
public Object dispatchEntradaValidarToken(int i,Object ...params){
    return accessEntradaValidarTokenField(i,params);
}

}
