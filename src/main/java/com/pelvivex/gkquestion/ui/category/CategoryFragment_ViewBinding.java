/*
 * Assigns CategoryFragment's recyclerCategory from the view with id recycler_category, which
 * ButterKnife requires to exist, and clears the field on unbind. Because target is already null by
 * then, a second unbind throws IllegalStateException.
 */
package com.pelvivex.gkquestion.ui.category;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivex.gkquestion.R;

public class CategoryFragment_ViewBinding implements Unbinder {
  private CategoryFragment target;

  public CategoryFragment_ViewBinding(CategoryFragment target, View source) {
    this.target = target;

    target.recyclerCategory = Utils.findRequiredViewAsType(source, R.id.recycler_category, "field 'recyclerCategory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerCategory = null;
  }
}
