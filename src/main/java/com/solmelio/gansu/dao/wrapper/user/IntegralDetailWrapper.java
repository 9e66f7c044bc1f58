/*
 * Declares two independent requests: getPersonalIntegral yields a PersonalIntegralResponse, and
 * requestIntegral yields an IntegralDetailBaseResponse.
 */
package com.solmelio.gansu.dao.wrapper.user;

import com.solmelio.gansu.dao.model.params.user.IntegralDetailParams;
import com.solmelio.gansu.dao.model.params.user.PersonalIntegralParams;
import com.solmelio.gansu.dao.model.response.user.IntegralDetailBaseResponse;
import com.solmelio.gansu.dao.model.response.user.PersonalIntegralResponse;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract of the points page: total and level, and the pages of the points history.
 */
public interface IntegralDetailWrapper {

    interface View extends IBaseView<Presenter> {

        void handlePersonalIntegral(PersonalIntegralResponse response);

        /**
         * IntegralRuleWrapper has a callback with the same name that takes an
         * IntegralRuleResponse, so a view implementing both contracts gets two overloads.
         */
        void handleIntegral(IntegralDetailBaseResponse response);
    }

    interface Presenter extends IBasePresenter {

        /**
         * Has the same signature and result type as getPersonalIntegral in LoginWrapper, so one
         * method in a class implementing both contracts satisfies both.
         */
        void getPersonalIntegral(PersonalIntegralParams params);

        void requestIntegral(IntegralDetailParams params);
    }
}
