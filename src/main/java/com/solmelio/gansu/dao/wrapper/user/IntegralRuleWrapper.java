/*
 * Pairs requestIntegralRule, which takes IntegralRuleParams, with a callback named handleIntegral
 * that receives an IntegralRuleResponse.
 */
package com.solmelio.gansu.dao.wrapper.user;

import com.solmelio.gansu.dao.model.params.user.IntegralRuleParams;
import com.solmelio.gansu.dao.model.response.user.IntegralRuleResponse;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract of the points rules page.
 */
public interface IntegralRuleWrapper {

    interface View extends IBaseView<Presenter> {

        /**
         * Shares its name with IntegralDetailWrapper's callback; only the parameter type tells
         * them apart.
         */
        void handleIntegral(IntegralRuleResponse response);
    }

    interface Presenter extends IBasePresenter {

        void requestIntegralRule(IntegralRuleParams params);
    }
}
