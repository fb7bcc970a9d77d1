/*
 * Holds one mutable float and renders it through invoke by a fixed code; the matching branch
 * returns String.valueOf(value), so 1.5f prints as "1.5".
 */
package app.core;

import java.io.Serializable;

public final class FloatBox implements Serializable {

    public float value;

    @Override
    public String toString() {
        return (String) invoke(505860);
    }

    private Object invoke(int method__, Object... arg) {
        switch (method__ % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4716: {
                return String.valueOf(value);
            }
        }
        return null;
    }

    public Object dispatch(int code, Object... obj) {
        return invoke(code, obj);
    }
}
