/*
 * Binds a list of Custom_Items to RecyclerView tiles. onCreateViewHolder inflates custom_items,
 * and onBindViewHolder hands the item at that position to Picasso. The list is stored, not copied,
 * so getItemCount follows whatever size the caller's list has when the grid asks.
 */
package com.calbevel.KTM_RC_125_Wallpapers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * One tile a wallpaper. Each tile loads its image from the item's URL and shows the placeholder
 * while the image loads, and keeps it when the load fails.
 */
public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

    private List<Custom_Items> list;
    private Context context;

    public CustomAdapter(List<Custom_Items> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the tile itself. The parent is passed
        // only so the layout params from the XML apply.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // into ties the request to this ImageView, and Picasso drops an earlier request for the
        // same view. A recycled holder therefore ends up with its new item's image.
        Picasso.with(context)
                .load(list.get(position).getImage())
                .placeholder(R.drawable.placeholder)
                .into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The cast requires the root of custom_items itself to be an ImageView; any other root
            // fails here with a ClassCastException.
            imageView = (ImageView) itemView;
        }
    }
}
