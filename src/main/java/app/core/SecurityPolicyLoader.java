/*
 * Moves security policy loading off the calling thread. loadPolicyAsync queues a SafeRunnableTask
 * on BackgroundExecutor that carries this loader and the result holder. deliverResult is the
 * static entry that runs the superclass loadPolicyAsync for a given loader. Codes that match no
 * case go to PolicyService's invoke.
 */
package app.core;

import android.content.Context;

import es.telsania.app.service.motp.DescargaPoliticaSeguridadSalida;

import org.androidannotations.api.BackgroundExecutor;

public final class SecurityPolicyLoader extends PolicyService {
    public Context context;

    public SecurityPolicyLoader(Context context) {
        this.context = context;
    }

    public static Object dispatchStatic5(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 8:
                ((SecurityPolicyLoader) objArr[0]).superLoadPolicyAsync((TaggedValue) objArr[1]);
                break;
            default:
                break;
        }
        return null;
    }

    private Object dispatchCore(int i, Object... objArr) {
        Object obj = null;
        int selector = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (selector) {
            case 2:
                BackgroundExecutor.execute(new SafeRunnableTask(this, "", 0L, "", (TaggedValue) objArr[0]));
                break;
            default:
                obj = super.invoke(selector, objArr);
                break;
        }
        return obj;
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatchCore(i, objArr);
    }

    @Override
    public void loadPolicyAsync(TaggedValue<DescargaPoliticaSeguridadSalida> result) {
        dispatchCore(454988, result);
    }

    public static void deliverResult(SecurityPolicyLoader loader, TaggedValue result) {
        dispatchStatic5(59354, loader, result);
    }

    /**
     * This helper reaches PolicyService.loadPolicyAsync directly, bypassing this class's override
     * that posts the work to BackgroundExecutor.
     */
    private void superLoadPolicyAsync(TaggedValue result) {
        super.loadPolicyAsync(result);
    }
}
