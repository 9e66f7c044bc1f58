/*
 * Reads and writes comments through one presenter. requestCommentList takes
 * RequestMCommentListParams and delivers a MediaCommentResult, while addComment takes
 * AddMediaCommentParams and reports through a CommonResponse.
 */
package com.solmelio.gansu.dao.wrapper.subscribe;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.subscribe.AddMediaCommentParams;
import com.solmelio.gansu.dao.model.params.subscribe.RequestMCommentListParams;
import com.solmelio.gansu.dao.model.response.subscribe.MediaCommentResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract for the comments on a media content: reading them and writing one.
 */
public interface MediaCommentWrapper {

  interface View extends IBaseView<Presenter> {
    void handleCommentList(MediaCommentResult result);

    /**
     * Carries a CommonResponse, not a MediaCommentResult, so this callback alone does not hand the
     * view an updated list.
     */
    void handleAddComment(CommonResponse response);
  }

  interface Presenter extends IBasePresenter {
    void requestCommentList(RequestMCommentListParams params);

    void addComment(AddMediaCommentParams params);
  }
}
