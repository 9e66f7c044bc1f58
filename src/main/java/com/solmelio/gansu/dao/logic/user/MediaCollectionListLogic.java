/*
 * Loads collected media: the constructor casts the bundle's params to MineCollectionParams, and
 * invokeLogic queues a task calling the user repository's getMediaCollections with them.
 */
package com.solmelio.gansu.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.subscribe.MineCollectionParams;
import com.solmelio.gansu.dao.model.response.user.CollectionMediaResponse;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads a page of the media content the user collected.
 */
public class MediaCollectionListLogic extends BaseLogic {

    /**
     * Set once in the constructor, and each invokeLogic call sends this same object.
     */
    private MineCollectionParams params;

    public MediaCollectionListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // A bundle with another params type throws ClassCastException here.
        params = (MineCollectionParams) getCommonParams();
    }

    public MediaCollectionListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (MineCollectionParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CollectionMediaResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The response, typed as CollectionMediaResponse, is returned as the task's
                // result.
                return NewsDataRepository.getInstance(context).getUserRepository().getMediaCollections(params);
            }
        });
    }
}
