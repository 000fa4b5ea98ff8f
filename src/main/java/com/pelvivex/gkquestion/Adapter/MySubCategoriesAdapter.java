/*
 * Shows a list of SubCategoryModel items in a RecyclerView. Each row has an image, a name and an
 * about line. onCreateViewHolder inflates layout_sub_category, and the holder binds its three
 * views with ButterKnife and handles clicks on the whole row. onBindViewHolder loads the image
 * with Glide, fills both texts and sets a click listener. When the row is tapped, that listener
 * stores the picked item in the static Common.subcategorySelected and posts a sticky
 * SubCategoryClick on the default EventBus, so other screens can learn the choice.
 */
package com.pelvivex.gkquestion.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.pelvivex.gkquestion.Callback.IRecyclerClickListener;
import com.pelvivex.gkquestion.Common.Common;
import com.pelvivex.gkquestion.EventBus.SubCategoryClick;
import com.pelvivex.gkquestion.Model.SubCategoryModel;
import com.pelvivex.gkquestion.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MySubCategoriesAdapter extends RecyclerView.Adapter<MySubCategoriesAdapter.MySubCategoryViewHolder> {

    Context context;
    /**
     * Not copied. getSubCategoryModelList returns this same list, and every bind and getItemCount
     * read from it.
     */
    List<SubCategoryModel> subCategoryModelList;

    public MySubCategoriesAdapter(Context context, List<SubCategoryModel> subCategoryModelList) {
        this.context = context;
        this.subCategoryModelList = subCategoryModelList;
    }

    public List<SubCategoryModel> getSubCategoryModelList() {
        return subCategoryModelList;
    }

    @NonNull
    @Override
    public MySubCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MySubCategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_sub_category,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MySubCategoryViewHolder holder, int position) {
        Glide.with(context).load(subCategoryModelList.get(position).getImage()).into(holder.sub_category_image);
        // Unlike the category and content adapters, the name and about strings are passed to
        // setText directly.
        holder.sub_category_name.setText(subCategoryModelList.get(position).getName());
        holder.about_sub_category.setText(subCategoryModelList.get(position).getAbout());

        // The listener is reinstalled on every bind. It reads the list at position1, the position
        // given when the click happens, so a recycled holder selects the item it displays now.
        holder.setListener((view, position1) -> {
            Common.subcategorySelected = subCategoryModelList.get(position1);
            // A sticky event stays stored in EventBus after posting, so a subscriber registered
            // after the tap still gets this SubCategoryClick.
            EventBus.getDefault().postSticky(new SubCategoryClick(true, subCategoryModelList.get(position1)));
        });
    }

    @Override
    public int getItemCount() {
        return subCategoryModelList.size();
    }

    public class MySubCategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        Unbinder unbinder;
        @BindView(R.id.txt_sub_category)
        TextView sub_category_name;

        @BindView(R.id.txt_about_sub_category)
        TextView about_sub_category;

        @BindView(R.id.img_sub_category)
        ImageView sub_category_image;

        IRecyclerClickListener listener;

        public void setListener(IRecyclerClickListener listener) {
            this.listener = listener;
        }

        public MySubCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            unbinder = ButterKnife.bind(this,itemView);
            // The holder handles the row's clicks itself. onClick passes the view and
            // getAdapterPosition on to the listener from onBindViewHolder.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            listener.onItemClickListener(v,getAdapterPosition());
        }
    }
}
