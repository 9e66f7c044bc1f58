/*
 * Community repository that forwards street, channel and community-list requests unchanged to a
 * CommunityRemoteApi and returns its responses as they are. The remote api is created on first
 * use.
 */
package com.solmelio.gansu.dao.repository;

import android.content.Context;

import com.solmelio.gansu.dao.api.CommunityRemoteApi;
import com.solmelio.gansu.dao.model.params.community.CommunityChannelParams;
import com.solmelio.gansu.dao.model.params.community.CommunityListParams;
import com.solmelio.gansu.dao.model.params.community.RequestSpecifyStreetParams;
import com.solmelio.gansu.dao.model.response.community.CommunityChannelBean;
import com.solmelio.gansu.dao.model.response.community.CommunityListBean;
import com.solmelio.gansu.dao.model.response.community.SpecifyStreetResponse;

public class CommunityApi extends BaseApi {

    private CommunityRemoteApi service;

    public CommunityApi(Context context) {
        super(context);
    }

    /**
     * Creates the remote api on the first call and returns that same instance afterwards, passing
     * this BaseApi along with the context so every forwarding method below shares one object.
     */
    private CommunityRemoteApi getFacade() {
        if (service == null) {
            service = new CommunityRemoteApi(context, this);
        }
        return service;
    }

    public SpecifyStreetResponse getSpecifyStreet(RequestSpecifyStreetParams requestSpecifyStreetParams) {
        return getFacade().getSpecifyStreet(requestSpecifyStreetParams);
    }

    public CommunityChannelBean getCommunityChannel(CommunityChannelParams communityChannelParams) {
        return getFacade().getCommunityChannel(communityChannelParams);
    }

    public CommunityListBean getCommunityList(CommunityListParams communityListParams) {
        return getFacade().getCommunityList(communityListParams);
    }


}
