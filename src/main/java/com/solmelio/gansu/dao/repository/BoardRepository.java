/*
 * Forwards each board request to a SxPoliticsService and returns the service's response object
 * unchanged, adding no checks of its own. Most methods share one service instance that
 * getBoardService creates on first use from the inherited context and this repository.
 * fetchBoardList builds a new instance for each call instead. Several repository names differ from
 * the service method they call, so the body of each method, not its name, shows which request is
 * sent.
 */
package com.solmelio.gansu.dao.repository;

import android.content.Context;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.api.SxPoliticsService;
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

public class BoardRepository extends BaseApi {

    /**
     * Shared service, null until getBoardService first runs; methods reach it through that getter,
     * since reading the field directly may give null.
     */
    private SxPoliticsService boardService;

    public BoardRepository(Context context) {
        super(context);
    }

    /**
     * The first call builds the service from the inherited context and this repository, and later
     * calls return that same instance, so every method using the getter talks to one object.
     */
    private SxPoliticsService getBoardService() {
        if (null == boardService) {
            boardService = new SxPoliticsService(context, this);
        }
        return boardService;
    }

    public BoardTypeResponse fetchBoardType(CommonParams params) {
        return getBoardService().getBoardType(params);
    }

    public BoardDomainResponse fetchBoardDomain(CommonParams params) {
        return getBoardService().getBoardDomain(params);
    }

    public BoradLeaderResponse fetchBoradLeader(CommonParams params) {
        return getBoardService().getBoardLeaderList(params);
    }

    public BoradStatisticsResponse fetchBoardStatistics(CommonParams params) {
        return getBoardService().getBoardStatistics(params);
    }

    public BoradListResponse fetchBoardList(BoradListParams params) {
        // Builds its own SxPoliticsService rather than using the shared one, so this request
        // neither sees nor changes state held by the cached instance.
        return new SxPoliticsService(context, this).getBoardList(params);
    }

    public BoradSerchResponse searchBoard(BoradSerchParams params) {
        return getBoardService().searchBoard(params);
    }

    public GovDetailResponse fetchGovDetail(GovDetailParams params) {
        return getBoardService().getBoardContent(params);
    }

    /**
     * Calls the service's addBoard, not editBoard; the service's editBoard request is made by
     * saveBoardEdit below.
     */
    public CommonResponse editBoard(BoradEditParams params) {
        return getBoardService().addBoard(params);
    }

    public BoradDeptResponse fetchBoardDept(CommonParams params) {
        return getBoardService().getBoardDeptList(params);
    }

    public CommonResponse submitGovDetail(GovDetailParams params) {
        // Despite the repository name, this sends the service's deleteBoard request with the given
        // GovDetailParams.
        return getBoardService().deleteBoard(params);
    }

    public CommonResponse saveBoardEdit(BoradEditParams params) {
        return getBoardService().editBoard(params);
    }

    public BoradUpLoadResponse uploadBoard(BoradUpLoadParams params) {
        return getBoardService().uploadImage(params);
    }

}
