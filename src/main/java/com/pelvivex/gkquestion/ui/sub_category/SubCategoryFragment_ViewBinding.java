/*
 * Binds the fragment's RecyclerView field from the inflated view and clears it on unbind. Binding
 * fails if the id is missing or holds another view type, and unbind can run only once per binding.
 */
package com.pelvivex.gkquestion.ui.sub_category;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivex.gkquestion.R;

public class SubCategoryFragment_ViewBinding implements Unbinder {
  private SubCategoryFragment target;

  public SubCategoryFragment_ViewBinding(SubCategoryFragment target, View source) {
    this.target = target;

    target.recyclerSubCategory = Utils.findRequiredViewAsType(source, R.id.recycler_sub_category, "field 'recyclerSubCategory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSubCategory = null;
  }
}
