/*
 * Binds a list of Devdata entries to grid cards, setting each card's title and loading its cover
 * image with Glide. Tapping a card opens that entry's link through a browsable ACTION_VIEW intent.
 * The list is held by reference, so changes to it need a notify call before they show.
 */
package com.fenrotor.music.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenrotor.music.R;
import com.fenrotor.music.model.Devdata;

import java.util.ArrayList;

public class MoreAppAdapter extends RecyclerView.Adapter<MoreAppAdapter.ViewHolder>  {

    private ArrayList<Devdata> devdata;
    private Context context;

    public MoreAppAdapter(ArrayList<Devdata> devdata, Context context){
        this.devdata = devdata;
        // ActivityExit passes the application context here, which is used both for Glide and for
        // starting the link intent.
        this.context = context;
    }

    @Override
    public MoreAppAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_more, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MoreAppAdapter.ViewHolder holder, int position) {
        holder.titleMore.setText(devdata.get(position).getTitle());
        Glide.with(context)
                .load(devdata.get(position).getCover())
                .into(holder.imgMore);
    }

    @Override
    public int getItemCount() {
        return devdata.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView devMore;
        TextView titleMore;
        ImageView imgMore;

        public ViewHolder(View itemView) {
            super(itemView);
            imgMore = itemView.findViewById(R.id.imgMore);
            titleMore = itemView.findViewById(R.id.titleMore);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, so it matches whatever entry the holder
                    // is bound to now.
                    int position = getAdapterPosition();
                    String url = devdata.get(position).getLink();

                    Intent startIntent = new Intent(Intent.ACTION_VIEW);
                    startIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // NEW_TASK is required when starting an activity from a context that is not an
                    // Activity, such as the application context.
                    startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startIntent.setData(Uri.parse(url));
                    context.startActivity(startIntent);
                }
            });
        }
    }
}
