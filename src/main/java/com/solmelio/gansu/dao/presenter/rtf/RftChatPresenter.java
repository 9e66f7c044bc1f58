/*
 * Connects a chat screen's view to background request logics. Each request method sends its params
 * with the name of a logic class, either through request or through a Bundle passed to
 * requestData. handleReply later gets the reply under that class name and sends success to the
 * matching view handler, or the code and message to handleError. The view and context are fixed at
 * construction, and start and stop pass the stored context to the base lifecycle hooks.
 */
package com.solmelio.gansu.dao.presenter.rtf;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.logic.rtf.AddRTFCommentLogic;
import com.solmelio.gansu.dao.logic.rtf.RequestMessageListLogic;
import com.solmelio.gansu.dao.logic.rtf.RequestNewMessageListLogic;
import com.solmelio.gansu.dao.logic.rtf.RequestProgramHistoryLogic;
import com.solmelio.gansu.dao.model.params.rft.AddRTFCommandParams;
import com.solmelio.gansu.dao.model.params.rft.MessageListParams;
import com.solmelio.gansu.dao.model.params.rft.NewMessageListParams;
import com.solmelio.gansu.dao.model.response.rtf.MessageListResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.rtf.RftChatListWrapper;

public class RftChatPresenter extends BasePresenter implements RftChatListWrapper.Presenter {

    private final Context mContext;

    private RftChatListWrapper.View mView;

    public RftChatPresenter(Context context, RftChatListWrapper.View view) {
        super(context);
        this.mContext = context;
        mView = view;
    }


    @Override
    public void requestMessageList(MessageListParams params) {
        // Message-list requests run through the program-history logic, so their replies come back
        // under RequestProgramHistoryLogic's name and are matched by the second if-chain in
        // handleReply.
        request(params, RequestProgramHistoryLogic.class);
    }

    @Override
    public void requestNewMessageList(NewMessageListParams params) {
        Bundle bundle = new Bundle();
        // The Bundle carries the params under a per-request key and the logic's fully qualified
        // class name under request_logic. That same name is the className that handleReply
        // compares against.
        bundle.putParcelable("new_message_list", params);
        bundle.putString("request_logic", RequestNewMessageListLogic.class.getName());
        requestData(bundle);
    }

    @Override
    public void addRTFComment(AddRTFCommandParams params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("add_rtf_comment", params);
        bundle.putString("request_logic", AddRTFCommentLogic.class.getName());
        requestData(bundle);
    }


    @Override
    protected <T extends BaseResponse> void handleReply(String className, T response) {

        // There are two separate if-chains. The first covers the two message-list logics and the
        // second covers program history and comments. A class name can match at most one branch in
        // all, so each reply makes at most one view call.
        if (RequestMessageListLogic.class.getName().equals(className)) {
            if (response._success) {
                // The cast assumes the logic replied with a MessageListResult. Any other subtype
                // would throw ClassCastException here.
                mView.handleMessageList((MessageListResult) response);
            } else {
                mView.handleError(RequestMessageListLogic.class, response._responseCode, response._response);
            }
        } else if (RequestNewMessageListLogic.class.getName().equals(className)) {
            if (response._success) {
                mView.handleNewMessageList((MessageListResult) response);
            } else {
                mView.handleError(RequestNewMessageListLogic.class, response._responseCode, response._response);
            }
        }

        if (RequestProgramHistoryLogic.class.getName().equals(className)) {
            if (response._success) {
                // Program history reuses handleMessageList, so the view gets it exactly as it
                // would a message-list reply.
                mView.handleMessageList((MessageListResult) response);
            } else {
                mView.handleError(RequestProgramHistoryLogic.class, response._responseCode, response._response);
            }
        } else if (AddRTFCommentLogic.class.getName().equals(className)) {
            if (response._success) {
                mView.handleAddRTFComment((CommonResponse) response);
            } else {
                mView.handleError(AddRTFCommentLogic.class, response._responseCode, response._response);
            }
        }

    }

    @Override
    public void start() {
        onStart(mContext);
    }

    @Override
    public void stop() {
        onStop(mContext);
    }
}
