/*
 * Base class that records the simple name of the concrete subclass when constructed, and routes
 * logList through a code-based dispatcher.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.List;

public abstract class NamedBase {
    /**
     * Uses getClass(), so the name is that of the runtime subclass, not NamedBase.
     */
    public final String simpleName = getClass().getSimpleName();

    private Object dispatchLog(int $op, Object... args) {
        switch ($op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                List<ApiError> list = (List) args[0];
                String name = this.simpleName;
                list.toString();
                return null;
            default:
                return null;
        }
    }

    public void logList(@NonNull List<ApiError> errorList) {
        dispatchLog(125288, errorList);
    }

    public Object dispatch(int op, Object... args) {
        return dispatchLog(op, args);
    }
}
