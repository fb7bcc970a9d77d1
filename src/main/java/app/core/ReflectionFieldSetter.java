/*
 * Sets a public field by reflection and reports success as a boolean, turning every exception into
 * false.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Field;

public class ReflectionFieldSetter {

    public static boolean setField(@NonNull Object object, @NonNull String fieldName, @Nullable Object value) {
        try {
            // getField finds only public fields, including inherited ones. A private or missing
            // field ends in the catch and returns false.
            Field field = object.getClass().getField(fieldName);
            field.setAccessible(true);
            field.set(object, value);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

}
