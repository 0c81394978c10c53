/*
 * Shows hot-search terms as a plain list, one string per item_hotsearch row. setData replaces the
 * list and redraws all rows, and getItemCount stays zero until a list is set. Each bind writes the
 * string at that position into the row's only TextView.
 */
package bririvan.com.dingchat.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bririvan.com.dingchat.R;

import java.util.List;

public class Hotsearchadapter extends RecyclerView.Adapter<Hotsearchadapter.HotsearchHolder> {

    /**
     * Search terms in display order; null before setData.
     */
    List<String> stringList;

    Context context;
    LayoutInflater layoutInflater;

    public Hotsearchadapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Stores the caller's list, not a copy, and redraws every row.
     */
    public void setData(List<String> list) {
        this.stringList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HotsearchHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.item_hotsearch, viewGroup, false);
        return new HotsearchHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull HotsearchHolder hotsearchHolder, int i) {
        hotsearchHolder.textView.setText(stringList.get(i));
    }

    @Override
    public int getItemCount() {
        return stringList != null ? stringList.size() : 0;
    }

    class HotsearchHolder extends RecyclerView.ViewHolder {
        TextView textView;
        public HotsearchHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_hotsearch);
        }
    }
}
