/*
 * Adapts a ListTree of ContactsBean nodes to a RecyclerView. It creates a group or contact holder
 * according to the layout id each node was added with. Binding fills group rows with name and
 * count, and contact rows with name, remark and a short avatar text. A contact's phone icon passes
 * the node's bean to the registered CallListener, which the fragment uses to offer dialing.
 */
package com.ai.wisdomfn.main.office.fragments.contacts;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ai.wisdomfn.main.R;
import com.niuedu.ListTree;
import com.niuedu.ListTreeAdapter;

public class ContactsListTreeAdapter extends ListTreeAdapter<ContactsListTreeAdapter.BaseViewHolder> {

    private ListTree.TreeNode currentNode;
    /**
     * Set by the hosting fragment. While it is null, phone-icon taps do nothing.
     */
    private CallListener callListener;

    /**
     * Callback for a tap on a contact's phone icon. It receives the full bean, so the receiver can
     * choose among its numbers.
     */
    public interface CallListener{
        public void callPhone(ContactsBean phone);
    }

    public ContactsListTreeAdapter(ListTree tree) {
        super(tree);
    }

    public ListTree.TreeNode getCurrentNode() {
        return currentNode;
    }

    @Override
    protected BaseViewHolder onCreateNodeView(ViewGroup parent, int layoutResId) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if(layoutResId == R.layout.contacts_group_item){
            View v = inflater.inflate(layoutResId, parent, true);
            return new GroupViewHolder(v);
        } else if(layoutResId == R.layout.contacts_contact_item){
            View v = inflater.inflate(layoutResId, parent, true);
            return new ContactViewHolder(v);
        }
        return null;
    }

    @Override
    protected void onBindNodeViewHolder(final BaseViewHolder holder, int position) {
        View v = holder.itemView;
        // Maps the adapter position to its tree node, and the node's layout id decides which
        // holder type to cast to.
        ListTree.TreeNode node = tree.getNodeByPlaneIndex(position);

        if(node.getLayoutResId() == R.layout.contacts_group_item){
            // Shows the group name followed by its count in parentheses. For example, a total
            // count of 5 is shown as "(5)".
            final  ContactsBean treeBean = (ContactsBean) node.getData();
            ((GroupViewHolder)holder).textViewTitle.setText(treeBean.getName());
            ((GroupViewHolder)holder).textViewCount.setText("("+ node.getTotalCount()+")");
        } else if(node.getLayoutResId() == R.layout.contacts_contact_item){
            final  ContactsBean treeBean = (ContactsBean) node.getData();
            ((ContactViewHolder)holder).tvName.setText(treeBean.getName());
            ((ContactViewHolder)holder).tvPosition.setText(treeBean.getRemark());
            // avatar text: the last two characters of the name
            ((ContactViewHolder)holder).tvHead.setText(treeBean.getName().length()<2?treeBean.getName():treeBean.getName().substring(treeBean.getName().length()-2));
        }

    }

    /**
     * Common holder type that onCreateNodeView returns for both layouts.
     */
    class BaseViewHolder extends ListTreeAdapter.ListTreeViewHolder{

        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    class GroupViewHolder extends BaseViewHolder {
        TextView textViewTitle;
        TextView textViewCount;

        public GroupViewHolder(View itemView) {
            super(itemView);
            textViewTitle = (TextView)itemView.findViewById(R.id.textViewTitle);
            textViewCount = (TextView)itemView.findViewById(R.id.textViewCount);
        }
    }

    class ContactViewHolder extends BaseViewHolder{
        ImageView imgPhone;
        TextView tvHead;
        TextView tvName;
        TextView tvPosition;

        public ContactViewHolder(View itemView) {
            super(itemView);
            imgPhone = (ImageView) itemView.findViewById(R.id.img_phone);
            tvHead = (TextView) itemView.findViewById(R.id.tv_head);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvPosition = (TextView) itemView.findViewById(R.id.tv_position);
            // Looks the node up at click time from the holder's current adapter position. This
            // lets the one listener set in the constructor serve whatever bean the holder is bound
            // to later.
            imgPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = getAdapterPosition();
                    ListTree.TreeNode treeNode = tree.getNodeByPlaneIndex(index);
                    final  ContactsBean treeBean = (ContactsBean) treeNode.getData();
                    if(callListener != null){
                        callListener.callPhone(treeBean);
                    }
                }
            });
        }
    }


    /**
     * Opens the dialer for one number through the given context. The fragment dials through its
     * own action sheet instead.
     */
    public void callPhone(String phone, Context context){
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        context.startActivity(intent);
    }

    public void setCallListener(CallListener callListener){
        this.callListener = callListener;
    }
}
