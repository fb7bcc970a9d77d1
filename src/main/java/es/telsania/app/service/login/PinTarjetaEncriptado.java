/*
 * Wraps a list of strings that is created lazily the first time it is reached through the private
 * op-code switch used by getCodigo and dispatch.
 */
package es.telsania.app.service.login;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.core.RandomSeeds;

public class PinTarjetaEncriptado implements Serializable {

    public List<String> codigo;

    private Object accessCodigo(int op, Object... args) {
        Object result = null;
        switch (op % (0x7c9f1820 ^ RandomSeeds.seed())) {
        case 1:
            // The list is only created here, so a direct read of the public field may still see
            // null before a matching op has run.
            if (codigo == null) {
                codigo = new ArrayList<String>();
            }
            result = codigo;
            break;
        }
        return result;
    }

    public List<String> getCodigo() {
        return (List<String>) accessCodigo(316513);
    }

    public Object dispatch(int i, Object... args) {
        return accessCodigo(i,args);
    }

}
