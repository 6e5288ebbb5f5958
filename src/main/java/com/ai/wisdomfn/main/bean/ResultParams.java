package com.ai.wisdomfn.main.bean;

import java.io.Serializable;

/**
 * request result
 */
public class ResultParams implements Serializable {
    private static final long serialVersionUID = 7943978240383120670L;

    public String envTag = "";    //params of environment tag.
    public String reqUrl = "";    //url of request.
    public boolean isOK = false;    //the result of execution of request process
    public String more = "";    //the extended data of the result



    public ResultParams() {
        envTag = "";
        reqUrl = "";
        isOK = false;
        more = "";
    }

    /**
     * this() resets all fields first. Then tag and url are overwritten and the result stays unset
     * until build().
     */
    public ResultParams(String envTag, String reqUrl) {
        this();
        this.envTag = envTag;
        this.reqUrl = reqUrl;
        isOK = false;
        more = "";
    }

    /**
     * Changes this instance in place and returns it, so it chains as new ResultParams(tag,
     * url).build(ok, more).
     */
    public ResultParams build(boolean isOK, String more) {
        this.isOK = isOK;
        this.more = more;
        return this;
    }

    /**
     * Success means the code equals "00", ignoring case. A null code gives false.
     */
    public static boolean isSuccess(String resultCode) {
        return RESULT_CODE.equalsIgnoreCase(resultCode);//"00"成功
    }

    public final static String RESULT_CODE = "00";
}
