/*
 * A Retrofit endpoint for the schedule list that sends a form-encoded POST of map fields. The
 * Result wrapper delivers network failures as values rather than as stream errors.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement;

import io.reactivex.Observable;

import java.util.Map;

import me.goldze.mvvmhabit.model.BaseResponse;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ScheduleListApiServer  {
    @FormUrlEncoded
    @POST("app/zwbg/daywork/qryAgendaList")
    Observable<Result<BaseResponse<ScheduleListResp>>> getScheduleList(@FieldMap Map<String, String> fieldMap);

}
