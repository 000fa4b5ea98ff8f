/*
 * Attaches the two views of a content row to a MyContentAdapter.MyContentViewHolder. The
 * constructor finds the content name TextView and image ImageView in the inflated row and stores
 * them in the holder. unbind sets both holder fields back to null.
 */
package com.pelvivex.gkquestion.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivex.gkquestion.R;

public class MyContentAdapter$MyContentViewHolder_ViewBinding implements Unbinder {
  private MyContentAdapter.MyContentViewHolder target;

  public MyContentAdapter$MyContentViewHolder_ViewBinding(
      MyContentAdapter.MyContentViewHolder target, View source) {
    this.target = target;

    // This throws if R.id.txt_content is absent from the row or is not a TextView, and the message
    // names the content_name field.
    target.content_name = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'content_name'", TextView.class);
    target.content_image = Utils.findRequiredViewAsType(source, R.id.img_content, "field 'content_image'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyContentAdapter.MyContentViewHolder target = this.target;
    // unbind clears target before clearing the fields, so only the first call succeeds and any
    // later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content_name = null;
    target.content_image = null;
  }
}
