/*
 * Receives the result of a sub-category load: the list read, or a failure message.
 */
package com.pelvivex.gkquestion.Callback;

import com.pelvivex.gkquestion.Model.SubCategoryModel;

import java.util.List;

public interface ISubCategoryCallbackListener {
    void onSubCategoryLoadSuccess(List<SubCategoryModel> subCategoryModelList);

    void onSubCategoryLoadFailed(String message);
}
