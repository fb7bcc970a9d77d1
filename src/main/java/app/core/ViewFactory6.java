package app.core;

import android.content.Context;
import android.util.AttributeSet;

import java.sql.Date;

public final class ViewFactory6 {
    public static ObjectArrayType createDateType() {
        return (ObjectArrayType) dispatch(138476);
    }

    public static Object dispatch(int id, Object... args) {
        Object dateObjectArrayType;
        switch (id % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 2:
                dateObjectArrayType = new ObjectArrayType(Date.class);
                break;
            case 3:
                Context context = (Context) args[0];
                AttributeSet attrs = (AttributeSet) args[1];
                int defStyleAttr = ((Integer) args[2]).intValue();
                CustomItemView instance = new CustomItemView(context, attrs, defStyleAttr);
                dateObjectArrayType = instance;
                instance.onFinishInflate();
                break;
            case 4:
                dateObjectArrayType = new ObjectArrayType((Class) args[0]);
                break;
            default:
                dateObjectArrayType = null;
                break;
        }
        return dateObjectArrayType;
    }

    public static ListItemView createView(Context context, AttributeSet attrs, int defStyle) {
        return (ListItemView) dispatch(296733, context, attrs, Integer.valueOf(defStyle));
    }

    public static ObjectArrayType createType(Class clazz) {
        return (ObjectArrayType) dispatch(4, clazz);
    }
}
