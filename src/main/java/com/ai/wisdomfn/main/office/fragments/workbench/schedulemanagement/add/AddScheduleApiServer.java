/*
 * Retrofit declaration for saving a schedule: a form-encoded POST whose fields come from the given
 * map, returned as an Rx Observable of the wrapped response.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add;

import io.reactivex.Observable;

import java.util.Map;

import me.goldze.mvvmhabit.model.BaseResponse;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AddScheduleApiServer {
    //保存日程
    @FormUrlEncoded
    @POST("app/zwbg/daywork/save")
    Observable<Result<BaseResponse>> addEditDayWork(@FieldMap Map<String, String> map);
}
