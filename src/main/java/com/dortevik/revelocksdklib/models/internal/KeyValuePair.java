/*
 * Pairs a Long key with a String value, both public fields; the getters read them through an
 * opcode switch that returns null for any remainder it does not match.
 */
package com.dortevik.revelocksdklib.models.internal;

import app.core.RandomSeeds;

public class KeyValuePair {
    public Long key;
    public String value;

    public KeyValuePair(Long key, String value) {
        this.key = key;
        this.value = value;
    }

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                return key;
            case 1:
                return value;
            default:
                return null;
        }
    }

    public Long getKey() {
        return (Long) dispatch(415424);
    }

    public String getValue() {
        return (String)  dispatch(375859);
    }

    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
