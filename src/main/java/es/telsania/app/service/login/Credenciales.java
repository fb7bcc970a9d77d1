/*
 * Holds login input as public fields: user, PIN, folder, virtual-keyboard and origin strings, plus
 * two booleans. Every accessor and the public dispatch pass a fixed operation code to one private
 * switch. That switch reads at remainders one to seven and writes at eight to fourteen.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

import app.core.RandomSeeds;

public class Credenciales implements Serializable {
    public String pin;
    public String usuario;
    public String carpeta;
    public String tecladoVirtual;
    public String origen;
    public boolean altaImagine;
    public boolean demo;

    // Reads or writes the field selected by the operation code modulo the runtime key
    private Object accessCredencialesField(int op, Object... args) {
        // Reads list the five strings alphabetically and then the two booleans, but writes put all
        // seven fields in alphabetical order. Unlike the other holders, the write case is
        // therefore not a fixed offset from the read case.
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextRandom())) {
            case 1: return carpeta;
            case 2: return origen;
            case 3: return pin;
            case 4: return tecladoVirtual;
            case 5: return usuario;
            case 6: return altaImagine;
            case 7: return demo;
            // Boolean writes cast args[0] to Boolean and unbox it, so passing null throws
            // NullPointerException instead of storing false.
            case 8: altaImagine = (Boolean) args[0]; return null;
            case 9: carpeta = (String) args[0]; return null;
            case 10: demo = (Boolean) args[0]; return null;
            case 11: origen = (String) args[0]; return null;
            case 12: pin = (String) args[0]; return null;
            case 13: tecladoVirtual = (String) args[0]; return null;
            case 14: usuario = (String) args[0]; return null;
        }
        // A remainder of zero or above fourteen returns null and writes nothing.
        return null;
    }

    public String getCarpeta() {
        return (String) accessCredencialesField(468175);
    }

    public String getOrigen() {
        return (String) accessCredencialesField(494552);
    }

    public String getPin() {
        return (String) accessCredencialesField(507741);
    }

    public String getTecladoVirtual() {
        return (String) accessCredencialesField(316516);
    }

    public String getUsuario() {
        return (String) accessCredencialesField(204419);
    }

    public boolean isAltaImagine() {
        // Boolean reads return the field autoboxed. An unmatched remainder returns null instead,
        // and unboxing that null for the primitive return type throws NullPointerException.
        return (Boolean) accessCredencialesField(580278);
    }

    public boolean isDemo() {
        return (Boolean) accessCredencialesField(224203);
    }

    public void setAltaImagine(boolean altaImagine) {
        accessCredencialesField(296738, altaImagine);
    }

    public void setCarpeta(String carpeta) {
        accessCredencialesField(237393, carpeta);
    }

    public void setDemo(boolean demo) {
        accessCredencialesField(52762, demo);
    }

    public void setOrigen(String origen) {
        accessCredencialesField(105515, origen);
    }

    public void setPin(String pin) {
        accessCredencialesField(32982, pin);
    }

    public void setTecladoVirtual(String tecladoVirtual) {
        accessCredencialesField(474781, tecladoVirtual);
    }

    public void setUsuario(String usuario) {
        accessCredencialesField(639632, usuario);
    }

    public Object dispatch(int op, Object... args) { return accessCredencialesField(op, args); }
}
