package com.ai.wisdomfn.main.office.fragments.workbench;

/**
 * A signal sent between the office screens over RxBus: a tag saying what happened and an
 * optional payload (a count, a list of picked contacts or ids).
 */
public class MessageBean {
    private int tag;
    private Object msg;

    public MessageBean(int tag) {
        this.tag = tag;
    }

    public MessageBean(int tag, Object msg) {
        this.tag = tag;
        this.msg = msg;
    }

    public int getTag() {
        return tag;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }
}
