/*
 * Holds a list of key/value entries, each a ServerToken.ServerData, in a serializable object.
 * getServerData goes through dispatch, which creates the list on first use and returns that same
 * list afterwards. The class has no setter for the list, so entries are added by changing the list
 * that is returned.
 */
package es.telsania.app.service.push.sin;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.core.RandomSeeds;

public class ServerToken implements Serializable {
    
    public List<ServerToken.ServerData> serverData = null;

    public List<ServerToken.ServerData> getServerData() {
        return (List<ServerToken.ServerData>)dispatch(441799);
    }

    public  Object dispatch(int selector, Object...args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                // Creates the list lazily on first access
                if (this.serverData == null) {
                    this.serverData = new ArrayList<ServerToken.ServerData>();
                }
                return this.serverData;
            // Any other remainder returns null and does not create the list, so getServerData can
            // give null.
            default:
                return null;
        }
    }


    /**
     * Each entry reads key and value at remainders 1 and 2 and writes them from args[0] at 3 and
     * 4; other remainders return null, so a setter then stores nothing.
     */
    public static class ServerData implements Serializable {

        public String key;
        public String value;

        public String getKey() {
            return (String)dispatch(369265);
        }

        public String getValue() {
            return (String)dispatch(441800);
        }

        public  Object dispatch(int selector, Object...args) {
            switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 1:
                    return this.key;
                case 2:
                    return this.value;
                case 3:
                    this.key = (java.lang.String) args[0];
                    return null;
                case 4:
                    this.value = (java.lang.String) args[0];
                    return null;
                default:
                    return null;
            }
        }
    public void setKey(String text) {
        dispatch(454989, text);
    }

    public void setValue(String text) {
        dispatch(39568, text);
    }
}

}
