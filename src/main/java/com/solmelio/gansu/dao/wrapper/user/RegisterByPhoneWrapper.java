/*
 * Pairs a view and a presenter for phone registration in three calls, each answered by one view
 * handler. phoneRegister answers with PhoneRegisterResult, sendCode with a plain CommonResponse,
 * and register with RegisterResult.
 */
package com.solmelio.gansu.dao.wrapper.user;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.user.PhoneRegisterParams;
import com.solmelio.gansu.dao.model.params.user.RegisterParams;
import com.solmelio.gansu.dao.model.params.user.SendCodeParams;
import com.solmelio.gansu.dao.model.response.user.PhoneRegisterResult;
import com.solmelio.gansu.dao.model.response.user.RegisterResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract of registering by phone: is the phone registered, send the SMS code, register.
 */
public interface RegisterByPhoneWrapper {

    interface View extends IBaseView<Presenter> {

        void handlePhoneRegisterResult(PhoneRegisterResult result);

        void handleSendCodeResult(CommonResponse result);

        void handleRegister(RegisterResult result);
    }

    interface Presenter extends IBasePresenter {

        /**
         * The presenter calls map one to one onto the view handlers above, in the same order.
         */
        void phoneRegister(PhoneRegisterParams params);

        void sendCode(SendCodeParams params);

        void register(RegisterParams params);
    }
}
