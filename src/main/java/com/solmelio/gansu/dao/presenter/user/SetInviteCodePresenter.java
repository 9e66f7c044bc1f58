/*
 * Submits an invite code. setInviteCode passes its params and SetInviteCodeLogic to the inherited
 * request. handleReply matches that logic's name, casts the reply to CommonResponse and hands it
 * to the view. start gives the view this presenter before calling onStart with the inherited
 * context; stop calls onStop.
 */
package com.solmelio.gansu.dao.presenter.user;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.logic.user.SetInviteCodeLogic;
import com.solmelio.gansu.dao.model.params.user.SetInviteCodeParams;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.user.SetInviteCodeWrapper;

/**
 * Presenter of entering an invite code.
 */
public class SetInviteCodePresenter extends BasePresenter implements SetInviteCodeWrapper.Presenter {

    private final SetInviteCodeWrapper.View view;

    public SetInviteCodePresenter(Context context, SetInviteCodeWrapper.View view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void setInviteCode(SetInviteCodeParams params) {
        request(params, SetInviteCodeLogic.class);
    }

    /**
     * Replies for any other logic name are ignored. A reply that is not a CommonResponse makes the
     * cast throw.
     */
    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        if (equalClass(logic, SetInviteCodeLogic.class)) {
            view.handleSetInviteCodeResult((CommonResponse) response);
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
