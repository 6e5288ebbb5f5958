/*
 * Models one node of a contacts tree: it holds a ContactsBean, one parent link, a list of children
 * and a separate list of extra parents. Nodes are equal when their beans' ids are equal, so the
 * duplicate checks in addNode and setParents match by id. Level, ancestor and collapsed checks
 * walk up the single parent chain, so nodes must be linked with setParent.
 */
package com.ai.wisdomfn.main.view;

import android.support.annotation.Nullable;

import com.ai.wisdomfn.main.office.fragments.contacts.ContactsBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*
    树结构node
*/
public class Node implements Serializable {
    private ContactsBean contactsBean;
    private Node parent = null;
    /**
     * Kept free of duplicate ids by addNode.
     */
    private List<Node> childs = new ArrayList<>();
    /**
     * 是否选中
     */
    private boolean isChecked = false;
    /**
     * 是否展开
     */
    private boolean isExpand = true;
    /**
     * 是否有复选框
     */
    private boolean hasCheckBox = true;
    private String parentId = null;
    private String curId = null;
    /**
     * Filled only through setParents, without duplicates; isRoot, getLevel and the ancestor checks
     * use parent, not this list.
     */
    private List<Node> parents = new ArrayList<>();

    public Node(String parentId, String curId, ContactsBean contactsBean) {
        this.parentId = parentId;
        this.curId = curId;
        this.contactsBean = contactsBean;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Equality depends only on the bean id, so two nodes with the same id but different curId
        // values count as equal.
        if (this.getValue().getId().equals(((Node) obj).getValue().getId())) {
            return true;
        }
        return false;
    }

    public List<Node> getParents() {
        return parents;
    }

    public void setParents(Node parent) {
        if (parent != null) {
            if (!this.parents.contains(parent)) {
                this.parents.add(parent);
            }
        }
    }

    public Node getParent() {
        return parent;
    }

    public void setParent(Node parent) {
        this.parent = parent;
    }

    public List<Node> getChildrens() {
        return childs;
    }

    public boolean isLeaf() {
        // A node with no entries in childs counts as a leaf whether or not it is expanded.
        return childs.size() < 1;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public boolean isExplaned() {
        return isExpand;
    }

    public void setExplaned(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public boolean hasCheckBox() {
        return hasCheckBox;
    }

    public void setHasCheckBox(boolean isCheckBox) {
        this.hasCheckBox = isCheckBox;
    }

    public ContactsBean getValue() {
        return contactsBean;
    }

    public void setValue(ContactsBean contactsBean) {
        this.contactsBean = contactsBean;
    }

    public String getCurId() {
        return curId;
    }

    public String getParentId() {
        return parentId;
    }

    /*
  添加孩子节点
  */
    public void addNode(Node node) {
        if (!this.childs.contains(node)) {
            this.childs.add(node);
        }
    }

    public void removeNode(Node node) {
        if (this.childs.contains(node)) {
            this.childs.remove(node);
        }
    }

    /**
     * Removes by position, whereas removeNode(Node) matches by bean id.
     */
    public void removeNode(int index) {
        this.childs.remove(index);
    }

    public void clears() {
        childs.clear();
    }

    /**
     * 判断给定节点是否为祖先节点
     */
    public boolean isParent(Node node) {
        if (parent == null)
            return false;
        if (parent.equals(node))
            return true;

        // Recurses upward until it either finds a match or reaches a root.
        return parent.isParent(node);
    }

    /**
     * 获取level
     */
    public int getLevel() {
        // A root returns 0, its child 1 and a grandchild 2.
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    /**
     * 判断父节点是否折叠
     */
    public boolean isParentCollapsed() {
        if (parent == null) {
            return false;
        }
        // Any collapsed ancestor hides this node, even when its direct parent is expanded.
        if (!parent.isExplaned()) {
            return true;
        }
        return parent.isParentCollapsed();
    }
}
