/*
 * Attaches the question WebView of a row to a MyQuestionAdapter.MyQuestionViewHolder. The
 * constructor writes it into webview_question, and unbind clears that field. The binding can be
 * cleared only once.
 */
package com.pelvivex.gkquestion.Adapter;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivex.gkquestion.R;

public class MyQuestionAdapter$MyQuestionViewHolder_ViewBinding implements Unbinder {
  private MyQuestionAdapter.MyQuestionViewHolder target;

  public MyQuestionAdapter$MyQuestionViewHolder_ViewBinding(
      MyQuestionAdapter.MyQuestionViewHolder target, View source) {
    this.target = target;

    // This fails with an exception naming webview_question if the row has no WebView with
    // R.id.webview_question.
    target.webview_question = Utils.findRequiredViewAsType(source, R.id.webview_question, "field 'webview_question'", WebView.class);
  }

  @Override
  public void unbind() {
    MyQuestionAdapter.MyQuestionViewHolder target = this.target;
    // Because target is nulled just below, a repeated unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview_question = null;
  }
}
