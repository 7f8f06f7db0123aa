/*
 * Shows trips in a RecyclerView as TripItemView rows and lets the user delete one by swiping left
 * and confirming in a dialog. updateTrips supplies the list. setupSwipe attaches an
 * ItemTouchHelper whose callback moves only the row's inner tripView, so rootBg stays in place and
 * shows the delete colour underneath. Confirming reports the trip to TripItemListener.onDelete and
 * then removes it from the same list object the caller passed in. Cancelling rebinds the row so it
 * slides back.
 */
package com.jaldedor.airtransat.trips;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData;

import java.util.List;

public class TripsAdapter extends RecyclerView.Adapter<TripsAdapter.TripViewHolder> {

    /**
     * tripView is the foreground the swipe moves, and rootBg is the background it uncovers.
     */
    public static class TripViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.removable)
        TripItemView tripView;
        @BindView(R.id.root_bg)
        View rootBg;

        TripViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface TripItemListener {
        void onDelete(TripViewData trip);
    }

    private final Context context;
    private final TripItemListener listener;

    /**
     * This is null until updateTrips is called; getItemCount reports 0 in that state.
     */
    private List<TripViewData> trips;

    public TripsAdapter(final Context context, final TripItemListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TripViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_trip, parent, false);
        final TripViewHolder vh = new TripViewHolder(v);
        // The view's tag holds its holder, so code that has only the row view can get back to the
        // holder.
        v.setTag(vh);
        return vh;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBindViewHolder(TripViewHolder holder, int position) {
        // The position is below getItemCount, so trips is non-null and holds at least one element
        // here.
        final TripViewData trip = trips.get(position);
        holder.tripView.update(trip);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows.
        return SCRATCHCollectionUtils.isNotEmpty(trips) ? trips.size() : 0;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so removeItem later removes from that
     * same list, and it must allow removal.
     */
    public void updateTrips(List<TripViewData> trips) {
        this.trips = trips;
        notifyDataSetChanged();
    }

    /**
     * For example, with 5 trips, removing position 2 leaves 4; that row is animated out and the
     * rows from 2 onward are rebound with their shifted positions.
     */
    private void removeItem(int position) {
        trips.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, trips.size());
    }

    /**
     * The arguments (0, LEFT) mean no drag directions and only a left swipe.
     */
    public void setupSwipe(final RecyclerView rv) {
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

            @Override
            public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                return ItemTouchHelper.LEFT;
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Returning false refuses every move, so rows cannot be reordered.
                return false;
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
                // Only tripView's swipe state is reset, leaving rootBg untouched; other holder
                // types get the default handling.
                if (holder != null && holder instanceof TripViewHolder) {
                    TripViewHolder tripHolder = (TripViewHolder) holder;
                    ItemTouchHelper.Callback.getDefaultUIUtil().clearView(tripHolder.tripView);
                } else {
                    super.clearView(recyclerView, holder);
                }
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder holder, int actionState) {
                if (holder != null && holder instanceof TripViewHolder) {
                    TripViewHolder tripHolder = (TripViewHolder) holder;
                    // Selection effects go to tripView, not the whole row.
                    getDefaultUIUtil().onSelected(tripHolder.tripView);
                } else {
                    super.onSelectedChanged(holder, actionState);
                }
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
                // The position is read when the swipe ends; the dialog's buttons use this saved
                // value later.
                final int position = viewHolder.getAdapterPosition();

                if (swipeDir == ItemTouchHelper.LEFT) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle(R.string.timeline_delete)
                        .setMessage(R.string.delete_confirmation_timeline)
                        .setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The trip is read before removeItem, because removeItem drops it
                                // from the list.
                                listener.onDelete(trips.get(position));
                                removeItem(position);
                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Rebinding the row returns the swiped row to its resting place
                                // and keeps the trip.
                                notifyItemChanged(position);
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                // Dismissing with back or an outside tap rebinds the row too.
                                notifyItemChanged(position);
                            }
                        });
                    // The dialog is created with the adapter's context, so that context must be
                    // able to show a dialog.
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
            }

            @Override
            public void onChildDrawOver(Canvas c, RecyclerView recyclerView,
                                        RecyclerView.ViewHolder viewHolder, float dX, float dY,
                                        int actionState, boolean isCurrentlyActive) {
                if (viewHolder != null && viewHolder instanceof TripViewHolder) {
                    TripViewHolder tripHolder = (TripViewHolder) viewHolder;
                    // Only tripView is drawn with the dX/dY offset, so rootBg stays fixed under
                    // it.
                    getDefaultUIUtil().onDrawOver(c, recyclerView, tripHolder.tripView, dX, dY, actionState, isCurrentlyActive);
                } else {
                    super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                }
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                    float dX, float dY, int actionState, boolean isCurrentlyActive) {
                if (viewHolder != null && viewHolder instanceof TripViewHolder) {
                    TripViewHolder tripHolder = (TripViewHolder) viewHolder;
                    // rootBg gets the delete colour as soon as drawing starts; shifting tripView
                    // by dX reveals it.
                    tripHolder.rootBg.setBackgroundColor(context.getResources().getColor(R.color.swipe_delete));
                    getDefaultUIUtil().onDraw(c, recyclerView, tripHolder.tripView, dX, dY, actionState, isCurrentlyActive);
                } else {
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                }
            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        // Swipe handling is active only after setupSwipe has attached the helper to rv.
        itemTouchHelper.attachToRecyclerView(rv);
    }
}
