// Stand-in for the ListTree library (com.niuedu.ListTree): a tree of nodes, each with its data and
// the layout that shows it, seen by a list as its "plane" (flattened) order: the roots in order,
// and under each expanded node its children, depth first. Nodes start collapsed.
package com.niuedu;

import java.util.ArrayList;
import java.util.List;

public class ListTree {

    public class TreeNode {
        private final TreeNode parent;
        private final Object data;
        private final int layoutResId;
        private final List<TreeNode> children = new ArrayList<>();
        private boolean expanded;
        private boolean showExpandIcon = true;

        TreeNode(TreeNode parent, Object data, int layoutResId) {
            this.parent = parent;
            this.data = data;
            this.layoutResId = layoutResId;
        }

        public Object getData() {
            return data;
        }

        public int getLayoutResId() {
            return layoutResId;
        }

        public TreeNode getParent() {
            return parent;
        }

        public List<TreeNode> getChildren() {
            return children;
        }

        public boolean isExpanded() {
            return expanded;
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }

        public boolean isShowExpandIcon() {
            return showExpandIcon;
        }

        public void setShowExpandIcon(boolean show) {
            this.showExpandIcon = show;
        }

        /** Depth below the roots: 0 for a root. */
        public int getLevel() {
            int level = 0;
            for (TreeNode p = parent; p != null; p = p.parent) {
                level++;
            }
            return level;
        }

        /** Number of all nodes below this one. */
        public int getTotalCount() {
            int count = 0;
            for (TreeNode c : children) {
                count += 1 + c.getTotalCount();
            }
            return count;
        }

        /** Number of rows this node and its shown descendants take in the plane list. */
        int planeSize() {
            int size = 1;
            if (expanded) {
                for (TreeNode c : children) {
                    size += c.planeSize();
                }
            }
            return size;
        }
    }

    private final List<TreeNode> roots = new ArrayList<>();

    /** Adds a node under parent (a root when parent is null), after its existing siblings. */
    public TreeNode addNode(TreeNode parent, Object data, int layoutResId) {
        TreeNode node = new TreeNode(parent, data, layoutResId);
        if (parent == null) {
            roots.add(node);
        } else {
            parent.children.add(node);
        }
        return node;
    }

    /** Number of rows shown. */
    public int size() {
        int size = 0;
        for (TreeNode r : roots) {
            size += r.planeSize();
        }
        return size;
    }

    /** The node shown at this row, or null when the row is out of range. */
    public TreeNode getNodeByPlaneIndex(int index) {
        if (index < 0) {
            return null;
        }
        return find(roots, index);
    }

    private TreeNode find(List<TreeNode> nodes, int index) {
        for (TreeNode n : nodes) {
            if (index == 0) {
                return n;
            }
            index--;
            int below = n.planeSize() - 1;
            if (index < below) {
                return find(n.children, index);
            }
            index -= below;
        }
        return null;
    }
}
