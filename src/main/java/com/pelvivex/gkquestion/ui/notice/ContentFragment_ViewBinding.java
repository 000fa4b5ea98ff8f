/*
 * Fills and clears ContentFragment's recyclerContent field: the constructor looks the view up by
 * id under the given root, and unbind nulls the field and drops the target.
 */
package com.pelvivex.gkquestion.ui.notice;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivex.gkquestion.R;

public class ContentFragment_ViewBinding implements Unbinder {
  private ContentFragment target;

  @UiThread
  public ContentFragment_ViewBinding(ContentFragment target, View source) {
    this.target = target;

    // Throws if the layout has no recycler_content view or it is not a RecyclerView.
    target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentFragment target = this.target;
    // A second unbind throws, so ContentFragment must call it once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerContent = null;
  }
}
