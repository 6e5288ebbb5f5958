// Part of the stand-in for the app's remote servers: the office module (app/zwbg/*): desktop
// counts, contacts, messages, events, schedules, meetings with approval flow, work logs.
package com.ai.wisdomfn.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.ai.wisdomfn.server.FakeServer.m;

@SuppressWarnings("unchecked")
class OfficeApi {
    private final FakeServer s;
    final List<Map<String, Object>> messages = new ArrayList<>();
    final List<Map<String, Object>> events = new ArrayList<>();
    final List<Map<String, Object>> schedules = new ArrayList<>();
    final List<Map<String, Object>> meetings = new ArrayList<>();
    final List<Map<String, Object>> logs = new ArrayList<>();

    static final String MSG_SCHEDULE = "1", MSG_LOG = "2", MSG_MEETING = "3";

    OfficeApi(FakeServer s) {
        this.s = s;
        s.route("/app/zwbg/desktop/info", this::desktop);
        s.route("/app/zwbg/mobile/list", r -> m("child", contactTree()));
        s.route("/app/zwbg/mobile/invit", r -> m("child", contactTree()));
        s.route("/app/zwbg/mobile/search", this::searchContacts);
        s.route("/app/zwbg/msg/list", this::messageList);
        s.route("/app/zwbg/msg/read", this::messageRead);
        s.route("/app/zwbg/daywork/bigEventList", this::eventList);
        s.route("/app/zwbg/daywork/events/view", r -> eventView(find(events, r.need("id"), "大事记")));
        s.route("/app/zwbg/daywork/events/add", this::eventSave);
        s.route("/app/zwbg/daywork/events/del", this::eventDelete);
        s.route("/app/zwbg/daywork/qryAgendaList", this::scheduleList);
        s.route("/app/zwbg/daywork/view", this::scheduleView);
        s.route("/app/zwbg/daywork/save", this::scheduleSave);
        s.route("/app/zwbg/daywork/agenda/accept", this::scheduleAccept);
        s.route("/app/zwbg/daywork/agenda/cancel", this::scheduleCancel);
        s.route("/app/zwbg/daywork/invitationList", r -> invitationUsers((Map<String, Object>) find(schedules, r.need("id"), "日程").get("inv")));
        s.route("/app/zwbg/daywork/meet/invitationList", r -> invitationUsers((Map<String, Object>) find(meetings, r.need("id", "meetId"), "会议").get("inv")));
        s.route("/app/zwbg/daywork/meet/list", this::meetingList);
        s.route("/app/zwbg/daywork/meet/auditList", this::meetingAuditList);
        s.route("/app/zwbg/daywork/meet/view", this::meetingView);
        s.route("/app/zwbg/daywork/meet/apply", this::meetingSave);
        s.route("/app/zwbg/daywork/meet/audit", this::meetingAudit);
        s.route("/app/zwbg/daywork/meet/accept", this::meetingAccept);
        s.route("/app/zwbg/daywork/meet/applyRecord", this::meetingRecord);
        s.route("/app/zwbg/daywork/meet/cancel", this::meetingCancel);
        s.route("/app/zwbg/daywork/jobJournalList", this::logList);
        s.route("/app/zwbg/daywork/joblog/like", this::logLike);
        s.route("/app/zwbg/daywork/joblog/save", this::logSave);
        s.route("/app/zwbg/daywork/joblog/view", this::logView);
        s.route("/app/zwbg/daywork/jobCommentList", this::logComments);
        s.route("/app/zwbg/daywork/joblog/comment", this::logComment);
    }

    // ---- common ----

    private static Map<String, Object> find(List<Map<String, Object>> list, String id, String what) {
        for (Map<String, Object> x : list) if (x.get("id").equals(id)) return x;
        throw new FakeServer.ApiError(what + "不存在: " + id);
    }

    private static String str(Map<String, Object> x, String k) {
        Object v = x.get(k);
        return v == null ? null : String.valueOf(v);
    }

    private static int num(Map<String, Object> x, String k) {
        Object v = x.get(k);
        return v == null ? 0 : ((Number) v).intValue();
    }

    /** Only known user ids, without duplicates or the author. */
    private List<String> people(String list, String author) {
        List<String> out = new ArrayList<>();
        for (String id : FakeServer.split(list)) {
            s.user(id);
            if (!id.equals(author)) out.add(id);
        }
        return out;
    }

    private void notify(String to, String from, String type, String fromId, String typeFrom, String content) {
        if (to.equals(from)) return;
        messages.add(m("msg_id", s.newId(), "to", to, "msg_type", type, "msg_from_id", fromId, "type_from", typeFrom,
                "content", content, "is_read", 0, "last_time", FakeServer.now()));
    }

    private static Comparator<Map<String, Object>> byBegin() {
        return Comparator.comparing(x -> str(x, "begin_time"));
    }

    private static boolean notOver(Map<String, Object> x) {
        return FakeServer.millis(str(x, "end_time")) >= System.currentTimeMillis();
    }

    // ---- desktop ----

    private Object desktop(FakeServer.Req r) {
        String me = s.me(r);
        int rcgl = 0, publicRc = 0, joblog = 0, hygl = 0, audit = 0;
        for (Map<String, Object> x : schedules) {
            if (num(x, "state") != 1 || !notOver(x)) continue;
            if (scheduleMine(x, me)) rcgl++;
            if (num(x, "is_public") == 1) publicRc++;
        }
        for (Map<String, Object> x : logs) {
            if (((List<String>) x.get("receivers")).contains(me) && !((Set<String>) x.get("readers")).contains(me)) joblog++;
        }
        for (Map<String, Object> x : meetings) {
            if (num(x, "state") != 1) continue;
            if (me.equals(currentApprover(x))) audit++;
            if ("2".equals(auditState(x)) && notOver(x) && meetingInvolves(x, me)) hygl++;
        }
        Map<String, Object> u = s.user(me);
        return m("org_id", u.get("org_id"), "org_name", s.orgName(me), "rcgl", rcgl, "joblog", joblog,
                "publicRc", publicRc, "events", events.size(), "hygl", hygl, "audit", audit);
    }

    // ---- contacts ----

    private Map<String, Object> person(String id) {
        Map<String, Object> u = s.user(id);
        List<Map<String, Object>> phones = new ArrayList<>();
        phones.add(m("phone", u.get("mobile"), "type", 1));
        return m("id", id, "user_id", id, "is_org", 0, "name", u.get("name"), "remark", u.get("duty"),
                "org_name", s.orgName(id), "count", "", "mobile", phones, "child", new ArrayList<>());
    }

    private List<Map<String, Object>> contactTree() {
        return orgChildren(null);
    }

    private List<Map<String, Object>> orgChildren(String parent) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : s.orgs.values()) {
            if (parent == null ? o.get("parent") != null : !parent.equals(o.get("parent"))) continue;
            List<Map<String, Object>> child = orgChildren((String) o.get("id"));
            int count = 0;
            for (Map<String, Object> c : child) count += num(c, "is_org") == 1 ? Integer.parseInt((String) c.get("count")) : 1;
            for (Map<String, Object> u : s.users.values()) {
                if (o.get("id").equals(u.get("org_id"))) {
                    child.add(person((String) u.get("id")));
                    count++;
                }
            }
            out.add(m("id", o.get("id"), "is_org", 1, "name", o.get("name"), "remark", "", "count", String.valueOf(count),
                    "mobile", new ArrayList<>(), "child", child));
        }
        return out;
    }

    private Object searchContacts(FakeServer.Req r) {
        String q = r.p("userName");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : s.users.values()) {
            if (FakeServer.matches((String) u.get("name"), q) || FakeServer.matches((String) u.get("mobile"), q)) {
                out.add(person((String) u.get("id")));
            }
        }
        return out;
    }

    // ---- messages ----

    private Object messageList(FakeServer.Req r) {
        String me = s.me(r);
        String q = r.p("title");
        List<Map<String, Object>> mine = new ArrayList<>();
        int unread = 0;
        for (int i = messages.size() - 1; i >= 0; i--) {
            Map<String, Object> x = messages.get(i);
            if (!me.equals(x.get("to"))) continue;
            if (num(x, "is_read") == 0) unread++;
            if (FakeServer.matches(str(x, "content"), q) || FakeServer.matches(str(x, "type_from"), q)) {
                Map<String, Object> v = new LinkedHashMap<>(x);
                v.remove("to");
                mine.add(v);
            }
        }
        return m("total", mine.size(), "unread", unread, "results", FakeServer.page(mine, r));
    }

    private Object messageRead(FakeServer.Req r) {
        String id = r.need("msgId", "msg_id");
        for (Map<String, Object> x : messages) {
            if (x.get("msg_id").equals(id) && s.me(r).equals(x.get("to"))) {
                x.put("is_read", 1);
                return m("msg_id", id);
            }
        }
        throw new FakeServer.ApiError("消息不存在: " + id);
    }

    // ---- events (大事记) ----

    private Map<String, Object> eventRow(Map<String, Object> x) {
        return m("id", x.get("id"), "title", x.get("title"), "event_desc", x.get("event_desc"),
                "begin_time", x.get("begin_time"), "end_time", x.get("end_time"), "user_name", s.userName(str(x, "user_id")),
                "create_time", x.get("create_time"), "file_count", ((List<?>) x.get("files")).size());
    }

    private Object eventList(FakeServer.Req r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        List<Map<String, Object>> sorted = new ArrayList<>(events);
        sorted.sort(byBegin());
        for (Map<String, Object> x : sorted) {
            if (FakeServer.inRange(str(x, "begin_time"), str(x, "end_time"), r.p("beginDate"), r.p("endDate"))
                    && FakeServer.matches(str(x, "title"), r.p("title"))) rows.add(eventRow(x));
        }
        return m("views", m("total", rows.size(), "results", FakeServer.page(rows, r)));
    }

    private Object eventView(Map<String, Object> x) {
        Map<String, Object> v = eventRow(x);
        v.put("file", s.fileViews((List<String>) x.get("files")));
        return v;
    }

    private Object eventSave(FakeServer.Req r) {
        String title = r.need("title");
        String begin = FakeServer.time(r.p("beginTime"), "beginTime");
        String end = FakeServer.time(r.p("endTime"), "endTime");
        if (FakeServer.millis(end) < FakeServer.millis(begin)) throw new FakeServer.ApiError("结束时间不能早于开始时间");
        List<String> files = s.fileIds(r.p("attachment"));
        String id = r.p("id");
        Map<String, Object> x;
        if (id != null && !id.isEmpty()) {
            x = find(events, id, "大事记");
        } else {
            x = m("id", s.newId(), "user_id", s.me(r), "create_time", FakeServer.now());
            events.add(x);
        }
        x.put("title", title);
        x.put("event_desc", r.p("eventDesc") == null ? "" : r.p("eventDesc"));
        x.put("begin_time", begin);
        x.put("end_time", end);
        x.put("files", files);
        return m("id", x.get("id"));
    }

    private Object eventDelete(FakeServer.Req r) {
        Map<String, Object> x = find(events, r.need("id"), "大事记");
        events.remove(x);
        return m("id", x.get("id"));
    }

    // ---- schedules (日程) ----

    private static boolean scheduleMine(Map<String, Object> x, String me) {
        return me.equals(x.get("user_id")) || ((Map<String, Object>) x.get("inv")).containsKey(me);
    }

    private Object scheduleList(FakeServer.Req r) {
        String me = s.me(r);
        boolean pub = r.i("isPublic", 0) == 1;
        List<Map<String, Object>> sorted = new ArrayList<>(schedules);
        sorted.sort(byBegin());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> x : sorted) {
            if (pub ? num(x, "is_public") != 1 : !scheduleMine(x, me)) continue;
            if (!FakeServer.inRange(str(x, "begin_time"), str(x, "end_time"), r.p("beginDate"), r.p("endDate"))) continue;
            if (!FakeServer.matches(str(x, "title"), r.p("title"))) continue;
            rows.add(m("id", x.get("id"), "title", x.get("title"), "state", x.get("state"), "begin_time", x.get("begin_time"),
                    "end_time", x.get("end_time"), "is_public", x.get("is_public"), "grade", x.get("grade"),
                    "user_name", s.userName(str(x, "user_id"))));
        }
        return m("views", m("total", rows.size(), "results", FakeServer.page(rows, r)));
    }

    private Object scheduleView(FakeServer.Req r) {
        String me = s.me(r);
        Map<String, Object> x = find(schedules, r.need("id"), "日程");
        Map<String, Object> inv = (Map<String, Object>) x.get("inv");
        if (!scheduleMine(x, me) && num(x, "is_public") != 1) throw new FakeServer.ApiError("无权查看该日程");
        List<Map<String, Object>> invitations = new ArrayList<>();
        for (Map.Entry<String, Object> e : inv.entrySet()) {
            invitations.add(m("user_id", e.getKey(), "user_name", s.userName(e.getKey()), "state", e.getValue()));
        }
        int accept = me.equals(x.get("user_id")) ? 1 : inv.containsKey(me) ? (Integer) inv.get(me) : 0;
        return m("id", x.get("id"), "user_id", x.get("user_id"), "user_name", s.userName(str(x, "user_id")),
                "title", x.get("title"), "work_desc", x.get("work_desc"), "address", x.get("address"), "grade", x.get("grade"),
                "is_public", x.get("is_public"), "accept_state", accept, "state", x.get("state"),
                "begin_time", x.get("begin_time"), "end_time", x.get("end_time"), "now_time", FakeServer.now(),
                "create_time", x.get("create_time"), "attach", s.fileViews((List<String>) x.get("attach")),
                "invitations", invitations);
    }

    private Object scheduleSave(FakeServer.Req r) {
        String me = s.me(r);
        String title = r.need("title");
        String begin = FakeServer.time(r.p("beginTime"), "beginTime");
        String end = FakeServer.time(r.p("endTime"), "endTime");
        if (FakeServer.millis(end) < FakeServer.millis(begin)) throw new FakeServer.ApiError("结束时间不能早于开始时间");
        List<String> attach = s.fileIds(r.p("attachment"));
        List<String> invited = people(r.p("invitation"), me);
        String id = r.p("id");
        Map<String, Object> x;
        if (id != null && !id.isEmpty()) {
            x = find(schedules, id, "日程");
            if (!me.equals(x.get("user_id"))) throw new FakeServer.ApiError("只能修改自己的日程");
            if (num(x, "state") == 0) throw new FakeServer.ApiError("日程已取消");
        } else {
            x = m("id", s.newId(), "user_id", me, "state", 1, "inv", new LinkedHashMap<String, Object>(),
                    "create_time", FakeServer.now());
            schedules.add(x);
        }
        x.put("title", title);
        x.put("work_desc", r.p("workDesc") == null ? "" : r.p("workDesc"));
        x.put("grade", r.i("grade", 2));
        x.put("address", r.p("address") == null ? "" : r.p("address"));
        x.put("is_public", r.i("isPublic", 0));
        x.put("begin_time", begin);
        x.put("end_time", end);
        x.put("attach", attach);
        Map<String, Object> inv = (Map<String, Object>) x.get("inv");
        inv.keySet().retainAll(invited);
        for (String u : invited) {
            if (!inv.containsKey(u)) {
                inv.put(u, 0);
                notify(u, me, MSG_SCHEDULE, str(x, "id"), "日程管理", s.userName(me) + "邀请你参加日程：" + title);
            }
        }
        return m("id", x.get("id"));
    }

    private Object scheduleAccept(FakeServer.Req r) {
        String me = s.me(r);
        Map<String, Object> x = find(schedules, r.need("id"), "日程");
        int state = r.i("acceptState", 0);
        if (state != 1 && state != 2) throw new FakeServer.ApiError("acceptState 只能是 1 或 2");
        Map<String, Object> inv = (Map<String, Object>) x.get("inv");
        if (!inv.containsKey(me)) throw new FakeServer.ApiError("你没有被邀请参加该日程");
        if (num(x, "state") == 0) throw new FakeServer.ApiError("日程已取消");
        inv.put(me, state);
        notify(str(x, "user_id"), me, MSG_SCHEDULE, str(x, "id"), "日程管理",
                s.userName(me) + (state == 1 ? "接受了" : "拒绝了") + "日程：" + x.get("title"));
        return m("id", x.get("id"), "acceptState", state);
    }

    private Object scheduleCancel(FakeServer.Req r) {
        String me = s.me(r);
        Map<String, Object> x = find(schedules, r.need("id"), "日程");
        if (!me.equals(x.get("user_id"))) throw new FakeServer.ApiError("只能取消自己的日程");
        if (num(x, "state") == 0) throw new FakeServer.ApiError("日程已取消");
        x.put("state", 0);
        for (String u : ((Map<String, Object>) x.get("inv")).keySet()) {
            notify(u, me, MSG_SCHEDULE, str(x, "id"), "日程管理", s.userName(me) + "取消了日程：" + x.get("title"));
        }
        return m("id", x.get("id"));
    }

    /** Invitees with their answer: state 0 not answered, 1 accepted, 2 refused. */
    private Object invitationUsers(Map<String, Object> inv) {
        List<Map<String, Object>> users = new ArrayList<>();
        for (Map.Entry<String, Object> e : inv.entrySet()) {
            Object v = e.getValue();
            int state = v instanceof Map ? num((Map<String, Object>) v, "state") : (Integer) v;
            Map<String, Object> u = s.user(e.getKey());
            users.add(m("user_id", e.getKey(), "user_name", u.get("name"), "remark", u.get("duty"),
                    "org_name", s.orgName(e.getKey()), "mobile", u.get("mobile"), "state", state));
        }
        return m("users", users);
    }

    // ---- meetings (会议) ----

    /** "1" waiting for approval, "2" passed, "3" not passed. */
    private static String auditState(Map<String, Object> x) {
        for (Map<String, Object> step : (List<Map<String, Object>>) x.get("flow")) {
            if (num(step, "state") == 2) return "3";
            if (num(step, "state") == 0) return "1";
        }
        return "2";
    }

    /** The approver whose step is the first waiting one (null when none waits or one refused). */
    private static String currentApprover(Map<String, Object> x) {
        if (!"1".equals(auditState(x))) return null;
        for (Map<String, Object> step : (List<Map<String, Object>>) x.get("flow")) {
            if (num(step, "state") == 0) return str(step, "user_id");
        }
        return null;
    }

    private static boolean isApprover(Map<String, Object> x, String me) {
        for (Map<String, Object> step : (List<Map<String, Object>>) x.get("flow")) if (me.equals(step.get("user_id"))) return true;
        return false;
    }

    /** Sender and approvers always; invitees once the meeting has passed. */
    private static boolean meetingInvolves(Map<String, Object> x, String me) {
        return me.equals(x.get("user_id")) || isApprover(x, me)
                || ("2".equals(auditState(x)) && ((Map<String, Object>) x.get("inv")).containsKey(me));
    }

    private Map<String, Object> meeting(FakeServer.Req r, String... keys) {
        Map<String, Object> x = find(meetings, r.need(keys), "会议");
        if (!meetingInvolves(x, s.me(r))) throw new FakeServer.ApiError("无权查看该会议");
        return x;
    }

    private Object meetingList(FakeServer.Req r) {
        String me = s.me(r);
        List<Map<String, Object>> sorted = new ArrayList<>(meetings);
        sorted.sort(byBegin());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> x : sorted) {
            if (!meetingInvolves(x, me)) continue;
            if (!FakeServer.inRange(str(x, "begin_time"), str(x, "end_time"), r.p("beginDate"), r.p("endDate"))) continue;
            if (!FakeServer.matches(str(x, "title"), r.p("title"))) continue;
            rows.add(m("id", x.get("id"), "title", x.get("title"), "begin_time", x.get("begin_time"), "end_time", x.get("end_time"),
                    "state", x.get("state"), "cancel", num(x, "state") == 0, "audit_state", auditState(x),
                    "note", x.get("note"), "note_time", x.get("note_time"), "address", x.get("address"),
                    "user_name", s.userName(str(x, "user_id"))));
        }
        return m("meetings", m("total", rows.size(), "results", FakeServer.page(rows, r)));
    }

    /** type 1: meetings I sent; type 2: meetings I approve. state 1: waiting; state 2: decided. */
    private Object meetingAuditList(FakeServer.Req r) {
        String me = s.me(r);
        int type = r.i("type", 1);
        int state = r.i("state", 1);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = meetings.size() - 1; i >= 0; i--) {
            Map<String, Object> x = meetings.get(i);
            boolean pick;
            if (type == 1) {
                pick = me.equals(x.get("user_id")) && ("1".equals(auditState(x)) == (state == 1));
            } else {
                int mine = -1;
                for (Map<String, Object> step : (List<Map<String, Object>>) x.get("flow")) {
                    if (me.equals(step.get("user_id"))) mine = num(step, "state");
                }
                pick = mine >= 0 && (state == 1 ? me.equals(currentApprover(x)) && num(x, "state") == 1 : mine != 0);
            }
            if (!pick || !FakeServer.matches(str(x, "title"), r.p("title"))) continue;
            String sender = str(x, "user_id");
            rows.add(m("id", x.get("id"), "title", x.get("title"), "audit_state", auditState(x), "begin_time", x.get("begin_time"),
                    "user_id", sender, "user_name", s.userName(sender), "org_id", s.user(sender).get("org_id"),
                    "org_name", s.orgName(sender)));
        }
        return m("state", String.valueOf(state), "meetings", m("total", rows.size(), "results", FakeServer.page(rows, r)));
    }

    private Object meetingView(FakeServer.Req r) {
        String me = s.me(r);
        Map<String, Object> x = meeting(r, "meetId", "id");
        String sender = str(x, "user_id");
        List<Map<String, Object>> flow = new ArrayList<>();
        flow.add(m("user_id", sender, "user_name", s.userName(sender), "state", 1, "hadle_time", x.get("create_time"), "message", ""));
        for (Map<String, Object> step : (List<Map<String, Object>>) x.get("flow")) {
            flow.add(m("user_id", step.get("user_id"), "user_name", s.userName(str(step, "user_id")), "state", step.get("state"),
                    "hadle_time", step.get("hadle_time"), "message", step.get("message")));
        }
        Map<String, Object> inv = (Map<String, Object>) x.get("inv");
        List<Map<String, Object>> invitation = new ArrayList<>();
        int accepted = 0, refused = 0;
        for (Map.Entry<String, Object> e : inv.entrySet()) {
            Map<String, Object> a = (Map<String, Object>) e.getValue();
            if (num(a, "state") == 1) accepted++;
            if (num(a, "state") == 2) refused++;
            invitation.add(m("user_id", e.getKey(), "user_name", s.userName(e.getKey()), "state", a.get("state"),
                    "hadle_time", a.get("hadle_time")));
        }
        String acceptState = inv.containsKey(me) ? str((Map<String, Object>) inv.get(me), "state") : me.equals(sender) ? "1" : null;
        return m("id", x.get("id"), "user_id", sender, "user_name", s.userName(sender), "user_icon", s.user(sender).get("icon"),
                "title", x.get("title"), "meet_desc", x.get("meet_desc"), "address", x.get("address"), "grade", x.get("grade"),
                "state", x.get("state"), "audit_state", auditState(x), "accept_state", acceptState,
                "begin_time", x.get("begin_time"), "end_time", x.get("end_time"), "now_time", FakeServer.now(),
                "create_time", x.get("create_time"), "note", x.get("note"), "note_time", x.get("note_time"),
                "invite_count", inv.size(), "accept_count", accepted, "refuse_count", refused,
                "audit_flow", flow, "file", s.fileViews((List<String>) x.get("files")), "invitation", invitation);
    }

    /** Applies for a meeting (or edits one's own, which restarts the approval). */
    private Object meetingSave(FakeServer.Req r) {
        String me = s.me(r);
        String title = r.need("title");
        String begin = FakeServer.time(r.p("beginTime"), "beginTime");
        String end = FakeServer.time(r.p("endTime"), "endTime");
        if (FakeServer.millis(end) < FakeServer.millis(begin)) throw new FakeServer.ApiError("结束时间不能早于开始时间");
        List<String> files = s.fileIds(r.p("attachment"));
        List<String> approvers = people(r.p("auditFlow"), me);
        List<String> invited = people(r.p("invitation"), me);
        String id = r.p("id");
        Map<String, Object> x;
        if (id != null && !id.isEmpty()) {
            x = find(meetings, id, "会议");
            if (!me.equals(x.get("user_id"))) throw new FakeServer.ApiError("只能修改自己的会议");
            if (num(x, "state") == 0) throw new FakeServer.ApiError("会议已取消");
        } else {
            x = m("id", s.newId(), "user_id", me, "state", 1, "create_time", FakeServer.now(), "note", null, "note_time", null);
            meetings.add(x);
        }
        x.put("title", title);
        x.put("meet_desc", r.p("meetDesc") == null ? "" : r.p("meetDesc"));
        x.put("grade", r.i("grade", 2));
        x.put("address", r.p("address") == null ? "" : r.p("address"));
        x.put("begin_time", begin);
        x.put("end_time", end);
        x.put("files", files);
        List<Map<String, Object>> flow = new ArrayList<>();
        for (String a : approvers) flow.add(m("user_id", a, "state", 0, "hadle_time", null, "message", null));
        x.put("flow", flow);
        Map<String, Object> old = (Map<String, Object>) x.get("inv");
        Map<String, Object> inv = new LinkedHashMap<>();
        for (String u : invited) inv.put(u, old != null && old.containsKey(u) ? old.get(u) : m("state", 0, "hadle_time", null));
        x.put("inv", inv);
        afterAuditStep(x, me);
        return m("id", x.get("id"));
    }

    /** Tells the next approver, or, once passed, the sender and the invitees. */
    private void afterAuditStep(Map<String, Object> x, String actor) {
        String id = str(x, "id");
        String next = currentApprover(x);
        if (next != null) {
            notify(next, actor, MSG_MEETING, id, "会议管理", s.userName(str(x, "user_id")) + "申请了会议：" + x.get("title") + "，请审批");
        } else if ("2".equals(auditState(x))) {
            notify(str(x, "user_id"), actor, MSG_MEETING, id, "会议管理", "会议已通过审批：" + x.get("title"));
            for (String u : ((Map<String, Object>) x.get("inv")).keySet()) {
                notify(u, actor, MSG_MEETING, id, "会议管理", s.userName(str(x, "user_id")) + "邀请你参加会议：" + x.get("title"));
            }
        }
    }

    private Object meetingAudit(FakeServer.Req r) {
        String me = s.me(r);
        Map<String, Object> x = find(meetings, r.need("meetId", "id"), "会议");
        int state = r.i("state", 0);
        if (state != 1 && state != 2) throw new FakeServer.ApiError("state 只能是 1 或 2");
        if (num(x, "state") == 0) throw new FakeServer.ApiError("会议已取消");
        if (!me.equals(currentApprover(x))) throw new FakeServer.ApiError("当前不是你审批");
        for (Map<String, Object> step : (List<Map<String, Object>>) x.get("flow")) {
            if (me.equals(step.get("user_id")) && num(step, "state") == 0) {
                step.put("state", state);
                step.put("hadle_time", FakeServer.now());
                step.put("message", r.p("message") == null ? "" : r.p("message"));
                break;
            }
        }
        if (state == 2) {
            notify(str(x, "user_id"), me, MSG_MEETING, str(x, "id"), "会议管理", "会议未通过审批：" + x.get("title"));
        } else {
            afterAuditStep(x, me);
        }
        return m("id", x.get("id"), "audit_state", auditState(x));
    }

    private Object meetingAccept(FakeServer.Req r) {
        String me = s.me(r);
        Map<String, Object> x = find(meetings, r.need("id", "meetId"), "会议");
        int state = r.i("state", 0);
        if (state != 1 && state != 2) throw new FakeServer.ApiError("state 只能是 1 或 2");
        Map<String, Object> a = (Map<String, Object>) ((Map<String, Object>) x.get("inv")).get(me);
        if (a == null) throw new FakeServer.ApiError("你没有被邀请参加该会议");
        if (num(x, "state") == 0) throw new FakeServer.ApiError("会议已取消");
        if (!"2".equals(auditState(x))) throw new FakeServer.ApiError("会议尚未通过审批");
        a.put("state", state);
        a.put("hadle_time", FakeServer.now());
        notify(str(x, "user_id"), me, MSG_MEETING, str(x, "id"), "会议管理",
                s.userName(me) + (state == 1 ? "确认参加" : "不参加") + "会议：" + x.get("title"));
        return m("id", x.get("id"), "state", state);
    }

    private Object meetingRecord(FakeServer.Req r) {
        String me = s.me(r);
        Map<String, Object> x = find(meetings, r.need("meetId", "id"), "会议");
        String note = r.need("note");
        if (!me.equals(x.get("user_id"))) throw new FakeServer.ApiError("只有发起人可以填写会议记录");
        if (System.currentTimeMillis() < FakeServer.millis(str(x, "begin_time"))) throw new FakeServer.ApiError("会议尚未开始");
        x.put("note", note);
        x.put("note_time", FakeServer.now());
        return m("id", x.get("id"));
    }

    private Object meetingCancel(FakeServer.Req r) {
        String me = s.me(r);
        Map<String, Object> x = find(meetings, r.need("meetId", "id"), "会议");
        if (!me.equals(x.get("user_id"))) throw new FakeServer.ApiError("只能取消自己的会议");
        if (num(x, "state") == 0) throw new FakeServer.ApiError("会议已取消");
        x.put("state", 0);
        Set<String> told = FakeServer.set();
        for (Map<String, Object> step : (List<Map<String, Object>>) x.get("flow")) told.add(str(step, "user_id"));
        told.addAll(((Map<String, Object>) x.get("inv")).keySet());
        for (String u : told) notify(u, me, MSG_MEETING, str(x, "id"), "会议管理", s.userName(me) + "取消了会议：" + x.get("title"));
        return m("id", x.get("id"));
    }

    // ---- work logs (工作日志) ----

    private Map<String, Object> logRow(Map<String, Object> x, String me) {
        String author = str(x, "user_id");
        Set<String> likes = (Set<String>) x.get("likes");
        return m("id", x.get("id"), "type", x.get("type"), "user_id", author, "user_name", s.userName(author),
                "create_time", x.get("create_time"), "done_time", x.get("done_time"), "done", x.get("done"), "todo", x.get("todo"),
                "plan", x.get("plan"), "problem", x.get("problem"), "needhelp", x.get("needhelp"),
                "read_count", String.valueOf(((Set<?>) x.get("readers")).size()), "is_like", likes.contains(me) ? 1 : 0,
                "like_count", likes.size(), "comment_count", ((List<?>) x.get("comments")).size());
    }

    private Object logList(FakeServer.Req r) {
        String me = s.me(r);
        int type = r.i("type", 0);
        boolean sent = r.i("isOwen", 1) == 1;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = logs.size() - 1; i >= 0; i--) {
            Map<String, Object> x = logs.get(i);
            if (type != 0 && num(x, "type") != type) continue;
            if (sent ? !me.equals(x.get("user_id")) : !((List<String>) x.get("receivers")).contains(me)) continue;
            rows.add(logRow(x, me));
        }
        return m("views", m("total", rows.size(), "results", FakeServer.page(rows, r)));
    }

    private Map<String, Object> log(FakeServer.Req r, String... keys) {
        Map<String, Object> x = find(logs, r.need(keys), "工作日志");
        String me = s.me(r);
        if (!me.equals(x.get("user_id")) && !((List<String>) x.get("receivers")).contains(me)) {
            throw new FakeServer.ApiError("无权查看该日志");
        }
        return x;
    }

    private Object logLike(FakeServer.Req r) {
        Map<String, Object> x = log(r, "journalId", "id");
        Set<String> likes = (Set<String>) x.get("likes");
        String me = s.me(r);
        boolean liked = likes.add(me);
        if (!liked) likes.remove(me);
        return m("id", x.get("id"), "is_like", liked ? 1 : 0, "like_count", likes.size());
    }

    private Object logSave(FakeServer.Req r) {
        String me = s.me(r);
        int type = r.i("type", 1);
        if (type < 1 || type > 3) throw new FakeServer.ApiError("type 只能是 1、2、3");
        String done = r.need("done");
        String doneTime = r.need("doneTime");
        List<String> files = s.fileIds(r.p("attachment"));
        List<String> receivers = people(r.p("reciver", "receiver"), me);
        Map<String, Object> x = m("id", s.newId(), "user_id", me, "type", type, "done", done, "done_time", doneTime,
                "todo", r.p("todo"), "plan", r.p("plan"), "problem", r.p("problem"), "needhelp", r.p("needhelp"),
                "files", files, "receivers", receivers, "likes", FakeServer.set(), "readers", FakeServer.set(),
                "comments", new ArrayList<Map<String, Object>>(), "create_time", FakeServer.now());
        logs.add(x);
        String kind = type == 1 ? "日报" : type == 2 ? "周报" : "月报";
        for (String u : receivers) notify(u, me, MSG_LOG, str(x, "id"), "工作日志", s.userName(me) + "提交了" + kind);
        return m("id", x.get("id"));
    }

    private Object logView(FakeServer.Req r) {
        String me = s.me(r);
        Map<String, Object> x = log(r, "workId", "id");
        if (!me.equals(x.get("user_id"))) ((Set<String>) x.get("readers")).add(me);
        Map<String, Object> v = logRow(x, me);
        Map<String, Object> author = s.user(str(x, "user_id"));
        v.put("user_duties", author.get("duty"));
        v.put("user_dept", s.orgName(str(x, "user_id")));
        v.put("file", s.fileViews((List<String>) x.get("files")));
        List<Map<String, Object>> recv = new ArrayList<>();
        for (String u : (List<String>) x.get("receivers")) recv.add(m("user_id", u, "user_name", s.userName(u)));
        v.put("recivers", recv);
        return v;
    }

    private Object logComments(FakeServer.Req r) {
        Map<String, Object> x = log(r, "workId", "journalId", "id");
        List<Map<String, Object>> all = (List<Map<String, Object>>) x.get("comments");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            Map<String, Object> c = all.get(i);
            rows.add(m("id", c.get("id"), "user_id", c.get("user_id"), "user_name", s.userName(str(c, "user_id")),
                    "create_time", c.get("create_time"), "commonet", c.get("text")));
        }
        return m("views", m("total", rows.size(), "results", FakeServer.page(rows, r)));
    }

    private Object logComment(FakeServer.Req r) {
        String me = s.me(r);
        Map<String, Object> x = log(r, "journalId", "workId", "id");
        String text = r.need("commonet", "comment");
        String id = s.newId();
        ((List<Map<String, Object>>) x.get("comments")).add(m("id", id, "user_id", me, "text", text, "create_time", FakeServer.now()));
        notify(str(x, "user_id"), me, MSG_LOG, str(x, "id"), "工作日志", s.userName(me) + "评论了你的工作日志");
        return m("id", id);
    }
}
