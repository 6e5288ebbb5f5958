/*
 * Holds the parameters for adding a dynamic: hub id, content, title, picture path and id, all set
 * by the six-argument constructor. The context-only constructor leaves every field null.
 */
package com.ai.wisdomfn.main.online_village_committee.model.request;

import android.content.Context;

import me.goldze.mvvmhabit.model.BaseRequest;

/**
 * 添加动态请求参数
 * id动态唯一标识,
 * content动态文本内容,
 * title动态标题,
 * pic动态图片路径,
 * hubId同城圈标识
 */

public class AddDynamicsRequest extends BaseRequest {

    private String hubId;
    private String content;
    private String title;
    private String pic;
    private String id;

    public AddDynamicsRequest(Context context, String hubId, String content, String title, String pic, String id) {
        super(context);
        this.hubId = hubId;
        this.content = content;
        this.title = title;
        this.pic = pic;
        this.id = id;
    }

    public AddDynamicsRequest(Context context) {
        super(context);
    }

}
