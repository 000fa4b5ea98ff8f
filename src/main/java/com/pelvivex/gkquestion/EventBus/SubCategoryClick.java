/*
 * Event for a click on a sub-category row; when success is true, MainActivity opens the question
 * screen with an entry that Back returns to.
 */
package com.pelvivex.gkquestion.EventBus;

import com.pelvivex.gkquestion.Model.SubCategoryModel;

public class SubCategoryClick {
    private boolean success;
    private SubCategoryModel subCategoryModel;

    public SubCategoryClick(boolean success, SubCategoryModel subCategoryModel) {
        this.success = success;
        this.subCategoryModel = subCategoryModel;
    }

    public boolean isSuccess() {
        return success;
    }
}
