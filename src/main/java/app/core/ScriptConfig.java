package app.core;

// One pending operation of the inbox, as the list answer (/motp/listaOperaciones) gives it.
public class ScriptConfig {
    // idOperacion
    public String suffix;
    // idCasoUso
    public String source;
    // fechaAlta and horaAlta
    public String date;
    public String type;
    // textoFirma
    public String prefix;
    // textoInformacion
    public String name;
    // descripcion
    public String key;
    // requierePIN
    public boolean enabled;
    // tokenOut
    public String value;
}
