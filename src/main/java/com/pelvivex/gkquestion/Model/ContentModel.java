package com.pelvivex.gkquestion.Model;

/**
 * A child of the "Notice" node. The uid is the node's key.
 */
public class ContentModel {
    private String uid, name, image;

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
