/*
 * Loads a channel list through the main API. The constructor keeps the params, and invokeLogic
 * fires a ConcurrenceTask built with defaultCallBack that passes them to getChannelList.
 */
package com.solmelio.gansu.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.main.ChannelListParams;
import com.solmelio.gansu.dao.model.response.ChannelListResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads a channel list, by parent id or by code, from the cache or the network as the params ask.
 */
public class RequestChannelListByCodeLogic extends BaseLogic {

    /**
     * Holds everything that decides the lookup; this class adds no other input.
     */
    private ChannelListParams params;

    /**
     * The cast throws ClassCastException when getCommonParams returns something other than
     * ChannelListParams; a null is stored and reaches getChannelList.
     */
    public RequestChannelListByCodeLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (ChannelListParams) getCommonParams();
    }

    /**
     * Identical to the Messenger constructor except for the RemoteCallbackList.
     */
    public RequestChannelListByCodeLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (ChannelListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<ChannelListResult>(defaultCallBack) {
            @Override
            public Object call() {
                // Whether the cache or the network is used is left to getChannelList; this task
                // only returns its result.
                return NewsDataRepository.getInstance(context).getMainApi().getChannelList(params);
            }
        });
    }
}
