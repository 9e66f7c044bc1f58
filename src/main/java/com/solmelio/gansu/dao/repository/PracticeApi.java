/*
 * Puts two back-end areas behind one class. Shot (photo or video activity) calls go to a
 * ShotService, and station, team, activity, enrolment and volunteer-request calls go to a
 * PracticeService. Each public method is a one-line pass-through: it hands its params object to
 * exactly one service method and returns that result unchanged, with no validation, caching or
 * merging. The two services are created lazily and independently, so an instance that only uses
 * shot methods never builds a PracticeService, and vice versa. Several service methods use "Shoot"
 * where the public names say "Shot", and each method body fixes that mapping.
 */
package com.solmelio.gansu.dao.repository;

import android.content.Context;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.network.transfer.TransferListeners.UploadListeners.ProgressCallback;
import com.solmelio.gansu.dao.api.PracticeService;
import com.solmelio.gansu.dao.api.ShotService;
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
import com.solmelio.gansu.dao.model.params.shot.AddShotCommentParams;
import com.solmelio.gansu.dao.model.params.shot.ListParams;
import com.solmelio.gansu.dao.model.params.shot.ShotCommentListParams;
import com.solmelio.gansu.dao.model.params.shot.ShotDetailsParams;
import com.solmelio.gansu.dao.model.params.shot.ShotSubmitParams;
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
import com.solmelio.gansu.dao.model.response.shot.CommentResponse;
import com.solmelio.gansu.dao.model.response.shot.ShotBean;
import com.solmelio.gansu.dao.model.response.shot.ShotListResoponse;

public class PracticeApi extends BaseApi {

    public PracticeApi(Context context) {
        super(context);
    }

    /**
     * Null until the first practice call. It is kept apart from shotService so each service is
     * built only when its own group of methods is used.
     */
    private PracticeService practiceService;

    private PracticeService getPracticeService() {
        if (practiceService == null) {
            // Built with BaseApi's context and this api object, then reused for every later
            // practice call on this instance.
            practiceService = new PracticeService(context, this);
        }
        return practiceService;
    }


    /**
     * Filled lazily by getShotService. It holds the one ShotService that every shot method uses.
     */
    private ShotService shotService;

    private ShotService getShotService() {
        if (shotService == null) {
            // Created on the first shot call with the same context and owner as the practice
            // service, but independent of it.
            shotService = new ShotService(context, this);
        }
        return shotService;
    }

    /**
     * 根据活动ID获取活动详情（无评论）
     *
     * @param params
     * @return
     */
    public ShotBean getShotDetails(ShotDetailsParams params) {
        // The public name says Shot and the service method says Shoot. The params object passes
        // through unchanged.
        return getShotService().getShootDetail(params);
    }

    /**
     * 获取活动集合（推荐活动-一次性获取指定数量）
     *
     * @param params
     * @return
     */
    public ShotListResoponse getShotList(ListParams params) {
        // Both this and getMyShotList take ListParams, but they go to different service calls,
        // getShootList and getMyShootList.
        return getShotService().getShootList(params);
    }

    /**
     * 获取活动评论集合
     *
     * @param params
     * @return
     */
    public CommentResponse getShotCommentList(ShotCommentListParams params) {
        // Comment listing takes its own ShotCommentListParams, unlike getMyShotCommentList, which
        // takes the generic ListParams.
        return getShotService().getShootCommentList(params);
    }

    /**
     * 发表评论
     *
     * @param params
     * @return
     */
    public CommonResponse addShotComment(AddShotCommentParams params) {
        // Only a status response comes back, not the stored comment, so a caller that shows the
        // new comment must reload the list.
        return getShotService().addShootComment(params);
    }

    /**
     * 提交视频或图片活动
     *
     * @param params
     * @param progressCallback
     * @return
     */
    public CommonResponse submitShot(ShotSubmitParams params, ProgressCallback progressCallback) {
        // Maps to addShoot. The progress callback goes to the service so upload progress for the
        // image or video can be reported to the caller.
        return getShotService().addShoot(params, progressCallback);
    }

    /**
     * 获取我的活动评论集合
     *
     * @param params
     * @return
     */
    public CommentResponse getMyShotCommentList(ListParams params) {
        // Goes to getMyShootCommentList, a different call from getShotCommentList.
        return getShotService().getMyShootCommentList(params);
    }

    /**
     * 获取全部活动活动集合（全部活动-分页获取）
     *
     * @param params
     * @return
     */
    public ShotListResoponse getMyShotList(ListParams params) {
        // This uses the same ListParams type as getShotList and getMyShotCommentList. Which list
        // comes back depends only on which method is called, not on anything in the params.
        return getShotService().getMyShootList(params);
    }

    /**
     * 获取站所根节点列表
     *
     * @param params
     * @return
     */
    public StationListResponse getStationList(StationParams params) {
        // Station lookups start here from StationParams. The three calls below all take
        // StationInfoParams instead.
        return getPracticeService().getStationList(params);
    }

    /**
     * 查询一级站所、局所列表
     */
    public StationInfoResponse getStationInfo(StationInfoParams params) {
        // StationInfoParams feeds three calls: this one, getStation for one station's detail, and
        // getStationsByInfo for the stations under it. The return type is what tells them apart.
        return getPracticeService().getStationInfo(params);
    }

    /**
     * 查询站所详情
     */
    public StationBean getStation(StationInfoParams params) {
        // Returns a single StationBean rather than a list response, so there is no list wrapper to
        // unpack.
        return getPracticeService().getStation(params);
    }

    /**
     * 查询站所下属二级站所列表
     */
    public StationListResponse getStationsByInfo(StationInfoParams params) {
        return getPracticeService().getStationsByInfo(params);
    }

    /**
     * 查询三级字段
     */
    public FieldBean getField(PracticeDetailsParams params) {
        // PracticeDetailsParams is shared by getField, getTeam and getPracticeAct. Each reaches a
        // different service method and returns its own bean type.
        return getPracticeService().getField(params);
    }

    /**
     * 查询实践团队-全文详情
     */
    public TeamBean getTeam(PracticeDetailsParams params) {
        return getPracticeService().getTeam(params);
    }

    /**
     * 搜索通识
     */
    public SearchResponse search(SearchParams params) {
        return getPracticeService().search(params);
    }

    /**
     * 集合
     */
    public ActionShowResponse getActionShowList(ActionShowParams params) {
        // ActionShowParams serves both this list call and getActionShow, which returns one
        // ActionShowBean instead of a list response.
        return getPracticeService().getActionShowList(params);
    }

    /**
     * 活动活动--详情
     */
    public ActResBean getPracticeAct(PracticeDetailsParams params) {
        return getPracticeService().getPracticeAct(params);
    }

    /**
     * 点赞或取消点赞
     */
    public CommonResponse praise(PraiseParams params) {
        // praise and addPraise both take PraiseParams and return CommonResponse, but they call
        // different service methods, so choose by method and not by params.
        return getPracticeService().praise(params);
    }

    /**
     * 查询实践活动列表-分页
     */
    public PracticeActionResponse getPracticeActions(ListParams params) {
        // This takes the shot package's ListParams even though it goes to the practice service.
        return getPracticeService().getPracticeActions(params);
    }

    /**
     * 申请或取消申领志愿
     */
    public CommonResponse setSubsCalendar(SubsCalendarParams params) {
        // setSubsCalendar and getSubsCalendar share SubsCalendarParams and both return only
        // CommonResponse. The set/get prefix is the only thing that separates the two service
        // calls.
        return getPracticeService().setSubsCalendar(params);
    }

    /**
     * 查询指定活动结果
     */
    public ActionResultResponse getActionResult(ActionParams params) {
        return getPracticeService().getActionResult(params);
    }

    /**
     * 点赞数加一 浏览数加一
     */
    public CommonResponse addPraise(PraiseParams params) {
        return getPracticeService().addPraise(params);
    }

    /**
     * 报名
     */
    public CommonResponse enroll(EnrollParam params) {
        // Enrolment returns only a status, so the caller has to fetch details again to see the new
        // state.
        return getPracticeService().enroll(params);
    }

    /**
     * 通识详情
     */
    public ActionShowBean getActionShow(ActionShowParams params) {
        return getPracticeService().getActionShow(params);
    }

    /**
     * 获取领域、行业接口，获取不限区域
     */
    public BaseListResponse getBaseList(BaseListParams params) {
        return getPracticeService().getBaseList(params);
    }

    /**
     * 重复提交
     */
    public CommonResponse getSubsCalendar(SubsCalendarParams params) {
        return getPracticeService().getSubsCalendar(params);
    }

    /**
     * 申请记录有预约时间的数据
     */
    public MySubsDateResponse getMySubsDates(MySubsParams params) {
        // Dates come from MySubsParams, while the history list below uses MySubsHistoryParams and
        // single history entries use SubsDetailsParams.
        return getPracticeService().getMySubsDates(params);
    }

    /**
     * 申请记录适用于志愿管理表所有接口
     */
    public MySubsHistoryResponse getMySubsHistoryList(MySubsHistoryParams params) {
        return getPracticeService().getMySubsHistoryList(params);
    }

    /**
     * 申请记录申请详情
     */
    public MySubsHistoryBean getMySubsHistory(SubsDetailsParams params) {
        // Returns one MySubsHistoryBean for a single request record, not a list response.
        return getPracticeService().getMySubsHistory(params);
    }

    /**
     * 获取我的机构列表
     */
    public MyInstituteResponse getMyInstitutes(MyPermissionParams params) {
        // Institutes are looked up with MyPermissionParams. No other method in this class uses
        // that type.
        return getPracticeService().getMyInstitutes(params);
    }
}
