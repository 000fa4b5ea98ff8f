/*
 * Shows a list of ContentModel items in a RecyclerView as content rows. The holder binds its image
 * and name views with ButterKnife and makes itself the click handler for the row. Each bind loads
 * the image through Glide, sets the name and installs a listener. When the row is tapped, the
 * listener records the item in the static Common.contentSelected and posts a sticky ContentClick
 * event on the default EventBus. Any other screen can therefore read the choice either from that
 * field or from the event.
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
import com.pelvivex.gkquestion.EventBus.ContentClick;
import com.pelvivex.gkquestion.Model.ContentModel;
import com.pelvivex.gkquestion.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyContentAdapter extends RecyclerView.Adapter<MyContentAdapter.MyContentViewHolder> {

    Context context;
    /**
     * Stored as given; getItemCount and onBindViewHolder both read this same list.
     */
    List<ContentModel> contentModelList;

    public MyContentAdapter(Context context, List<ContentModel> contentModelList) {
        this.context = context;
        this.contentModelList = contentModelList;
    }

    @NonNull
    @Override
    public MyContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyContentViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_content,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyContentViewHolder holder, int position) {
        Glide.with(context).load(contentModelList.get(position).getImage()).into(holder.content_image);
        // The name is wrapped in a StringBuilder before it reaches setText.
        holder.content_name.setText(new StringBuilder(contentModelList.get(position).getName()));
        
        // A fresh listener is set on each bind. It uses position1, the adapter position passed at
        // click time, so the item looked up matches the row now shown even after recycling.
        holder.setListener((view, position1) -> {
            Common.contentSelected = contentModelList.get(position1);
            // The event is sticky, so EventBus keeps the most recent ContentClick and hands it to
            // subscribers that register later.
            EventBus.getDefault().postSticky(new ContentClick(true, contentModelList.get(position1)));
        });
    }

    @Override
    public int getItemCount() {
        return contentModelList.size();
    }

    public class MyContentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        Unbinder unbinder;
        @BindView(R.id.txt_content)
        TextView content_name;

        @BindView(R.id.img_content)
        ImageView content_image;

        IRecyclerClickListener listener;

        public void setListener(IRecyclerClickListener listener) {
            this.listener = listener;
        }

        public MyContentViewHolder(@NonNull View itemView) {
            super(itemView);
            unbinder = ButterKnife.bind(this,itemView);
            // Taps on the whole row reach onClick below, which passes getAdapterPosition to the
            // listener installed by onBindViewHolder.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            listener.onItemClickListener(v,getAdapterPosition());
        }
    }
}
