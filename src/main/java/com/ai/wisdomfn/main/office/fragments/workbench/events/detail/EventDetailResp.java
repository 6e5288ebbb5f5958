package com.ai.wisdomfn.main.office.fragments.workbench.events.detail;

import java.util.List;

/**
 * One event with its attachments. FileBean is also the attachment of a work log.
 */
public class EventDetailResp {
    private String id;
    private String title;
    private String event_desc;
    private String begin_time;
    private String end_time;
    private List<FileBean> file;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getEvent_desc() {
        return event_desc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setEvent_desc(String event_desc) {
        this.event_desc = event_desc;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public List<FileBean> getFile() {
        return file;
    }

    /**
     * A stored file: its id (which builds its URL) and its name.
     */
    public static class FileBean {
        private String id;
        private String file_name;

        public String getId() {
            return id;
        }

        public String getFile_name() {
            return file_name;
        }
    }
}
