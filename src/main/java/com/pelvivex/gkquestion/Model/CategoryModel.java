package com.pelvivex.gkquestion.Model;

/**
 * A child of Common.CATEGORY_REF. The uid is the node's key, set after the value is read.
 */
public class CategoryModel {
    private String uid, name, image;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
