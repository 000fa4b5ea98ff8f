/*
 * Event for a click on a notice row, holding the chosen item and a success flag read through
 * isSuccess.
 */
package com.pelvivex.gkquestion.EventBus;

import com.pelvivex.gkquestion.Model.ContentModel;

public class ContentClick {
    private boolean success;
    private ContentModel contentModel;

    public ContentClick(boolean success, ContentModel contentModel) {
        this.success = success;
        this.contentModel = contentModel;
    }

    public boolean isSuccess() {
        return success;
    }
}
