/*
 * Models a 2D point of floats and routes JSON output, list conversion, copying and equality
 * through one opcode switch. The JSON keys for x and y are decoded at run time by StringDecoder
 * and TextDecoder, and both coordinates are widened to double before put. Point3D reuses toJson,
 * toPair, equals and hashCode through super calls, so changes here reach both classes.
 */
package com.dortevik.revelocksdklib.models.internal;

import com.dortevik.revelocksdklib.models.DataBuffer;
import com.dortevik.revelocksdklib.models.JsonConvertible;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.IntSource;
import app.core.RandomSeeds;
import app.core.StringDecoder;
import app.core.TextDecoder;

public class Point2D implements JsonConvertible {
    /**
     * These are public and mutable, and equals and hashCode read them live, so changing a point
     * stored in a hash set breaks its lookup.
     */
    public float x, y;

    public Point2D(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        return (JSONObject) dispatch(204728, new Object[]{});
    }

    public DataBuffer<Float> toPair() {
        return (DataBuffer<Float>) dispatch(217604, new Object[]{});
    }

    public Point2D copy() {
        return (Point2D) dispatch(105505, new Object[]{});
    }

    private Object dispatch(int opcode, Object... args) {
        try {
            switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 2:
                    // add chains, giving a two-element buffer of x then y, each boxed as Float.
                    return new DataBuffer<>().add(Float.valueOf(x)).add(Float.valueOf(y));
                case 1:
                    return new Point2D(x, y);
                case 582:
                    // Calls copy() virtually, so on a Point3D this reaches Point3D's override.
                    return copy();
                case 314:
                    JSONObject obj = new JSONObject();
                    // put rejects NaN and infinite doubles with JSONException, which the catch
                    // below passes out of toJson unchanged.
                    obj.put(
                            StringDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 0x8d2),
                                    (short) (RandomSeeds.nextInt3() ^ 0x4e60)),
                            (double) x
                    );
                    obj.put(
                            TextDecoder.decode("", (short) (IntSource.nextInt() ^ 0x1211),
                                    (short) (IntSource.nextInt() ^ 0x4a93)),
                            (double) y
                    );
                    return obj;
                case 836:
                    Object o = args[0];
                    if (this == o) return true;
                    if (!(o instanceof Point2D)) return false;
                    Point2D that = (Point2D) o;
                    // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f,
                    // unlike ==; Objects.hash boxes to Float, whose hash follows the same rule.
                    return Float.compare(that.x, x) == 0
                            && Float.compare(that.y, y) == 0;
                case 2754:
                    return Objects.hash(x, y);
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Object clone() throws CloneNotSupportedException {
        // Routes through dispatch and never calls Object.clone, so no Cloneable check takes place.
        return (Object) dispatch(125868, new Object[]{});
    }

    @Override
    public boolean equals(Object o) {
        return (boolean) dispatch(244814, new Object[]{o});
    }

    @Override
    public int hashCode() {
        return (int) dispatch(437958, new Object[]{});
    }

    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    /**
     * The erased cast rethrows the original Throwable without wrapping, letting JSONException
     * escape dispatch as a checked exception.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
