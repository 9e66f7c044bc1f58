/*
 * Turns an area-list API response into an AreaListBean. A successful response body is read as a
 * JSON array, and each element is mapped to an AreaBean with Gson. A failed response has its body
 * and code copied onto the bean, with the success flag cleared.
 */
package com.solmelio.gansu.dao.cache;

import com.solmelio.gansu.common.net.http.ApiResponse;
import com.solmelio.gansu.dao.model.response.subscribe.AreaBean;
import com.solmelio.gansu.dao.model.response.subscribe.AreaListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;

/**
 * 描述：解析地区列表返回数据
 */

public class AreaListParser {

    public static AreaListBean parseAreaList(ApiResponse result) {
        AreaListBean resultBean = new AreaListBean();
        try {
            if (result.success) {
                // On success the body must be a top-level JSON array and each element a JSON
                // object. A JSONException skips setAreas, and the bean is returned without any
                // list.
                JSONArray contentArray = new JSONArray(result.body);
                Gson mGson = new Gson();
                List<AreaBean> areaList = new ArrayList<>();
                for (int i = 0; i < contentArray.length(); i++) {
                    JSONObject jsonObject = contentArray.optJSONObject(i);
                    AreaBean areaBean = mGson.fromJson(jsonObject.toString(), AreaBean.class);
                    areaList.add(areaBean);
                }
                resultBean.setAreas(areaList);
            } else {
                resultBean._response = result.body;
                resultBean._responseCode = result.code;
                resultBean._success = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resultBean;
    }

}
