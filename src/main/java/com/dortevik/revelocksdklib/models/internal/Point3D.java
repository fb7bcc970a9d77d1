/*
 * Extends the 2D point with z and sends every public operation through its own private opcode
 * switch. Each step that concerns x and y is reached with a super call, so Point2D's switch
 * handles those and this one only appends or compares z. Remainders not handled here go to
 * Point2D.invoke and share the parent's branches.
 */
package com.dortevik.revelocksdklib.models.internal;

import com.dortevik.revelocksdklib.models.DataBuffer;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.RandomSeeds;
import app.core.SeedStore;
import app.core.WordDecoder;

public class Point3D extends Point2D {
    public float z;

    public Point3D(float x, float y, float z) {
        super(x, y);
        this.z = z;
    }

    private Object dispatch(int opcode, Object... args) {
        try {
            int op = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            switch (op) {
                case 2:
                    // super.toPair() runs the parent's two-element build, and add appends z as the
                    // third entry.
                    return super.toPair().add(Float.valueOf(z));
                case 836:
                    Object o = args[0];
                    if (this == o) return true;
                    if (!(o instanceof Point3D)) return false;
                    // The parent check compares x and y; z is compared only after both of them
                    // match.
                    if (!super.equals(o)) return false;
                    Point3D that = (Point3D) o;
                    return Float.compare(that.z, z) == 0;
                case 2754:
                    // Combines the parent's x and y hash with z, matching the three coordinates
                    // that equals checks.
                    return Objects.hash(super.hashCode(), z);
                case 1:
                    return copy3D();
                case 314:
                    // The parent object already holds x and y as doubles; z is added the same way,
                    // and a NaN or infinite z makes put throw JSONException.
                    JSONObject obj = super.toJson();
                    obj.put(
                            WordDecoder.decode("", (short) ~(SeedStore.classSeed() ^ 0x97d)),
                            (double) z
                    );
                    return obj;
                case 582:
                    return copy3D();
                case 3:
                    return new Point3D(x, y, z);
                default:
                    // super.invoke is a non-virtual call into Point2D.invoke, so it reaches the
                    // parent's private switch instead of coming back here; the op passed on has
                    // already been reduced.
                    return super.invoke(op, args);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public JSONObject toJson() throws JSONException {
        return (JSONObject) dispatch(244292);
    }

    @Override
    public Point2D copy() {
        return (Point2D) dispatch(250573);
    }

    @Override
    public DataBuffer<Float> toPair() {
        return (DataBuffer<Float>) dispatch(501146);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return (Object) dispatch(653388);
    }

    public Point3D copy3D() {
        return (Point3D) dispatch(402237);
    }

    @Override
    public boolean equals(Object o) {
        return (boolean) dispatch(330536, o);
    }

    @Override
    public int hashCode() {
        return (int) dispatch(332454);
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
