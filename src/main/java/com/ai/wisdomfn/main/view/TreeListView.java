package com.ai.wisdomfn.main.view;

import android.content.Context;
import android.widget.ListView;

import java.util.List;

/**
 * 可勾选的树形列表（通讯录选人），数据与勾选逻辑在TreeAdapter中。
 */
public class TreeListView extends ListView {

    private final TreeAdapter ta;

    public TreeListView(Context context, List<Node> nodes, TreeAdapter.SelectListener selectListener) {
        super(context);
        ta = new TreeAdapter(context, nodes, selectListener);
        setAdapter(ta);
    }

    public TreeAdapter getTa() {
        return ta;
    }
}
