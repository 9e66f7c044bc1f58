/*
 * Declares two operations: changing a password with ModifyPwdParams and setting one with
 * SetPwdParams. Each replies with a CommonResponse to its own callback, so the view can tell them
 * apart even though the type is the same.
 */
package com.solmelio.gansu.dao.wrapper.user;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.user.ModifyPwdParams;
import com.solmelio.gansu.dao.model.params.user.SetPwdParams;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract of changing the password (old and new) or setting one.
 */
public interface ModifyPwdWrappper {

    interface View extends IBaseView<Presenter> {

        void handleModifyPwdResult(CommonResponse response);

        void handleSetPwd(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {

        void modifyPwd(ModifyPwdParams params);

        void setPwd(SetPwdParams params);
    }
}
