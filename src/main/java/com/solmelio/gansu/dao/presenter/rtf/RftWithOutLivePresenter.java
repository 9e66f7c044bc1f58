/*
 * Asks for a channel's programme list and bumps a programme's play count, each through the
 * inherited request call tagged with its own logic class. Replies come back to handleReply keyed
 * by logic class name, and only the programme list has a branch there. On success it sends
 * ChoiceListResult to the view; otherwise it sends the code and text to handleError. start and
 * stop bracket the lifecycle with onStart and onStop on the stored context.
 */
package com.solmelio.gansu.dao.presenter.rtf;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.rtf.AddPlayCountLogic;
import com.solmelio.gansu.dao.logic.rtf.RequestAllProgramListLogic;
import com.solmelio.gansu.dao.model.params.rft.AddPlayCountParams;
import com.solmelio.gansu.dao.model.params.rft.ProgramListParams;
import com.solmelio.gansu.dao.model.response.rtf.ChoiceListResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.rtf.RftWithOutLiveWrapper;

/**
 * Presenter for a channel without live stream: its programmes and the play counter.
 */
public class RftWithOutLivePresenter extends BasePresenter implements RftWithOutLiveWrapper.Presenter {

    private final Context mContext;

    private RftWithOutLiveWrapper.View mView;

    public RftWithOutLivePresenter(Context context, RftWithOutLiveWrapper.View view) {
        super(context);
        this.mContext = context;
        mView = view;
    }

    @Override
    public void requestProgramList(ProgramListParams params) {
        request(params, RequestAllProgramListLogic.class);
    }

    /**
     * The view gets no callback for this request, success or failure, so callers cannot react to
     * its outcome.
     */
    @Override
    public void addPlayCount(AddPlayCountParams params) {
        request(params, AddPlayCountLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String className, T response) {
        // The play count reply is not shown.
        if (RequestAllProgramListLogic.class.getName().equals(className)) {
            if (response._success) {
                mView.handleChoiceListResult((ChoiceListResult) response);
            } else {
                mView.handleError(RequestAllProgramListLogic.class, response._responseCode, response._response);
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
