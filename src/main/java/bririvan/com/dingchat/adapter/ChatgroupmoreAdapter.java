/*
 * Shows chat rooms taken from a ChatRoom response as rows with a cover image and a name. setData
 * swaps in the room list and redraws all rows. Each bind has Glide fetch the room's image into the
 * row, and getItemCount reports zero rows until a list is set.
 */
package bririvan.com.dingchat.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import bririvan.com.dingchat.Model.ChatRoom;
import bririvan.com.dingchat.R;

import java.util.List;

public class ChatgroupmoreAdapter extends RecyclerView.Adapter<ChatgroupmoreAdapter.ChatViewHolder> {
    /**
     * Room entries in display order, or null before the first setData.
     */
    List<ChatRoom.DataBean.RoomlistBean> list;
    Context context;
    LayoutInflater layoutInflater;

    public ChatgroupmoreAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    public void setData(List<ChatRoom.DataBean.RoomlistBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.item_chatgroupmore, viewGroup, false);
        return new ChatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatViewHolder chatViewHolder, int i) {
        // Glide.with(context) ties the load to the adapter's context. The image is requested again
        // on each bind, and Glide replaces any earlier request on the same recycled ImageView.
        Glide.with(context).load(list.get(i).getRoom_img()).into(chatViewHolder.imageView);
        chatViewHolder.tv_title.setText(list.get(i).getName());
    }


    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Caches the image and title views found in item_chatgroupmore.
     */
    class ChatViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView tv_title;

        public ChatViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv);
            tv_title = itemView.findViewById(R.id.tv);
        }
    }
}
