/*
 * Requests a label list through a Bundle rather than a typed params call, and reads the answer
 * back from a Bundle. requestLableList stores the params under "getlabellistparams" and the logic
 * class name under "request_logic". handleReplyData reads that same key to recognise the reply and
 * takes the response from "ret". The typed handleReply path is left empty, and replies for other
 * logic names are passed on to the base class.
 */
package com.solmelio.gansu.dao.presenter.uar;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.uar.RequestHotSearchLogic;
import com.solmelio.gansu.dao.logic.uar.RequestLabelListLogic;
import com.solmelio.gansu.dao.model.response.uar.GetLabelListResponse;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.uar.ShieldWrapper;
import com.solmelio.module_statistic.bean.param.GetLabelListParams;

public class ShieldPresenter extends BasePresenter implements ShieldWrapper.Presenter {

    private ShieldWrapper.View mView;

    public ShieldPresenter(Context context, ShieldWrapper.View rootView) {
        super(context);
        mView = rootView;
    }

    @Override
    public void requestLableList(GetLabelListParams params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("getlabellistparams", params);
        bundle.putString("request_logic", RequestLabelListLogic.class.getName());
        requestData(bundle);
    }

    @Override
    public void start() {
        mView.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logicClsName, T baseResponse) {

    }

    @Override
    protected void handleReplyData(Bundle bundle) {
        if (bundle != null) {
            // The class loader is set before getParcelable so the Bundle can find the response
            // class while unmarshalling it.
            bundle.setClassLoader(context.getClassLoader());
            String logicClsName = bundle.getString("request_logic");
            if (RequestLabelListLogic.class.getName().equals(logicClsName)) {
                GetLabelListResponse labelListResponse = bundle.getParcelable("ret");
                // Only a status of 200 counts as success; any other status goes to handleError
                // with the status and msg, and a null response is dropped without telling the
                // view.
                if (labelListResponse != null && labelListResponse.status == 200) {
                    mView.handleLabelListResult(labelListResponse);
                } else if (labelListResponse != null) {
                    mView.handleError(RequestHotSearchLogic.class, labelListResponse.status, labelListResponse.msg);
                }
            } else {
                super.handleReplyData(bundle);
            }
        }
    }

}
