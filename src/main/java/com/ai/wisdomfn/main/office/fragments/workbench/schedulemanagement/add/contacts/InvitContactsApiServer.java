/*
 * Retrofit declaration of a form-encoded POST returning the invitation contact tree inside
 * BaseResponse. Result wraps both the HTTP response and any network error, so the stream delivers
 * a value rather than failing.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add.contacts;

import com.ai.wisdomfn.main.office.fragments.contacts.ContactsResponse;

import io.reactivex.Observable;

import java.util.Map;

import me.goldze.mvvmhabit.model.BaseResponse;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface InvitContactsApiServer {
    @FormUrlEncoded
    @POST("app/zwbg/mobile/invit")
    Observable<Result<BaseResponse<ContactsResponse>>> getMobileList(@FieldMap Map<String, String> request);
}
