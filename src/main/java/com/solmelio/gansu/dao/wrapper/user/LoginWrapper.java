/*
 * Gathers three login routes and the profile reads on one presenter. Phone login reports through
 * handleLoginResult with a LoginResult, and third-party login reports through
 * handleThirdLoginResult with a ThirdLoginResult. User details, points and site info each have one
 * callback.
 */
package com.solmelio.gansu.dao.wrapper.user;

import com.solmelio.gansu.dao.model.params.user.JiYunLoginParams;
import com.solmelio.gansu.dao.model.params.user.LoginParams;
import com.solmelio.gansu.dao.model.params.user.PersonalIntegralParams;
import com.solmelio.gansu.dao.model.params.user.ThirdLoginParams;
import com.solmelio.gansu.dao.model.params.user.UserInfoParams;
import com.solmelio.gansu.dao.model.response.main.RequestSiteInfoResult;
import com.solmelio.gansu.dao.model.response.user.LoginResult;
import com.solmelio.gansu.dao.model.response.user.PersonalIntegralResponse;
import com.solmelio.gansu.dao.model.response.user.ThirdLoginResult;
import com.solmelio.gansu.dao.model.response.user.UserInfoBean;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract of the login screens and the Me tab: phone, third-party and hand-off login, the user's details, points and the site's links.
 */
public interface LoginWrapper {

    interface View extends IBaseView<Presenter> {

        void handleLoginResult(LoginResult result);

        void handleThirdLoginResult(ThirdLoginResult result);

        void handleUserInfo(UserInfoBean userInfoBean);

        /**
         * Has the same callback signature as the one in IntegralDetailWrapper.
         */
        void handlePersonalIntegral(PersonalIntegralResponse response);

        void handleSiteInfoResult(RequestSiteInfoResult result);
    }

    interface Presenter extends IBasePresenter {

        void loginByPhone(LoginParams params);

        void loginByThirdParty(ThirdLoginParams params);

        /**
         * Takes its own JiYunLoginParams, a type separate from the phone and third-party params.
         */
        void loginByJiYun(JiYunLoginParams params);

        void getUserInfoDetail(UserInfoParams params);

        void getPersonalIntegral(PersonalIntegralParams params);

        /**
         * Takes no params, and its result type is RequestSiteInfoResult from the main response
         * package.
         */
        void requestSiteInfo();
    }
}
