/*
 * Declares four presenter requests for one shot, each with its own params type, and four view
 * callbacks. The detail and the comment list arrive as typed bodies, while adding a comment and
 * counting a read return only a CommonResponse.
 */
package com.solmelio.gansu.dao.wrapper.shot;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.news.AddReadCountParams;
import com.solmelio.gansu.dao.model.params.shot.AddShotCommentParams;
import com.solmelio.gansu.dao.model.params.shot.ShotCommentListParams;
import com.solmelio.gansu.dao.model.params.shot.ShotDetailsParams;
import com.solmelio.gansu.dao.model.response.shot.CommentResponse;
import com.solmelio.gansu.dao.model.response.shot.ShotBean;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract for one shot: its detail, its comments, commenting and counting a read.
 */
public interface ShotDetailWrapper {

  interface View extends IBaseView<Presenter> {

    void handleShotDetail(ShotBean shotBean);

    /**
     * Receives a CommentResponse, which is a different type from the CommonResponse used by the
     * two write operations.
     */
    void handleShotCommentList(CommentResponse response);

    void handleAddCommentSuccess(CommonResponse response);

    void handleReadSuccess(CommonResponse response);
  }

  interface Presenter extends IBasePresenter {

    void requestShotDetail(ShotDetailsParams params);

    void requestShotCommentList(ShotCommentListParams params);

    void addShotComment(AddShotCommentParams params);

    /**
     * Takes AddReadCountParams from the news params package, not from the shot package.
     */
    void addShotReadCount(AddReadCountParams params);
  }
}
