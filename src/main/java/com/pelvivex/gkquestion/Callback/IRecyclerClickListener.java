/*
 * Reports a tap on a list row, with the row's view and index.
 */
package com.pelvivex.gkquestion.Callback;

import android.view.View;

public interface IRecyclerClickListener {
    void onItemClickListener(View view, int pos);
}
