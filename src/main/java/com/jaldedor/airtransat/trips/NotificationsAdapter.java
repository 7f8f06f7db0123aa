package com.jaldedor.airtransat.trips;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.core.controller.viewdata.NotificationViewData;
import com.jaldedor.airtransat.core.controller.viewdata.RemoteNotificationViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemType;
import com.jaldedor.airtransat.core.controller.viewdata.TripNotificationViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows reminder and remote notifications in two row layouts. Both layouts must hold every view
 * the ViewHolder binds.
 */
public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.ViewHolder> {
    private static final int VIEW_TYPE_REMINDERS = 0;
    private static final int VIEW_TYPE_REMOTE = 1;

    private final Context context;
    private final LayoutInflater inflater;
    private List<NotificationViewData> notificationViewDatas = new ArrayList<>();
    private Listener listener;

    public NotificationsAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setNotificationViewDatas(List<NotificationViewData> notificationViewDatas) {
        // The list is kept by reference and all rows are redrawn. It must not be null, since
        // getItemCount reads its size.
        this.notificationViewDatas = notificationViewDatas;

        notifyDataSetChanged();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        NotificationViewData item = getItem(position);
        // Only REMOTE gets the remote layout. Every other type falls back to the reminder row.
        switch (item.notificationType()) {
            case REMOTE: return VIEW_TYPE_REMOTE;

            default: return VIEW_TYPE_REMINDERS;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case VIEW_TYPE_REMINDERS:
                view = inflater.inflate(R.layout.item_notification_reminder, parent, false);
                break;

            case VIEW_TYPE_REMOTE:
                view = inflater.inflate(R.layout.item_notification_remote, parent, false);
                break;
        }

        final ViewHolder holder = new ViewHolder(view);
        // There is one listener per holder. The position is read at click time, so a row that
        // moved reports its current item.
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, clicks are ignored.
                if (listener != null) {
                    int position = holder.getAdapterPosition();
                    NotificationViewData item = getItem(position);
                    listener.onClick(item);
                }
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NotificationViewData item = getItem(position);
        holder.title.setText(item.title());
        holder.description.setText(item.description());
        holder.timeAgo.setText(item.time());

        // Unread rows get the drawable background and a bold, sky-blue time. Read rows are white,
        // with a regular, dark-indigo time.
        if (item.read()) {
            holder.root.setBackgroundColor(Color.WHITE);
        } else {
            holder.root.setBackgroundResource(R.drawable.bg_notification_read);
        }

        int fontResResource = item.read() ? R.string.font_roboto_regular : R.string.font_roboto_bold;
        Typeface boldRoboto = Typeface.create(context.getString(fontResResource), Typeface.NORMAL);
        holder.timeAgo.setTypeface(boldRoboto);
        holder.timeAgo.setTextColor(context.getResources().getColor(item.read() ? R.color.dark_indigo : R.color.sky_blue_2));

        // Items of any other class keep only the common text, background and time styling.
        if (item instanceof TripNotificationViewData) {
            onBindReminderNotification(holder, (TripNotificationViewData) item);
        } else if (item instanceof RemoteNotificationViewData) {
            onBindRemoteNotication(holder, (RemoteNotificationViewData) item);
        }
    }

    private void onBindReminderNotification(ViewHolder holder, TripNotificationViewData item) {
        holder.icon.setImageDrawable(TimelineItemHelper.iconForType(item.type(), context));

        // Only shuttle and airport-pickup reminders show "see more".
        if (item.timelineItemViewData().type() == TimelineItemType.SHUTTLE || item.timelineItemViewData().type() == TimelineItemType.AIRPORT_PICKUP) {
            holder.seeMore.setVisibility(View.VISIBLE);
        }
    }

    private void onBindRemoteNotication(ViewHolder holder, RemoteNotificationViewData item) {
        holder.icon.setImageResource(item.read() ? R.drawable.ic_notification_remote_read : R.drawable.ic_notification_remote_unread);

        // "See more" is shown only when the notification carries a non-empty URL.
        holder.seeMore.setVisibility(SCRATCHStringUtils.isNotEmpty(item.url()) ? View.VISIBLE : View.GONE);
    }

    private NotificationViewData getItem(int position) {
        return notificationViewDatas.get(position);
    }

    @Override
    public int getItemCount() {
        return notificationViewDatas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_notification_root) ViewGroup root;
        @BindView(R.id.tv_notification_title) TextView title;
        @BindView(R.id.tv_notification_description) TextView description;
        @BindView(R.id.tv_notification_time_ago) TextView timeAgo;
        @BindView(R.id.ic_notification_type) ImageView icon;
        @BindView(R.id.tv_notification_see_more) TextView seeMore;

        ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    public interface Listener {
        void onClick(NotificationViewData notification);
    }
}
