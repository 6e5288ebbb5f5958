/*
 * Retrofit interface for a single multipart POST to sys/file/upload that sends orderNo and
 * saveType text parts plus one file part, returning the response wrapped in Result inside an
 * RxJava Observable.
 */
package com.ai.wisdomfn.main.manager;

import com.ai.wisdomfn.main.online_village_committee.model.response.UploadSingleFileResponse;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.model.BaseResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface FileUploadApiServer {

    /**
     * The Java parameter disasterType is sent under the part name saveType, and the file part
     * takes its name from the MultipartBody.Part itself.
     */
    @Multipart
    @POST("sys/file/upload")
    Observable<Result<BaseResponse<UploadSingleFileResponse>>> uploadSingleFile(@Part("orderNo") RequestBody orderNo,
                                                                                @Part("saveType") RequestBody disasterType,
                                                                                @Part MultipartBody.Part file);

}
