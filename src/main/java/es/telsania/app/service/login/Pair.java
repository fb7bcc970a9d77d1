/*
 * Holds a key string and a value string, and every read and write of them goes through one private
 * switch on an op code. Each accessor passes its own fixed op number, and dispatch lets callers
 * send any op and arguments to the same switch.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

import app.core.RandomSeeds;

public class Pair implements Serializable {

    public String key;
    public String value;

    private Object accessKeyValue(int op, Object... args) {
        Object result = null;
        // The remainder of op divided by (the constant XOR RandomSeeds.seed()) picks the case. A
        // remainder with no case, including any negative one, changes nothing and returns null.
        switch (op % (0x7c9f1820 ^ RandomSeeds.seed())) {
        case 1:
            result = key;
            break;
        case 2:
            result = value;
            break;
        case 3:
            key = (String)args[0];
            break;
        case 4:
            value = (String)args[0];
            break;
        }
        return result;
    }

    /**
     * @return the key
     */
    public String getKey() {
        return (String) accessKeyValue(567085);
    }

    /**
     * @return the value
     */
    public String getValue() {
        return (String) accessKeyValue(276950);
    }

    /**
     * @param key the key to set
     */
    public void setKey(String key) {
        accessKeyValue(633027, key);
    }

    /**
     * @param value the value to set
     */
    public void setValue(String value) {
        accessKeyValue(237388, value);
    }

    public Object dispatch(int op, Object... args) {
        return this.accessKeyValue(op, args);
    }

}
