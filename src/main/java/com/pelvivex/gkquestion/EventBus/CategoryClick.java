/*
 * Event for a click on a category row; MainActivity removes it and opens the sub-category screen
 * only when success is true.
 */
package com.pelvivex.gkquestion.EventBus;

import com.pelvivex.gkquestion.Model.CategoryModel;

public class CategoryClick {
    private boolean success;
    private CategoryModel categoryModel;

    public CategoryClick(boolean success, CategoryModel categoryModel) {
        this.success = success;
        this.categoryModel = categoryModel;
    }

    public boolean isSuccess() {
        return success;
    }
}
