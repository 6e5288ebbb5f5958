/*
 * Builds the multipart parts for one upload and sends them through a lazily created
 * FileUploadApiServer proxy. Both public methods wrap the file under the form field "file" with
 * the file's own name, turn the order and save-type strings into form text bodies, and call the
 * same endpoint. They differ only in the file's media type, which the caller either supplies or
 * gets fixed as image/jpg.
 */
package com.ai.wisdomfn.main.manager;

import com.ai.wisdomfn.main.online_village_committee.model.response.UploadSingleFileResponse;

import io.reactivex.Observable;

import java.io.File;

import me.goldze.mvvmhabit.model.BaseResponse;
import me.goldze.mvvmhabit.net.RetrofitUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.adapter.rxjava2.Result;

/**
 * 文件上传类
 */

public class FileUploadApiServerManager {

    /**
     * Shared proxy, created on the first upload and reused by every later call.
     */
    private static FileUploadApiServer mFileUploadApiServer;

    /**
     * Builds the proxy from RetrofitUtils' Retrofit instance only while the field is still null.
     */
    private static FileUploadApiServer getFileUploadApiServer(){
        if(mFileUploadApiServer==null){
            mFileUploadApiServer= RetrofitUtils.getRetrofit().create(FileUploadApiServer.class);
        }
        return mFileUploadApiServer;
    }

    public static Observable<Result<BaseResponse<UploadSingleFileResponse>>> uploadSingleFile(File file, String order, String saveType, MediaType mediaType) {
        // The file becomes the part body with the caller's media type, and the part named "file"
        // carries file.getName() as its filename.
        RequestBody requestBody = RequestBody.create(mediaType, file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file",file.getName(), requestBody);
        RequestBody pkOrg = RequestBody.create(MultipartBody.FORM, order);
        RequestBody disasterType = RequestBody.create(MultipartBody.FORM, saveType);
        return getFileUploadApiServer().uploadSingleFile(pkOrg,disasterType,part);
    }

    /**
     * Same steps as uploadSingleFile, except the media type is fixed to image/jpg, so callers pass
     * none.
     */
    public static Observable<Result<BaseResponse<UploadSingleFileResponse>>> uploadSinglePicture(File file, String order, String saveType) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file",file.getName(), requestBody);
        RequestBody pkOrg = RequestBody.create(MultipartBody.FORM, order);
        RequestBody disasterType = RequestBody.create(MultipartBody.FORM, saveType);
        return getFileUploadApiServer().uploadSingleFile(pkOrg,disasterType,part);
    }

}
