/*
 * Receives the result of a notice load: the items read, or a failure message.
 */
package com.pelvivex.gkquestion.Callback;

import com.pelvivex.gkquestion.Model.ContentModel;

import java.util.List;

public interface IContentCallbackListener {
    void onContentLoadSuccess(List<ContentModel> contentModelList);

    void onContentLoadFailed(String message);
}
