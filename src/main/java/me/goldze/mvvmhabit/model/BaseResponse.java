package me.goldze.mvvmhabit.model;

/**
 * The envelope every endpoint answers with: {"code": "0", "msg": "...", "data": ...}. Code "0"
 * means success; any other code is a failure described by msg.
 */
public class BaseResponse<T> {
    public String code;
    public String msg;
    public T data;
}
