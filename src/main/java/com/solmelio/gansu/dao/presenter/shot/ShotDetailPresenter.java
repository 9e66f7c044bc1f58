/*
 * Drives one shot's screen through four independent requests, each sent with the inherited request
 * call and tagged with a logic class. handleReply matches the reply's logic name against those
 * classes with equalClass and casts the response to the type that logic yields before handing it
 * to the matching view callback. The types are ShotBean for the detail, CommentResponse for the
 * comments, and CommonResponse for both a new comment and the read count. The view is passed to
 * the base class as well as kept here.
 */
package com.solmelio.gansu.dao.presenter.shot;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.logic.main.AddReadCountLogic;
import com.solmelio.gansu.dao.logic.shot.RequestAddShotCommentLogic;
import com.solmelio.gansu.dao.logic.shot.RequestShotCommentListLogic;
import com.solmelio.gansu.dao.logic.shot.RequestShotDetailsLogic;
import com.solmelio.gansu.dao.model.params.news.AddReadCountParams;
import com.solmelio.gansu.dao.model.params.shot.AddShotCommentParams;
import com.solmelio.gansu.dao.model.params.shot.ShotCommentListParams;
import com.solmelio.gansu.dao.model.params.shot.ShotDetailsParams;
import com.solmelio.gansu.dao.model.response.shot.CommentResponse;
import com.solmelio.gansu.dao.model.response.shot.ShotBean;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.shot.ShotDetailWrapper;

/**
 * Presenter of one shot: detail, comment list, new comment and read count.
 */
public class ShotDetailPresenter extends BasePresenter implements ShotDetailWrapper.Presenter {

    private final ShotDetailWrapper.View view;

    public ShotDetailPresenter(Context context, ShotDetailWrapper.View view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void requestShotDetail(ShotDetailsParams params) {
        request(params, RequestShotDetailsLogic.class);
    }

    @Override
    public void requestShotCommentList(ShotCommentListParams params) {
        request(params, RequestShotCommentListLogic.class);
    }

    @Override
    public void addShotComment(AddShotCommentParams params) {
        request(params, RequestAddShotCommentLogic.class);
    }

    @Override
    public void addShotReadCount(AddReadCountParams params) {
        request(params, AddReadCountLogic.class);
    }

    /**
     * The cast in each branch has to match what that logic puts in its reply; a mismatch fails
     * with ClassCastException here, not in the view.
     */
    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        if (equalClass(logic, RequestShotDetailsLogic.class)) {
            view.handleShotDetail((ShotBean) response);
        } else if (equalClass(logic, RequestShotCommentListLogic.class)) {
            view.handleShotCommentList((CommentResponse) response);
        } else if (equalClass(logic, RequestAddShotCommentLogic.class)) {
            view.handleAddCommentSuccess((CommonResponse) response);
        } else if (equalClass(logic, AddReadCountLogic.class)) {
            view.handleReadSuccess((CommonResponse) response);
        }
    }

    @Override
    public void start() {
        // Registering first means the view holds this presenter by the time the base lifecycle
        // starts.
        view.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }
}
