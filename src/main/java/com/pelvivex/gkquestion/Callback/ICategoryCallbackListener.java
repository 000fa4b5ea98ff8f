/*
 * Receives the result of a category load: the list read, or a failure message.
 */
package com.pelvivex.gkquestion.Callback;

import com.pelvivex.gkquestion.Model.CategoryModel;

import java.util.List;

public interface ICategoryCallbackListener {
    void onCategoryLoadSuccess(List<CategoryModel> categoryModelList);

    void onCategoryLoadFailed(String message);
}
