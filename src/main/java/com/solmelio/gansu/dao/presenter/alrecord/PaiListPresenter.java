/*
 * Sends one of two list requests through the base presenter and routes either reply to a single
 * view callback.
 */
package com.solmelio.gansu.dao.presenter.alrecord;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.record.GetMyPaipaiListLogic;
import com.solmelio.gansu.dao.logic.subscribe.ObtainAllPaiLogic;
import com.solmelio.gansu.dao.model.params.alrecord.GetMyPaipaiParams;
import com.solmelio.gansu.dao.model.params.subscribe.ObtainAllPaiParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.alrecord.PaiListWrapper;

/**
 * Presenter of pai lists, a page at a time: a media's own with their review states, or everyone's.
 */
public class PaiListPresenter extends BasePresenter implements PaiListWrapper.Presenter {

    /**
     * Kept as the typed view so replies can call its list method; the base class gets the same
     * object.
     */
    private final PaiListWrapper.View view;

    public PaiListPresenter(Context context, PaiListWrapper.View view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void requestMyPaiList(GetMyPaipaiParams params) {
        request(params, GetMyPaipaiListLogic.class);
    }

    @Override
    public void requestAllPaiList(ObtainAllPaiParams params) {
        request(params, ObtainAllPaiLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        // Both logics answer with a NewsContentResult and share one view method, so the call
        // itself does not say which list replied.
        if (equalClass(logic, GetMyPaipaiListLogic.class) || equalClass(logic, ObtainAllPaiLogic.class)) {
            view.handlePaiList((NewsContentResult) response);
        }
    }

    @Override
    public void start() {
        // Hands the view this presenter first, then calls the base onStart with the base class's
        // context.
        view.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }
}
