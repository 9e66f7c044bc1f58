/*
 * Sends the login requests and the user, points and site lookups, and sends each reply to a view
 * callback. Phone and third-party logins report straight to the view. A JiYun login reply is not
 * shown to the view. handleReply reads the user id from it and calls getUserInfoDetail, so that
 * login reaches the view only once the user-info reply arrives in handleUserInfo. The points and
 * site-info replies have callbacks of their own.
 */
package com.solmelio.gansu.dao.presenter.user;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.main.RequestSiteInfoLogic;
import com.solmelio.gansu.dao.logic.main.UserInfoLogic;
import com.solmelio.gansu.dao.logic.user.JiYunLoginLogic;
import com.solmelio.gansu.dao.logic.user.LoginLogic;
import com.solmelio.gansu.dao.logic.user.PersonalIntegralLogic;
import com.solmelio.gansu.dao.logic.user.ThirdLoginLogic;
import com.solmelio.gansu.dao.model.params.user.JiYunLoginParams;
import com.solmelio.gansu.dao.model.params.user.LoginParams;
import com.solmelio.gansu.dao.model.params.user.PersonalIntegralParams;
import com.solmelio.gansu.dao.model.params.user.ThirdLoginParams;
import com.solmelio.gansu.dao.model.params.user.UserInfoParams;
import com.solmelio.gansu.dao.model.response.main.RequestSiteInfoResult;
import com.solmelio.gansu.dao.model.response.user.JiYunUserInfoBean;
import com.solmelio.gansu.dao.model.response.user.LoginResult;
import com.solmelio.gansu.dao.model.response.user.PersonalIntegralResponse;
import com.solmelio.gansu.dao.model.response.user.ThirdLoginResult;
import com.solmelio.gansu.dao.model.response.user.UserInfoBean;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.user.LoginWrapper;

/**
 * Presenter of the login screen and the Me tab. A hand-off login answers with the user's id only,
 * so its details are asked for next and arrive, like the other logins', in handleUserInfo.
 */
public class LoginPresenter extends BasePresenter implements LoginWrapper.Presenter {

    private final LoginWrapper.View view;

    public LoginPresenter(Context context, LoginWrapper.View view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void loginByPhone(LoginParams params) {
        request(params, LoginLogic.class);
    }

    @Override
    public void loginByThirdParty(ThirdLoginParams params) {
        request(params, ThirdLoginLogic.class);
    }

    @Override
    public void loginByJiYun(JiYunLoginParams params) {
        // The view learns of this login only through handleUserInfo, after a second request.
        request(params, JiYunLoginLogic.class);
    }

    @Override
    public void getUserInfoDetail(UserInfoParams params) {
        // Also called from handleReply after a JiYun login, so its reply may answer either the
        // view's call or that chained request.
        request(params, UserInfoLogic.class);
    }

    @Override
    public void getPersonalIntegral(PersonalIntegralParams params) {
        request(params, PersonalIntegralLogic.class);
    }

    @Override
    public void requestSiteInfo() {
        // No params: only the logic class goes into the request.
        request(RequestSiteInfoLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        if (equalClass(logic, LoginLogic.class)) {
            view.handleLoginResult((LoginResult) response);
        } else if (equalClass(logic, ThirdLoginLogic.class)) {
            view.handleThirdLoginResult((ThirdLoginResult) response);
        } else if (equalClass(logic, JiYunLoginLogic.class)) {
            // Example: a JiYun reply with id 42 leads to a user-info request with userId 42.
            UserInfoParams params = new UserInfoParams();
            params.userId = ((JiYunUserInfoBean) response).getId();
            // Chains the user-info request from inside the reply handler; nothing is sent to the
            // view here.
            getUserInfoDetail(params);
        } else if (equalClass(logic, UserInfoLogic.class)) {
            // Handles both a direct user-info request and the one chained after a JiYun login.
            view.handleUserInfo((UserInfoBean) response);
        } else if (equalClass(logic, PersonalIntegralLogic.class)) {
            view.handlePersonalIntegral((PersonalIntegralResponse) response);
        } else if (equalClass(logic, RequestSiteInfoLogic.class)) {
            view.handleSiteInfoResult((RequestSiteInfoResult) response);
        }
    }

    @Override
    public void start() {
        view.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }
}
