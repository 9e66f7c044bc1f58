/*
 * Drives the politics submit form: it loads two lookup lists, submits either of two kinds of
 * entry, and forwards upload progress. Each public method pairs its params with one logic class.
 * handleReply maps the logic back to a cast and a view callback, and handleUploadProcess passes
 * progress on as it is reported. start binds the view and calls onStart, and stop calls onStop.
 */
package com.solmelio.gansu.dao.presenter.politics;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.logic.politics.AddQaLogic;
import com.solmelio.gansu.dao.logic.politics.AddQuestionLogic;
import com.solmelio.gansu.dao.logic.politics.GetCodeListLogic;
import com.solmelio.gansu.dao.logic.politics.GetUnitListLogic;
import com.solmelio.gansu.dao.model.params.politics.AddQaParams;
import com.solmelio.gansu.dao.model.params.politics.AddQuestionParams;
import com.solmelio.gansu.dao.model.params.politics.GetCodeListParams;
import com.solmelio.gansu.dao.model.params.politics.GetUnitListParams;
import com.solmelio.gansu.dao.model.response.politics.GetCodeListResponse;
import com.solmelio.gansu.dao.model.response.politics.GetUnitListResponse;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.politics.PoliticAddWrapper;

/**
 * Presenter of the submit form; the upload's progress of a submission goes to the view as well.
 */
public class PoliticAddPresenter extends BasePresenter implements PoliticAddWrapper.Presenter {

    private final PoliticAddWrapper.View mView;

    public PoliticAddPresenter(Context context, PoliticAddWrapper.View view) {
        super(context, view);
        mView = view;
    }

    @Override
    public void getCodeList(GetCodeListParams params) {
        // The code list gets its own logic and response type, so handleReply can tell it apart
        // from the unit list.
        request(params, GetCodeListLogic.class);
    }

    @Override
    public void getUnitList(GetUnitListParams params) {
        // Unit list replies are cast to GetUnitListResponse in handleReply.
        request(params, GetUnitListLogic.class);
    }

    @Override
    public void addQa(AddQaParams params) {
        // addQa and addQuestion use separate logic classes. Their replies reach handleAddQa and
        // handleAddQuestion separately even though both are CommonResponse.
        request(params, AddQaLogic.class);
    }

    @Override
    public void addQuestion(AddQuestionParams params) {
        // The submission's reply comes back as a plain CommonResponse through handleAddQuestion.
        request(params, AddQuestionLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        // The two lookup lists have their own response types, while both submissions come back as
        // CommonResponse. Replies from any other logic are ignored.
        if (equalClass(logic, GetCodeListLogic.class)) {
            mView.handleGetCodeList((GetCodeListResponse) response);
        } else if (equalClass(logic, GetUnitListLogic.class)) {
            mView.handleGetUnitList((GetUnitListResponse) response);
        } else if (equalClass(logic, AddQaLogic.class)) {
            mView.handleAddQa((CommonResponse) response);
        } else if (equalClass(logic, AddQuestionLogic.class)) {
            mView.handleAddQuestion((CommonResponse) response);
        }
    }

    @Override
    protected void handleUploadProcess(String clazz, long current, long total, boolean result) {
        // The view's method takes the total first and the amount done second, so the two values
        // are passed in that order. clazz is not read, so progress reported for any logic of this
        // presenter reaches the same view method.
        mView.handleUploadProcess(total, current, result);
    }

    @Override
    public void start() {
        // Binding the view lets the form call the four request methods through its interface.
        mView.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }
}
