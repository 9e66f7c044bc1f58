/*
 * Wraps the government message-board API: image upload, board content, domains, leaders,
 * statistics, departments, types, listing, search, and adding, editing and deleting entries.
 * Unlike the other services, every endpoint here is passed as a full address instead of a relative
 * path, together with the inherited config. Each method builds its own HttpRequest and returns the
 * decoded reply, so no state is shared between calls. The lookups mostly use GET. Domain, search,
 * add, edit and delete use POST, and upload uses POSTFILE.
 */
package com.solmelio.gansu.dao.api;

import android.content.Context;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.request.HttpRequest;
import com.solmelio.gansu.common.http.request.RequestConfig;
import com.solmelio.gansu.common.http.request.model.HttpMethod;
import com.solmelio.gansu.common.http.request.model.RequestPart;
import com.solmelio.gansu.common.http.service.BaseService;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.BoradEditParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.BoradListParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.BoradSerchParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.BoradUpLoadParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.GovDetailParams;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoardDomainResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoardTypeResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradDeptResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradLeaderResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradListResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradSerchResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradStatisticsResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradUpLoadResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.GovDetailResponse;

public class SxPoliticsService extends BaseService {
    public SxPoliticsService(Context context, RequestConfig configuration) {
        super(context, configuration);
    }


    /**
     * 上传图片
     */
    public BoradUpLoadResponse uploadImage(BoradUpLoadParams params) {
        // A full address is used here, unlike the relative paths in the other services, and a new
        // request is built for each upload.
        HttpRequest request = new HttpRequest("https://portal.example/govapi/api/app/image/upload",config);
        // The image comes from params.getFile() and is attached as a multipart part named "file".
        RequestPart bodyFile = request.createPart("file", params.getFile());

        // POSTFILE sends the parameter map together with the image part, and the reply is mapped
        // onto BoradUpLoadResponse.
        BoradUpLoadResponse response = request.request(
                                                 BoradUpLoadResponse.class,
                                                 HttpMethod.POSTFILE,
                                                 params.getMap(),
                                                 bodyFile
        );

        return response;
    }

    public GovDetailResponse getBoardContent(GovDetailParams params){
        // Board content is fetched with GET, so the parameters in the GovDetailParams map go with
        // a GET request.
        GovDetailResponse bean = new HttpRequest("https://portal.example/govapi/api/getAppMessageBoradContent",config).request(
                GovDetailResponse.class,
                HttpMethod.GET,
                params.getMap()
        );
        return  bean;
    }


    public BoardDomainResponse getBoardDomain(CommonParams params){
        // Unlike the other CommonParams lookups, the domain list is requested with POST.
        BoardDomainResponse bean = new HttpRequest("https://portal.example/govapi/api/getAppMessageBoradDomain",config).request(
                BoardDomainResponse.class,
                HttpMethod.POST,
                params.getMap()
        );
        return bean;
    }

    public BoradLeaderResponse getBoardLeaderList(CommonParams params){
        // Leader, statistics, department and type lookups all take CommonParams and use GET; they
        // differ only in endpoint and result class.
        BoradLeaderResponse bean = new HttpRequest("https://portal.example/govapi/api/getAppMessageBoradLeaderList",config).request(
                BoradLeaderResponse.class,
                HttpMethod.GET,
                params.getMap()
        );
        return bean;
    }


    public BoradStatisticsResponse getBoardStatistics(CommonParams params){
        BoradStatisticsResponse bean = new HttpRequest("https://portal.example/govapi/api/appMessageBoradStatistics",config).request(
                BoradStatisticsResponse.class,
                HttpMethod.GET,
                params.getMap()
        );
        return bean;
    }

    public BoradDeptResponse getBoardDeptList(CommonParams params){
        BoradDeptResponse bean = new HttpRequest("https://portal.example/govapi/api/getAppMessageBoradDeptList",config).request(
                BoradDeptResponse.class,
                HttpMethod.GET,
                params.getMap()
        );
        return bean;
    }

    public BoardTypeResponse getBoardType(CommonParams params){
        BoardTypeResponse bean = new HttpRequest("https://portal.example/govapi/api/getAppMessageBoardType",config).request(
                BoardTypeResponse.class,
                HttpMethod.GET,
                params.getMap()
        );
        return bean;
    }

    public CommonResponse editBoard(BoradEditParams params){
        // Editing posts a BoradEditParams map, the same parameter class that addBoard uses.
        CommonResponse response = new HttpRequest("https://portal.example/govapi/api/editAppMessageBorad",config).request(
                CommonResponse.class,
                HttpMethod.POST,
                params.getMap()
        );
        return response;
    }

    public BoradListResponse getBoardList(BoradListParams params){
        // The board listing is fetched with GET using BoradListParams.
        BoradListResponse response = new HttpRequest("https://portal.example/govapi/api/getAppMessageBoradList",config).request(
                BoradListResponse.class,
                HttpMethod.GET,
                params.getMap()
        );
        return response;
    }
    public BoradSerchResponse searchBoard(BoradSerchParams params){
        // Search uses POST and its own BoradSerchParams, returning BoradSerchResponse instead of
        // the list response.
        BoradSerchResponse response = new HttpRequest("https://portal.example/govapi/api/getAppMessageBoradSearchList",config).request(
                BoradSerchResponse.class,
                HttpMethod.POST,
                params.getMap()
        );
        return response;
    }

    public CommonResponse addBoard(BoradEditParams params){
        // Adding shares BoradEditParams with editBoard but posts to a separate endpoint.
        CommonResponse response = new HttpRequest("https://portal.example/govapi/api/addAppMessageBorad",config).request(
                CommonResponse.class,
                HttpMethod.POST,
                params.getMap()
        );
        return response;
    }

    public CommonResponse deleteBoard(GovDetailParams params){
        // The id from params.getId() is appended straight onto the end of the endpoint string,
        // with nothing between, and is sent in addition to the parameter map.
        CommonResponse response = new HttpRequest("https://portal.example/govapi/api/deleteAppMessageBorad" + params.getId(),config).request(
                CommonResponse.class,
                HttpMethod.POST,
                params.getMap()
        );
        return response;
    }





}
