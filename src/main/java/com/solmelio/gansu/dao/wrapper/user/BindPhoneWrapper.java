/*
 * Two steps share one presenter: sendCode takes SendCodeParams and is answered by a
 * CommonResponse, and bindPhone takes BindPhoneParams and is answered by a BindPhoneResult.
 */
package com.solmelio.gansu.dao.wrapper.user;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.user.BindPhoneParams;
import com.solmelio.gansu.dao.model.params.user.SendCodeParams;
import com.solmelio.gansu.dao.model.response.user.BindPhoneResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract of binding (or changing) the phone of the account: send the SMS code, bind.
 */
public interface BindPhoneWrapper {

    interface View extends IBaseView<Presenter> {

        /**
         * Gets only a CommonResponse; unlike the bind step, no typed result body comes back.
         */
        void handleSendCodeResult(CommonResponse result);

        void handleBindPhone(BindPhoneResult result);
    }

    interface Presenter extends IBasePresenter {

        void sendCode(SendCodeParams params);

        void bindPhone(BindPhoneParams params);
    }
}
