// Stand-in for the ListTree library's RecyclerView adapter (com.niuedu.ListTreeAdapter). Each row
// is a horizontal container holding an expand arrow and the node's own layout (a subclass inflates
// it into the container in onCreateNodeView); rows are indented by depth. Tapping a row with
// children expands or collapses it.
package com.niuedu;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ListTreeAdapter<VH extends ListTreeAdapter.ListTreeViewHolder> extends RecyclerView.Adapter<VH> {

    protected final ListTree tree;

    public ListTreeAdapter(ListTree tree) {
        this.tree = tree;
    }

    /** Makes the holder of a node row; parent is the row container to inflate layoutResId into. */
    protected abstract VH onCreateNodeView(ViewGroup parent, int layoutResId);

    protected abstract void onBindNodeViewHolder(VH holder, int position);

    @Override
    public int getItemCount() {
        return tree.size();
    }

    @Override
    public int getItemViewType(int position) {
        return tree.getNodeByPlaneIndex(position).getLayoutResId();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        NodeRow row = new NodeRow(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return onCreateNodeView(row, viewType);
    }

    @Override
    public void onBindViewHolder(final VH holder, int position) {
        ListTree.TreeNode node = tree.getNodeByPlaneIndex(position);
        if (holder.itemView instanceof NodeRow) {
            NodeRow row = (NodeRow) holder.itemView;
            int indent = (int) (16 * row.getResources().getDisplayMetrics().density) * node.getLevel();
            row.setPadding(indent, 0, 0, 0);
            boolean hasChildren = !node.getChildren().isEmpty();
            row.arrow.setVisibility(node.isShowExpandIcon() ? View.VISIBLE : View.GONE);
            row.arrow.setText(hasChildren ? (node.isExpanded() ? "▼" : "▶") : "");
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(holder.getAdapterPosition());
                }
            });
        }
        onBindNodeViewHolder(holder, position);
    }

    /** Expands or collapses the node at this row, if it has children. */
    protected void toggle(int position) {
        ListTree.TreeNode node = tree.getNodeByPlaneIndex(position);
        if (node == null || node.getChildren().isEmpty()) {
            return;
        }
        if (node.isExpanded()) {
            int removed = node.planeSize() - 1;
            node.setExpanded(false);
            notifyItemChanged(position);
            notifyItemRangeRemoved(position + 1, removed);
        } else {
            node.setExpanded(true);
            int added = node.planeSize() - 1;
            notifyItemChanged(position);
            notifyItemRangeInserted(position + 1, added);
        }
    }

    public static class ListTreeViewHolder extends RecyclerView.ViewHolder {
        public ListTreeViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** Row container: the expand arrow, then the node's own views. */
    static class NodeRow extends LinearLayout {
        final TextView arrow;

        NodeRow(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);
            arrow = new TextView(context);
            arrow.setTextColor(Color.GRAY);
            int w = (int) (24 * context.getResources().getDisplayMetrics().density);
            arrow.setGravity(Gravity.CENTER);
            addView(arrow, new LinearLayout.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
