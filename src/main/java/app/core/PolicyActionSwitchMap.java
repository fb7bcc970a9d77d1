/*
 * Fills a table once, at class load, that gives block, close and blockdelete the numbers 1, 2 and
 * 3 by their ordinals; every other ordinal keeps 0.
 */
package app.core;

import es.velriria.caixabanksign.common.configuration.model.PolicyConfigurationBean;

// Maps PolicyConfigActions ordinals to switch case labels.
public class PolicyActionSwitchMap {
    /**
     * Sized from values().length so that every ordinal present at runtime has a slot.
     */
    public static final int[] $SwitchMap$es$velriria$caixabanksign$common$configuration$model$PolicyConfigurationBean$PolicyConfigActions = new int[PolicyConfigurationBean.PolicyConfigActions.values().length];

    static {
        // Each assignment catches NoSuchFieldError separately, so a constant absent from the enum
        // at runtime leaves its slot at 0 without stopping the others.
        try {
            $SwitchMap$es$velriria$caixabanksign$common$configuration$model$PolicyConfigurationBean$PolicyConfigActions[PolicyConfigurationBean.PolicyConfigActions.block.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$es$velriria$caixabanksign$common$configuration$model$PolicyConfigurationBean$PolicyConfigActions[PolicyConfigurationBean.PolicyConfigActions.close.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$es$velriria$caixabanksign$common$configuration$model$PolicyConfigurationBean$PolicyConfigActions[PolicyConfigurationBean.PolicyConfigActions.blockdelete.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
