// Part of the stand-in for the app's remote servers: the online village committee (app/lldt/hub/*):
// group circles, their members, dynamics with pictures, likes and comments.
package com.ai.wisdomfn.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.ai.wisdomfn.server.FakeServer.m;

/**
 * Keeps village circles and their dynamics in memory and answers the app's circle requests from
 * them; the constructor registers each handler with the shared server. Circles sit in a map keyed
 * by id, each holding a set of joined users, while dynamics are appended to one list and read
 * backwards to list them newest first. Membership is the joined set plus, for a hometown circle,
 * every user whose hometown county area equals the circle's, so such users cannot leave. Handlers
 * find circles and dynamics by id and reject unknown ids with an API error; view() flattens a
 * dynamic for the asking user and sends several fields under two names each.
 */
class VillageApi {
    private final FakeServer s;
    final Map<String, Map<String, Object>> hubs = new java.util.LinkedHashMap<>();
    /** Dynamics, newest last. */
    final List<Map<String, Object>> actions = new ArrayList<>();

    VillageApi(FakeServer s) {
        this.s = s;
        s.route("/app/lldt/hub/list", this::feed);
        s.route("/app/lldt/hub/view", this::hubView);
        s.route("/app/lldt/hub/join", this::joinToggle);
        s.route("/app/lldt/hub/members", this::members);
        s.route("/app/lldt/hub/action/save", this::save);
        s.route("/app/lldt/hub/action/view", r -> view(action(r.need("actionId", "id")), s.viewer(r)));
        s.route("/app/lldt/hub/action/like", this::like);
        s.route("/app/lldt/hub/action/comment/list", this::comments);
        s.route("/app/lldt/hub/action/comment/save", this::comment);
        s.route("/app/lldt/hub/personal", this::personal);
        s.route("/app/lldt/hub/action/del", this::delete);
    }

    void addHub(String id, String name, String desc, boolean hometown, String owner, String village, String area) {
        FakeServer.StoredFile icon = s.storeFile(id + ".png", "image/png", Wire.png(96, 96, hometown ? 0xF57C00 : 0x1565C0));
        hubs.put(id, m("id", id, "name", name, "hub_desc", desc, "icon", icon.id, "is_hometown", hometown,
                "owner", owner, "members", FakeServer.set(), "hometown_village", village, "hometown_village_area", area));
        join(id, owner);
    }

    @SuppressWarnings("unchecked")
    private static Set<String> joined(Map<String, Object> hub) {
        return (Set<String>) hub.get("members");
    }

    /** Who have joined, and for a hometown circle every user whose hometown county is the circle's. */
    private Set<String> members(Map<String, Object> hub) {
        Set<String> all = FakeServer.set();
        all.addAll(joined(hub));
        if (Boolean.TRUE.equals(hub.get("is_hometown"))) {
            for (Map<String, Object> u : s.users.values()) {
                if (hub.get("hometown_village_area").equals(u.get("hometown_county_area"))) all.add((String) u.get("id"));
            }
        }
        return all;
    }

    void join(String hubId, String userId) {
        joined(hubs.get(hubId)).add(userId);
    }

    private Map<String, Object> hub(String id) {
        Map<String, Object> h = hubs.get(id);
        if (h == null) throw new FakeServer.ApiError("圈子不存在: " + id);
        return h;
    }

    private Map<String, Object> action(String id) {
        for (Map<String, Object> a : actions) if (a.get("id").equals(id)) return a;
        throw new FakeServer.ApiError("动态不存在: " + id);
    }

    private static String flag(boolean b) {
        return b ? "1" : "0";
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> view(Map<String, Object> a, String viewer) {
        Map<String, Object> hub = hubs.get(a.get("hub_id"));
        Map<String, Object> author = s.users.get(a.get("user_id"));
        List<Map<String, Object>> pics = s.fileViews((List<String>) a.get("pics"));
        String liked = flag(((Set<String>) a.get("likes")).contains(viewer));
        return m("id", a.get("id"), "action_id", a.get("id"), "user_id", a.get("user_id"),
                "user_icon", author.get("icon"), "user_name", author.get("name"), "create_time", a.get("create_time"),
                "hub_id", hub.get("id"), "hub_name", hub.get("name"), "title", a.get("title"), "content", a.get("content"),
                "pics", pics, "pic", pics, "comment_count", ((List<?>) a.get("comments")).size(),
                "like_count", ((Set<?>) a.get("likes")).size(), "like", liked, "like_state", liked,
                "is_hometown", flag(Boolean.TRUE.equals(hub.get("is_hometown"))));
    }

    private List<Map<String, Object>> views(List<Map<String, Object>> list, String viewer) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : list) out.add(view(a, viewer));
        return out;
    }

    private List<Map<String, Object>> newestFirst(String hubId, String userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = actions.size() - 1; i >= 0; i--) {
            Map<String, Object> a = actions.get(i);
            if ((hubId == null || hubId.equals(a.get("hub_id"))) && (userId == null || userId.equals(a.get("user_id")))) out.add(a);
        }
        return out;
    }

    /** Circle tiles plus one page of all dynamics, newest first. */
    private Object feed(FakeServer.Req r) {
        String me = s.viewer(r);
        List<Map<String, Object>> tiles = new ArrayList<>();
        for (Map<String, Object> h : hubs.values()) {
            tiles.add(m("id", h.get("id"), "name", h.get("name"), "hub_icon", h.get("icon"), "hub_desc", h.get("hub_desc"),
                    "is_hometown", flag(Boolean.TRUE.equals(h.get("is_hometown")))));
        }
        return m("hubs", tiles, "actions", m("results", views(FakeServer.page(newestFirst(null, null), r), me)));
    }

    private Object hubView(FakeServer.Req r) {
        String me = s.viewer(r);
        Map<String, Object> h = hub(r.need("hubId", "id"));
        return m("id", h.get("id"), "hub_icon", h.get("icon"), "hub_name", h.get("name"), "hub_desc", h.get("hub_desc"),
                "is_hometown", flag(Boolean.TRUE.equals(h.get("is_hometown"))), "is_owner", flag(h.get("owner").equals(me)),
                "is_manager", flag(h.get("owner").equals(me)), "state", flag(members(h).contains(me)),
                "hometown_village", h.get("hometown_village"), "hometown_village_area", h.get("hometown_village_area"),
                "member_count", members(h).size(),
                "actions", m("results", views(FakeServer.page(newestFirst((String) h.get("id"), null), r), me)));
    }

    /** Joins the circle, or leaves it when already a member; answers the new state ("1" joined). */
    private Object joinToggle(FakeServer.Req r) {
        String me = s.me(r);
        Map<String, Object> h = hub(r.need("hubId", "id"));
        Set<String> mem = joined(h);
        if (members(h).contains(me)) {
            if (me.equals(h.get("owner"))) throw new FakeServer.ApiError("圈主不能退出圈子");
            if (!mem.contains(me)) throw new FakeServer.ApiError("不能退出家乡圈子");
            mem.remove(me);
            return "0";
        }
        mem.add(me);
        return "1";
    }

    private Object members(FakeServer.Req r) {
        Map<String, Object> h = hub(r.need("hubId", "circleId", "id"));
        String q = r.p("searchParam", "userName", "name", "keyword");
        List<Map<String, Object>> list = new ArrayList<>();
        for (String uid : members(h)) {
            Map<String, Object> u = s.user(uid);
            if (FakeServer.matches((String) u.get("name"), q) || FakeServer.matches((String) u.get("mobile"), q)) {
                list.add(m("user_id", uid, "user_icon", u.get("icon"), "user_name", u.get("name"), "mobile", u.get("mobile")));
            }
        }
        return m("total", list.size(), "members", m("results", FakeServer.page(list, r)));
    }

    /** Adds a dynamic to a circle the user has joined, or edits the user's own dynamic (id given). */
    private Object save(FakeServer.Req r) {
        String me = s.me(r);
        String title = r.need("title");
        String content = r.p("content");
        List<String> pics = s.fileIds(r.p("pic", "pics"));
        String id = r.p("id", "actionId");
        if (id != null && !id.isEmpty()) {
            Map<String, Object> a = action(id);
            if (!me.equals(a.get("user_id"))) throw new FakeServer.ApiError("只能编辑自己的动态");
            a.put("title", title);
            a.put("content", content == null ? "" : content);
            a.put("pics", pics);
            return m("id", id);
        }
        Map<String, Object> h = hub(r.need("hubId"));
        if (!members(h).contains(me)) throw new FakeServer.ApiError("请先加入圈子");
        String newId = s.newId();
        actions.add(m("id", newId, "hub_id", h.get("id"), "user_id", me, "title", title,
                "content", content == null ? "" : content, "pics", pics, "likes", FakeServer.set(),
                "comments", new ArrayList<Map<String, Object>>(), "create_time", FakeServer.now()));
        return m("id", newId);
    }

    @SuppressWarnings("unchecked")
    private Object like(FakeServer.Req r) {
        String me = s.me(r);
        Map<String, Object> a = action(r.need("actionId", "id"));
        Set<String> likes = (Set<String>) a.get("likes");
        boolean liked = likes.add(me);
        if (!liked) likes.remove(me);
        return m("like", flag(liked), "action_id", a.get("id"), "like_count", likes.size());
    }

    @SuppressWarnings("unchecked")
    private Object comments(FakeServer.Req r) {
        Map<String, Object> a = action(r.need("actionId", "id"));
        List<Map<String, Object>> all = (List<Map<String, Object>>) a.get("comments");
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            Map<String, Object> c = all.get(i);
            Map<String, Object> u = s.user((String) c.get("user_id"));
            list.add(m("id", c.get("id"), "user_id", c.get("user_id"), "user_name", u.get("name"), "user_icon", u.get("icon"),
                    "commonet", c.get("text"), "comment", c.get("text"), "create_time", c.get("create_time")));
        }
        return m("total", list.size(), "comments", m("results", FakeServer.page(list, r)));
    }

    @SuppressWarnings("unchecked")
    private Object comment(FakeServer.Req r) {
        Map<String, Object> a = action(r.need("actionId", "id"));
        String text = r.need("comment", "commonet");
        String id = s.newId();
        ((List<Map<String, Object>>) a.get("comments")).add(m("id", id, "user_id", s.me(r), "text", text, "create_time", FakeServer.now()));
        return m("id", id);
    }

    /** A user's page: who they are and their own dynamics, newest first. */
    private Object personal(FakeServer.Req r) {
        String me = s.me(r);
        Map<String, Object> u = s.user(me);
        return m("id", me, "user_name", u.get("name"), "user_icon", u.get("icon"), "mobile", u.get("mobile"), "is_focus", "0",
                "actions", m("results", views(FakeServer.page(newestFirst(null, me), r), me)));
    }

    private Object delete(FakeServer.Req r) {
        Map<String, Object> a = action(r.need("actionId", "id"));
        if (!s.me(r).equals(a.get("user_id"))) throw new FakeServer.ApiError("只能删除自己的动态");
        actions.remove(a);
        return m("id", a.get("id"));
    }
}
