/*
 * Requests either of two politics lists, each with its own params and logic class, and sends both
 * replies to the same view callback. handleReply accepts a reply from either logic and casts it to
 * GetQaListResponse. start binds the view and calls onStart, and stop calls onStop.
 */
package com.solmelio.gansu.dao.presenter.politics;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.politics.GetOpenQaListLogic;
import com.solmelio.gansu.dao.logic.politics.GetQaListLogic;
import com.solmelio.gansu.dao.model.params.politics.GetOpenQaListParams;
import com.solmelio.gansu.dao.model.params.politics.GetQaListParams;
import com.solmelio.gansu.dao.model.response.politics.GetQaListResponse;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.politics.PoliticListWrapper;

/**
 * Presenter of the politics lists. The public list and the user's own come back in the same shape,
 * so both go to handleGetQaList.
 */
public class PoliticListPresenter extends BasePresenter implements PoliticListWrapper.Presenter {

    private final PoliticListWrapper.View mView;

    public PoliticListPresenter(Context context, PoliticListWrapper.View view) {
        super(context, view);
        mView = view;
    }

    @Override
    public void getQaList(GetQaListParams params) {
        // GetQaListParams goes with GetQaListLogic, and the reply is matched by that class's name.
        request(params, GetQaListLogic.class);
    }

    @Override
    public void getOpenQaList(GetOpenQaListParams params) {
        // This list has its own params type and logic class, but its reply lands in the same
        // handler as getQaList.
        request(params, GetOpenQaListLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        // Either logic name passes this single test. The call carries no sign of which request
        // replied, so a view showing both lists must keep track of that itself.
        if (equalClass(logic, GetQaListLogic.class) || equalClass(logic, GetOpenQaListLogic.class)) {
            mView.handleGetQaList((GetQaListResponse) response);
        }
    }

    @Override
    public void start() {
        // Binding the view lets it reach getQaList and getOpenQaList.
        mView.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }
}
