package com.pelvivex.gkquestion.Model;

/**
 * A child of a category's "sub_category" node. The sid links it to its questions' SubCategoryId;
 * the uid is the node's key.
 */
public class SubCategoryModel {
    private String uid, name, about, image, sid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public String getAbout() {
        return about;
    }

    public String getImage() {
        return image;
    }

    public String getSid() {
        return sid;
    }
}
