/*
 * Drives a live and on-demand listing screen. Five request methods each pack their params and a
 * logic class name into a Bundle for requestData. handleReply then sends the reply, keyed by that
 * class name, to the view's typed handler or to handleError. The Bundle key follows the params
 * type, not the logic: ChoiceListParams always go under choice_list and LiveListParams under
 * rtf_live_list. The context and view are kept from construction, and the context is used for the
 * start and stop lifecycle hooks.
 */
package com.solmelio.gansu.dao.presenter.rtf;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.rtf.RequestChoiceListLogic;
import com.solmelio.gansu.dao.logic.rtf.RequestRTFLiveListLogic;
import com.solmelio.gansu.dao.logic.rtf.RequestVodCategoryListLogic;
import com.solmelio.gansu.dao.logic.rtf.RequestVodIsCategoryLogic;
import com.solmelio.gansu.dao.logic.rtf.RequestVodNoCategoryListLogic;
import com.solmelio.gansu.dao.model.params.rft.ChoiceListParams;
import com.solmelio.gansu.dao.model.params.rft.LiveListParams;
import com.solmelio.gansu.dao.model.response.rtf.ChoiceListResult;
import com.solmelio.gansu.dao.model.response.rtf.LiveListResult;
import com.solmelio.gansu.dao.model.response.rtf.VodIsClassificationResult;
import com.solmelio.gansu.dao.model.response.rtf.VodProgramBaseResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.rtf.RtfListWrapper;

public class RtfListPresenter extends BasePresenter implements RtfListWrapper.Presenter {

    private final Context mContext;

    private RtfListWrapper.View mView;

    public RtfListPresenter(Context context, RtfListWrapper.View view) {
        super(context);
        this.mContext = context;
        mView = view;
    }

    @Override
    public void requestChoiceList(ChoiceListParams params) {
        Bundle bundle = new Bundle();
        // The category-list and no-category requests below reuse choice_list with the same params
        // type. Only the request_logic name tells the requests apart.
        bundle.putParcelable("choice_list", params);
        bundle.putString("request_logic", RequestChoiceListLogic.class.getName());
        requestData(bundle);
    }

    @Override
    public void requestLiveList(LiveListParams params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("rtf_live_list", params);
        bundle.putString("request_logic", RequestRTFLiveListLogic.class.getName());
        requestData(bundle);
    }

    @Override
    public void requestVodClassificationList(ChoiceListParams params) {
        Bundle bundle = new Bundle();
        // This uses the same key and params type as requestChoiceList. Only the logic class name
        // differs, and that name alone decides which logic runs and how the reply is routed back.
        bundle.putParcelable("choice_list", params);
        bundle.putString("request_logic", RequestVodCategoryListLogic.class.getName());
        requestData(bundle);
    }

    @Override
    public void requestVodIsClassification(LiveListParams params) {
        Bundle bundle = new Bundle();
        // This reuses the live-list key with LiveListParams, although a different logic handles
        // it.
        bundle.putParcelable("rtf_live_list", params);
        bundle.putString("request_logic", RequestVodIsCategoryLogic.class.getName());
        requestData(bundle);
    }

    @Override
    public void requestVodNoCategoryList(ChoiceListParams params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("choice_list", params);
        bundle.putString("request_logic", RequestVodNoCategoryListLogic.class.getName());
        requestData(bundle);
    }



    @Override
    protected  <T extends BaseResponse> void handleReply(String className, T response){

        // A single else-if chain compares the exact fully qualified logic name. A name that
        // matches none of the five branches is dropped without any view call.
        if (RequestChoiceListLogic.class.getName().equals(className)) {
            if (response._success) {
                mView.handleChoiceListResult((ChoiceListResult) response);
            } else {
                // Each error is tagged with its logic class so the view can tell which of the five
                // requests failed.
                mView.handleError(RequestChoiceListLogic.class, response._responseCode, response._response);
            }
        } else if (RequestRTFLiveListLogic.class.getName().equals(className)) {
            if (response._success) {
                mView.handleLiveListResult((LiveListResult) response);
            } else {
                mView.handleError(RequestRTFLiveListLogic.class, response._responseCode, response._response);
            }
        } else if (RequestVodIsCategoryLogic.class.getName().equals(className)) {
            if (response._success) {
                mView.handleVodIsClassification((VodIsClassificationResult) response);
            } else {
                mView.handleError(RequestVodIsCategoryLogic.class, response._responseCode, response._response);
            }
        } else if (RequestVodCategoryListLogic.class.getName().equals(className)) {
            if (response._success) {
                // Category-list replies are cast to VodProgramBaseResult, so that logic must reply
                // with that type or a subclass of it.
                mView.handleVodClassificationResult((VodProgramBaseResult) response);
            } else {
                mView.handleError(RequestVodCategoryListLogic.class, response._responseCode, response._response);
            }
        } else if (RequestVodNoCategoryListLogic.class.getName().equals(className)) {
            if (response._success) {
                // The no-category list goes to the same handler as the choice list, so its logic
                // must reply with a ChoiceListResult. The view receives no sign of which request
                // produced it.
                mView.handleChoiceListResult((ChoiceListResult) response);
            } else {
                mView.handleError(RequestVodNoCategoryListLogic.class, response._responseCode, response._response);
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
