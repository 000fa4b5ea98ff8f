/*
 * Fills and clears QuestionFragment's recyclerQuestion field: the constructor looks the view up by
 * id under the given root, and unbind nulls the field and drops the target.
 */
package com.pelvivex.gkquestion.ui.question;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivex.gkquestion.R;

public class QuestionFragment_ViewBinding implements Unbinder {
  private QuestionFragment target;

  @UiThread
  public QuestionFragment_ViewBinding(QuestionFragment target, View source) {
    this.target = target;

    // Throws if the layout has no recycler_question view or it is not a RecyclerView.
    target.recyclerQuestion = Utils.findRequiredViewAsType(source, R.id.recycler_question, "field 'recyclerQuestion'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionFragment target = this.target;
    // A second unbind throws, so QuestionFragment must call it exactly once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerQuestion = null;
  }
}
