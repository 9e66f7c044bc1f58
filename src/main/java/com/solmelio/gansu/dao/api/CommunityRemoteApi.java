/*
 * Calls three community endpoints. Each one POSTs the params' map through a new HttpRequest built
 * with the shared config and returns the body parsed as that method's result class. No state is
 * kept between calls, so they can be made in any order.
 */
package com.solmelio.gansu.dao.api;

import android.content.Context;

import com.solmelio.gansu.common.http.api.BaseApi;
import com.solmelio.gansu.common.http.request.HttpConfig;
import com.solmelio.gansu.common.http.request.HttpRequest;
import com.solmelio.gansu.dao.model.params.community.CommunityChannelParams;
import com.solmelio.gansu.dao.model.params.community.CommunityListParams;
import com.solmelio.gansu.dao.model.params.community.RequestSpecifyStreetParams;
import com.solmelio.gansu.dao.model.response.community.CommunityChannelBean;
import com.solmelio.gansu.dao.model.response.community.CommunityListBean;
import com.solmelio.gansu.dao.model.response.community.SpecifyStreetResponse;

import static com.solmelio.gansu.common.http.request.model.HttpMethod.POST;

/**
 * Client for the community channel, list and street endpoints.
 */
public class CommunityRemoteApi extends BaseApi {

    public CommunityRemoteApi(Context context, HttpConfig config) {
        super(context, config);
    }

    /**
     * The street lookup sends the params map as its only input, and the response is parsed as
     * SpecifyStreetResponse.
     */
    public SpecifyStreetResponse getSpecifyStreet(RequestSpecifyStreetParams params) {
        return new HttpRequest("communityapi/api/community/getSpecifyStreet", config)
                .request(SpecifyStreetResponse.class, POST, params.getMap());
    }

    /**
     * Fetches the community channels, parsed as CommunityChannelBean.
     */
    public CommunityChannelBean getCommunityChannel(CommunityChannelParams params) {
        return new HttpRequest("communityapi/api/community/getCommunityChannel", config)
                .request(CommunityChannelBean.class, POST, params.getMap());
    }

    /**
     * Fetches the community list; the paging or filter values come only from the params map.
     */
    public CommunityListBean getCommunityList(CommunityListParams params) {
        return new HttpRequest("communityapi/api/community/getCommunityList", config)
                .request(CommunityListBean.class, POST, params.getMap());
    }
}
