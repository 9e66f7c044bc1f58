/*
 * BaseApi subclass that adds nothing beyond the inherited context and cache access.
 */
package com.solmelio.gansu.dao.repository;

import android.content.Context;

public class EmptyApi extends BaseApi {

    public EmptyApi(Context context) {
        super(context);
    }
}
