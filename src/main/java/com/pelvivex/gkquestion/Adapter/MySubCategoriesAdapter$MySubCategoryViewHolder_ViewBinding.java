/*
 * Attaches the three views of a sub-category row to a
 * MySubCategoriesAdapter.MySubCategoryViewHolder. The constructor looks up the name TextView, the
 * about TextView and the image ImageView in the row and stores each in the holder. unbind sets all
 * three holder fields to null once, and any later call throws.
 */
package com.pelvivex.gkquestion.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivex.gkquestion.R;

public class MySubCategoriesAdapter$MySubCategoryViewHolder_ViewBinding implements Unbinder {
  private MySubCategoriesAdapter.MySubCategoryViewHolder target;

  public MySubCategoriesAdapter$MySubCategoryViewHolder_ViewBinding(
      MySubCategoriesAdapter.MySubCategoryViewHolder target, View source) {
    this.target = target;

    // Each lookup below throws if its id is missing or names a view of another type, and the
    // message names the holder field.
    target.sub_category_name = Utils.findRequiredViewAsType(source, R.id.txt_sub_category, "field 'sub_category_name'", TextView.class);
    target.about_sub_category = Utils.findRequiredViewAsType(source, R.id.txt_about_sub_category, "field 'about_sub_category'", TextView.class);
    target.sub_category_image = Utils.findRequiredViewAsType(source, R.id.img_sub_category, "field 'sub_category_image'", ImageView.class);
  }

  @Override
  public void unbind() {
    MySubCategoriesAdapter.MySubCategoryViewHolder target = this.target;
    // target is cleared before the fields, so this check is what stops a second unbind from
    // running.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sub_category_name = null;
    target.about_sub_category = null;
    target.sub_category_image = null;
  }
}
