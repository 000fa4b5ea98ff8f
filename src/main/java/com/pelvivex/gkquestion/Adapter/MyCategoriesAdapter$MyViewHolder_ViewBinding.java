/*
 * Attaches the two views of a category row to a MyCategoriesAdapter.MyViewHolder. The constructor
 * finds the name TextView and the image ImageView in the row and writes them into the holder's
 * fields. unbind later clears those fields, and it may run only once.
 */
package com.pelvivex.gkquestion.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivex.gkquestion.R;

public class MyCategoriesAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyCategoriesAdapter.MyViewHolder target;

  public MyCategoriesAdapter$MyViewHolder_ViewBinding(MyCategoriesAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is of another
    // type, and the message names the field.
    target.category_name = Utils.findRequiredViewAsType(source, R.id.txt_category, "field 'category_name'", TextView.class);
    target.category_image = Utils.findRequiredViewAsType(source, R.id.img_category, "field 'category_image'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyCategoriesAdapter.MyViewHolder target = this.target;
    // After the first unbind, target is null, so a second call throws here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.category_name = null;
    target.category_image = null;
  }
}
