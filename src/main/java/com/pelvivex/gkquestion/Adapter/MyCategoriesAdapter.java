/*
 * Shows a list of CategoryModel items in a RecyclerView as category rows. onCreateViewHolder
 * inflates a row, and the holder binds its views through ButterKnife and makes itself the row's
 * click handler. onBindViewHolder loads the image with Glide, sets the name and installs a click
 * listener. A tap goes from the holder's onClick to that listener. The listener stores the chosen
 * category in the shared static Common.categorySelected and posts a sticky CategoryClick event on
 * the default EventBus for whichever screen reacts to the choice.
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
import com.pelvivex.gkquestion.EventBus.CategoryClick;
import com.pelvivex.gkquestion.Model.CategoryModel;
import com.pelvivex.gkquestion.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyCategoriesAdapter extends RecyclerView.Adapter<MyCategoriesAdapter.MyViewHolder> {

    Context context;
    /**
     * The list is kept by reference, not copied. getItemCount and every bind read it directly, so
     * edits made through getCategoryModelList show once the adapter is notified.
     */
    List<CategoryModel> categoryModelList;

    public MyCategoriesAdapter(Context context, List<CategoryModel> categoryModelList) {
        this.context = context;
        this.categoryModelList = categoryModelList;
    }

    public List<CategoryModel> getCategoryModelList() {
        return categoryModelList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_category,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Glide.with(context).load(categoryModelList.get(position).getImage()).into(holder.category_image);
        // A StringBuilder holding the name is passed to setText as a CharSequence.
        holder.category_name.setText(new StringBuilder(categoryModelList.get(position).getName()));
        
        // The listener is replaced on every bind. It indexes the list with the position reported
        // at click time, not the bound position, so a recycled holder acts on the row it currently
        // shows.
        holder.setListener((view, position1) -> {
            Common.categorySelected = categoryModelList.get(position1);
            // Sticky posting keeps the latest CategoryClick in EventBus, so a subscriber that
            // registers after the tap still receives it.
            EventBus.getDefault().postSticky(new CategoryClick(true, categoryModelList.get(position1)));
        });
        
    }

    @Override
    public int getItemCount() {
        return categoryModelList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        Unbinder unbinder;
        @BindView(R.id.txt_category)
        TextView category_name;

        @BindView(R.id.img_category)
        ImageView category_image;

        IRecyclerClickListener listener;

        public void setListener(IRecyclerClickListener listener) {
            this.listener = listener;
        }

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            unbinder = ButterKnife.bind(this,itemView);
            // The holder is the row's click handler. It forwards each tap, with
            // getAdapterPosition, to the listener set in onBindViewHolder.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            listener.onItemClickListener(v,getAdapterPosition());
        }
    }
}
