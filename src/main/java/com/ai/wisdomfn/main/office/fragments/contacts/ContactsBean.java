/*
 * Models one node of the contacts tree, which is either a group with child nodes or a contact with
 * phone numbers. It can be passed through a Parcel together with its whole subtree. Equality and
 * hashing use only id, so beans with the same id count as duplicates in collections. Phone entries
 * are held as nested PhoneBean values, and the fragment reads them to build the dial menu.
 */
package com.ai.wisdomfn.main.office.fragments.contacts;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ContactsBean implements Parcelable {
    private String user_id;
    private String id;
    /**
     * Parcelled as an int; it has no part in deciding group versus leaf, which the fragment bases
     * on child.
     */
    private int is_org;
    private String name;
    private String count;
    private String remark;
    /**
     * Starts empty, so the getter gives a non-null list unless setMobile is passed null.
     */
    private List<PhoneBean> mobile = new ArrayList<>();
    /**
     * Sub-nodes. The fragment treats a null or empty list as a leaf contact and anything else as a
     * group.
     */
    private List<ContactsBean> child = new ArrayList<>();
    /**
     * Parcelled flag that is left out of equals and hashCode.
     */
    private boolean isSelected;

    /**
     * Sets only id and name. The lists stay empty and is_org stays 0, so such a bean is built as a
     * leaf.
     */
    public ContactsBean(String id, String name){
        this.id = id;
        this.name = name;
    }
    /**
     * Fields must be read in exactly the order writeToParcel writes them. Here isSelected comes
     * before the two lists, and any change to one method has to be mirrored in the other.
     */
    protected ContactsBean(Parcel in) {
        user_id = in.readString();
        id = in.readString();
        is_org = in.readInt();
        name = in.readString();
        count = in.readString();
        remark = in.readString();
        isSelected = in.readByte() != 0;
        mobile = in.createTypedArrayList(PhoneBean.CREATOR);
        // Uses this class's own CREATOR, so the whole subtree is rebuilt recursively from the
        // Parcel.
        child = in.createTypedArrayList(CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(user_id);
        dest.writeString(id);
        dest.writeInt(is_org);
        dest.writeString(name);
        dest.writeString(count);
        dest.writeString(remark);
        // The boolean is stored as one byte, 1 or 0, and the constructor reads any non-zero byte
        // as true.
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeTypedList(mobile);
        dest.writeTypedList(child);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only id is compared. For example, beans ("7","Ann") and ("7","Bob") are equal, and two beans
     * whose ids are both null are also equal.
     */
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ContactsBean)) return false;
        String otherId = ((ContactsBean) obj).getId();
        return this.id == null ? otherId == null : this.id.equals(otherId);
    }

    @Override
    public int hashCode() {
        // Stays consistent with equals by hashing id alone, with a null id hashing to 0.
        return id == null ? 0 : id.hashCode();
    }

    public static final Creator<ContactsBean> CREATOR = new Creator<ContactsBean>() {
        @Override
        public ContactsBean createFromParcel(Parcel in) {
            return new ContactsBean(in);
        }

        @Override
        public ContactsBean[] newArray(int size) {
            return new ContactsBean[size];
        }
    };

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIs_org() {
        return is_org;
    }

    public void setIs_org(int is_org) {
        this.is_org = is_org;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<PhoneBean> getMobile() {
        return mobile;
    }

    public void setMobile(List<PhoneBean> mobile) {
        this.mobile = mobile;
    }

    public List<ContactsBean> getChild() {
        return child;
    }

    public void setChild(List<ContactsBean> child) {
        this.child = child;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * One phone number with an int type. It is parcelled as phone first, then type, and the Parcel
     * constructor reads them in that same order.
     */
    public static class PhoneBean implements Parcelable {
        private String phone;
        private int type;

        protected PhoneBean(Parcel in) {
            phone = in.readString();
            type = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(phone);
            dest.writeInt(type);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<PhoneBean> CREATOR = new Creator<PhoneBean>() {
            @Override
            public PhoneBean createFromParcel(Parcel in) {
                return new PhoneBean(in);
            }

            @Override
            public PhoneBean[] newArray(int size) {
                return new PhoneBean[size];
            }
        };

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }


}
