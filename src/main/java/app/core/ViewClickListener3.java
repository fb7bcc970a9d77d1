/*
 * Handles a view click by calling the home activity's onAddClick. A static helper returns the
 * running reduction of a short array.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ViewClickListener3 implements View.OnClickListener {

    public final HomeActivity listener;


    public ViewClickListener3(HomeActivity listener) {
        this.listener = listener;
    }

    /**
     * With {1, 2, 3} and addition, this gives [1, 3, 6]. Each step narrows to short before the
     * next one, and an empty array returns the shared empty list.
     */
    public static final List runningReduce(short[] values, BinaryFunction operation) {
        if (values.length == 0) {
            return (List) EmptyItemList.INSTANCE;
        }
        short accumulator = values[0];
        ArrayList<Short> list = new ArrayList<>(values.length);
        list.add(Short.valueOf(accumulator));
        for (int index = 1; index < values.length; index++) {
            accumulator = ((Number) operation.invoke(accumulator, values[index])).shortValue();
            list.add(Short.valueOf(accumulator));
        }
        return list;
    }

    @Override
    public void onClick(View view) {
        listener.onAddClick();
    }

}
