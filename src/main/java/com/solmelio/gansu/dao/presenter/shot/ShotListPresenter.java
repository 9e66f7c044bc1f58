/*
 * Loads either the public shot list or the user's own list, each request tagged with its own logic
 * class, and funnels both replies into one view callback as a ShotListResoponse. start registers
 * this presenter on the view, then calls onStart; stop calls onStop.
 */
package com.solmelio.gansu.dao.presenter.shot;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.shot.RequestMyShotListLogic;
import com.solmelio.gansu.dao.logic.shot.RequestShotListLogic;
import com.solmelio.gansu.dao.model.params.shot.ListParams;
import com.solmelio.gansu.dao.model.response.shot.ShotListResoponse;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.shot.ShotListWrapper;

/**
 * Presenter of the shot lists; both lists answer through handleShotList.
 */
public class ShotListPresenter extends BasePresenter implements ShotListWrapper.Presenter {

    private final ShotListWrapper.View view;

    public ShotListPresenter(Context context, ShotListWrapper.View view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void requestShotList(ListParams params) {
        request(params, RequestShotListLogic.class);
    }

    @Override
    public void requestMyShotList(ListParams params) {
        request(params, RequestMyShotListLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        // Because both logics end in handleShotList, the view cannot tell from the callback which
        // list answered and must track that itself if both can be in flight.
        if (equalClass(logic, RequestShotListLogic.class) || equalClass(logic, RequestMyShotListLogic.class)) {
            view.handleShotList((ShotListResoponse) response);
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
