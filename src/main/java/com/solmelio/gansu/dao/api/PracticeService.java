/*
 * Wraps the practice service's remote calls, with one method per endpoint under the
 * "practiceapi/api/practice/" path. Each method builds a fresh HttpRequest from the endpoint path
 * and the inherited config. It sends the parameter object's getMap() with the POST method and
 * returns the reply already converted to the class it names. Nothing is stored between calls apart
 * from what the constructor hands to BaseApi, so the methods can be called in any order. Results
 * come back as the return value rather than through a callback, so the calling thread waits for
 * the round trip.
 */
package com.solmelio.gansu.dao.api;

import android.content.Context;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.api.BaseApi;
import com.solmelio.gansu.common.http.request.HttpConfig;
import com.solmelio.gansu.common.http.request.HttpRequest;
import com.solmelio.gansu.dao.model.params.practice.ActionParams;
import com.solmelio.gansu.dao.model.params.practice.ActionShowParams;
import com.solmelio.gansu.dao.model.params.practice.BaseListParams;
import com.solmelio.gansu.dao.model.params.practice.EnrollParam;
import com.solmelio.gansu.dao.model.params.practice.MyPermissionParams;
import com.solmelio.gansu.dao.model.params.practice.MySubsHistoryParams;
import com.solmelio.gansu.dao.model.params.practice.MySubsParams;
import com.solmelio.gansu.dao.model.params.practice.PracticeDetailsParams;
import com.solmelio.gansu.dao.model.params.practice.PraiseParams;
import com.solmelio.gansu.dao.model.params.practice.SearchParams;
import com.solmelio.gansu.dao.model.params.practice.StationInfoParams;
import com.solmelio.gansu.dao.model.params.practice.StationParams;
import com.solmelio.gansu.dao.model.params.practice.SubsCalendarParams;
import com.solmelio.gansu.dao.model.params.practice.SubsDetailsParams;
import com.solmelio.gansu.dao.model.params.shot.ListParams;
import com.solmelio.gansu.dao.model.response.practice.ActResBean;
import com.solmelio.gansu.dao.model.response.practice.ActionResultResponse;
import com.solmelio.gansu.dao.model.response.practice.ActionShowBean;
import com.solmelio.gansu.dao.model.response.practice.ActionShowResponse;
import com.solmelio.gansu.dao.model.response.practice.BaseListResponse;
import com.solmelio.gansu.dao.model.response.practice.FieldBean;
import com.solmelio.gansu.dao.model.response.practice.MyInstituteResponse;
import com.solmelio.gansu.dao.model.response.practice.MySubsDateResponse;
import com.solmelio.gansu.dao.model.response.practice.MySubsHistoryBean;
import com.solmelio.gansu.dao.model.response.practice.MySubsHistoryResponse;
import com.solmelio.gansu.dao.model.response.practice.PracticeActionResponse;
import com.solmelio.gansu.dao.model.response.practice.SearchResponse;
import com.solmelio.gansu.dao.model.response.practice.StationBean;
import com.solmelio.gansu.dao.model.response.practice.StationInfoResponse;
import com.solmelio.gansu.dao.model.response.practice.StationListResponse;
import com.solmelio.gansu.dao.model.response.practice.TeamBean;

import static com.solmelio.gansu.common.http.request.model.HttpMethod.POST;

/**
 * Client for the civilisation-practice endpoints.
 */
public class PracticeService extends BaseApi {

    /**
     * The config read by each request below is not declared in this class; it is the one BaseApi
     * keeps from this constructor.
     */
    public PracticeService(Context context, HttpConfig config) {
        super(context, config);
    }

    /**
     * Sends whatever StationParams puts into its map and gets a StationListResponse back;
     * getStationsByInfo returns the same response type but is driven by StationInfoParams.
     */
    public StationListResponse getStationList(StationParams params) {
        return new HttpRequest("practiceapi/api/practice/getStationList", config)
                .request(StationListResponse.class, POST, params.getMap());
    }

    /**
     * getStationInfo, getStation and getStationsByInfo all take StationInfoParams. Only the
     * endpoint decides whether a StationInfoResponse, a single StationBean or a
     * StationListResponse comes back.
     */
    public StationInfoResponse getStationInfo(StationInfoParams params) {
        return new HttpRequest("practiceapi/api/practice/getStationInfo", config)
                .request(StationInfoResponse.class, POST, params.getMap());
    }

    public StationBean getStation(StationInfoParams params) {
        return new HttpRequest("practiceapi/api/practice/getStation", config)
                .request(StationBean.class, POST, params.getMap());
    }

    public StationListResponse getStationsByInfo(StationInfoParams params) {
        return new HttpRequest("practiceapi/api/practice/getStationsByInfo", config)
                .request(StationListResponse.class, POST, params.getMap());
    }

    /**
     * getField, getTeam and getPracticeAct share PracticeDetailsParams, so one params object can
     * drive any of the three lookups. The endpoint alone picks which kind of record is returned.
     */
    public FieldBean getField(PracticeDetailsParams params) {
        return new HttpRequest("practiceapi/api/practice/getField", config)
                .request(FieldBean.class, POST, params.getMap());
    }

    public TeamBean getTeam(PracticeDetailsParams params) {
        return new HttpRequest("practiceapi/api/practice/getTeam", config)
                .request(TeamBean.class, POST, params.getMap());
    }

    /**
     * The search terms travel only in SearchParams' map; the matches come back wrapped in a
     * SearchResponse.
     */
    public SearchResponse search(SearchParams params) {
        return new HttpRequest("practiceapi/api/practice/search", config)
                .request(SearchResponse.class, POST, params.getMap());
    }

    /**
     * Returns the list form. getActionShow sends the same ActionShowParams type to a different
     * endpoint and returns one ActionShowBean instead.
     */
    public ActionShowResponse getActionShowList(ActionShowParams params) {
        return new HttpRequest("practiceapi/api/practice/getActionShowList", config)
                .request(ActionShowResponse.class, POST, params.getMap());
    }

    public ActResBean getPracticeAct(PracticeDetailsParams params) {
        return new HttpRequest("practiceapi/api/practice/getPracticeAct", config)
                .request(ActResBean.class, POST, params.getMap());
    }

    /**
     * praise and addPraise post the same PraiseParams to two different endpoints, and both return
     * CommonResponse. The caller has to choose the endpoint it means, because nothing in the types
     * tells them apart.
     */
    public CommonResponse praise(PraiseParams params) {
        return new HttpRequest("practiceapi/api/practice/praise", config)
                .request(CommonResponse.class, POST, params.getMap());
    }

    /**
     * Takes ListParams from the shot package rather than a practice-specific params type, so the
     * fields sent are whatever that shared class puts in its map.
     */
    public PracticeActionResponse getPracticeActions(ListParams params) {
        return new HttpRequest("practiceapi/api/practice/getPracticeActions", config)
                .request(PracticeActionResponse.class, POST, params.getMap());
    }

    /**
     * setSubsCalendar and getSubsCalendar share SubsCalendarParams and both return CommonResponse.
     * Even the getter therefore yields only what CommonResponse exposes, not a typed calendar.
     */
    public CommonResponse setSubsCalendar(SubsCalendarParams params) {
        return new HttpRequest("practiceapi/api/practice/setSubsCalendar", config)
                .request(CommonResponse.class, POST, params.getMap());
    }

    /**
     * ActionParams selects the action whose result is fetched, and the reply is converted into
     * ActionResultResponse.
     */
    public ActionResultResponse getActionResult(ActionParams params) {
        return new HttpRequest("practiceapi/api/practice/getActionResult", config)
                .request(ActionResultResponse.class, POST, params.getMap());
    }

    public CommonResponse addPraise(PraiseParams params) {
        return new HttpRequest("practiceapi/api/practice/addPraise", config)
                .request(CommonResponse.class, POST, params.getMap());
    }

    /**
     * The enrolment outcome is reported only through the fields of CommonResponse.
     */
    public CommonResponse enroll(EnrollParam params) {
        return new HttpRequest("practiceapi/api/practice/enroll", config)
                .request(CommonResponse.class, POST, params.getMap());
    }

    public ActionShowBean getActionShow(ActionShowParams params) {
        return new HttpRequest("practiceapi/api/practice/getActionShow", config)
                .request(ActionShowBean.class, POST, params.getMap());
    }

    /**
     * BaseListParams supplies the filter map, and the reply is converted into BaseListResponse.
     */
    public BaseListResponse getBaseList(BaseListParams params) {
        return new HttpRequest("practiceapi/api/practice/getBaseList", config)
                .request(BaseListResponse.class, POST, params.getMap());
    }

    public CommonResponse getSubsCalendar(SubsCalendarParams params) {
        return new HttpRequest("practiceapi/api/practice/getSubsCalendar", config)
                .request(CommonResponse.class, POST, params.getMap());
    }

    /**
     * MySubsParams feeds the date query, and the dates come back inside MySubsDateResponse.
     */
    public MySubsDateResponse getMySubsDates(MySubsParams params) {
        return new HttpRequest("practiceapi/api/practice/getMySubsDates", config)
                .request(MySubsDateResponse.class, POST, params.getMap());
    }

    /**
     * Returns the history as a list. getMySubsHistory uses SubsDetailsParams instead and returns a
     * single MySubsHistoryBean.
     */
    public MySubsHistoryResponse getMySubsHistoryList(MySubsHistoryParams params) {
        return new HttpRequest("practiceapi/api/practice/getMySubsHistoryList", config)
                .request(MySubsHistoryResponse.class, POST, params.getMap());
    }

    public MySubsHistoryBean getMySubsHistory(SubsDetailsParams params) {
        return new HttpRequest("practiceapi/api/practice/getMySubsHistory", config)
                .request(MySubsHistoryBean.class, POST, params.getMap());
    }

    /**
     * The query is built from MyPermissionParams, and the institutes come back in
     * MyInstituteResponse.
     */
    public MyInstituteResponse getMyInstitutes(MyPermissionParams params) {
        return new HttpRequest("practiceapi/api/practice/getMyInstitutes", config)
                .request(MyInstituteResponse.class, POST, params.getMap());
    }
}
