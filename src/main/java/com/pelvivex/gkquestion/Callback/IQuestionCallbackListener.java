/*
 * Receives the result of a question load: the questions read, or a failure message.
 */
package com.pelvivex.gkquestion.Callback;

import com.pelvivex.gkquestion.Model.QuestionModel;

import java.util.List;

public interface IQuestionCallbackListener {
    void onQuestionLoadSuccess(List<QuestionModel> questionModelList);

    void onQuestionLoadFailed(String message);
}
