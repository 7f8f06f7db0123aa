/*
 * Feeds the destinations list. It keeps the full list from setDestinations but shows only a
 * working subset, at first one placeholder entry per section. The first row of each section run
 * becomes a zero-size view, and the sticky header decoration draws the section title, grouping
 * rows by a header id taken from the section name. toggleSection adds or removes a section's
 * type-0 entries, re-sorts, rebuilds the section start positions and notifies RecyclerView of each
 * changed row. openedSections records which sections are open, for the header arrows and for the
 * activity.
 */
package com.jaldedor.airtransat.destinations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.core.controller.viewdata.DestinationViewData;
import com.jaldedor.airtransat.core.controller.viewdata.impl.DestinationViewDataImpl;
import com.jaldedor.airtransat.core.utils.DestinationHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DestinationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyRecyclerHeadersAdapter<DestinationsAdapter.DestinationSectionViewHolder> {
  private static final int TYPE_ITEM = 0;
  /**
   * Rows at section start positions get this type and render as an empty 0x0 frame, leaving the
   * title to the sticky header.
   */
  private static final int TYPE_EMPTY_HEADER = 1;

  private static final int COLLAPSE_EXPAND_ARROW_ANIM_MS = 500;

  private final Context context;
  private final OnDestinationClickedListener onDestinationClickedListener;
  /**
   * Names of the sections currently expanded. It is emptied by setDestinations and is empty
   * whenever every section is closed.
   */
  private final Set<String> openedSections = new HashSet<>();
  /**
   * Positions in displayedDestinations where a new section begins. It must be rebuilt after every
   * change to that list, or the view types go stale.
   */
  private final Set<Integer> sectionsIndex = new HashSet<>();
  private List<DestinationViewData> destinations = new ArrayList<>();
  private List<DestinationViewData> displayedDestinations = new ArrayList<>();


  public DestinationsAdapter(Context context, OnDestinationClickedListener onDestinationClickedListener) {
    this.context = context;
    this.onDestinationClickedListener = onDestinationClickedListener;
  }

  @Override
  public long getHeaderId(int position) {
    // Rows share a header id when their section names have the same absolute hash, so the
    // decoration draws one header per section run.
    return getHeaderIndexFromItem(position);
  }

  @Override
  public DestinationSectionViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_destination_section, parent, false);
    DestinationSectionViewHolder vh = new DestinationSectionViewHolder(view);
    view.setTag(vh);
    return vh;
  }

  @Override
  public void onBindHeaderViewHolder(DestinationSectionViewHolder vh2, int position) {
    // position is an item position, so the header shows that row's section. The arrow is flipped
    // vertically unless the section is open.
    DestinationViewData data = getDestinationItem(position);
    vh2.sectionTv.setText(data.getSection());

    if(openedSections.contains(data.getSection())) {
      vh2.arrowImg.setScaleY(1);
    } else {
      vh2.arrowImg.setScaleY(-1);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if(viewType == TYPE_ITEM) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_destination, parent, false);
      DestinationViewHolder vh2 = new DestinationViewHolder(view);
      view.setTag(vh2);
      return vh2;
    }

    // Any non-item type gets a FrameLayout with zero width and height, so the row takes no space.
    FrameLayout layout = new FrameLayout(context);
    layout.setLayoutParams(new FrameLayout.LayoutParams(0,0));
    return new EmptyViewHolder(layout);
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if(holder instanceof DestinationViewHolder) {
      final DestinationViewHolder vh = (DestinationViewHolder) holder;
      final DestinationViewData destination = getDestinationItem(position);
      if(destination != null) {
        vh.tv.setText(destination.getName());

        int paddingLeft = context.getResources().getDimensionPixelSize(R.dimen.destination_item_padding_left);
        int paddingTopBottom = context.getResources().getDimensionPixelSize(R.dimen.destination_item_padding_top_bottom);

        // Cities are indented further than other entries, by destination_city_left_indentation.
        if(destination.isCity()) {
          int indentation = context.getResources().getDimensionPixelSize(R.dimen.destination_city_left_indentation);
          vh.tv.setPadding(paddingLeft + indentation, paddingTopBottom, 0, paddingTopBottom);
        } else {
          vh.tv.setPadding(paddingLeft, paddingTopBottom, 0, paddingTopBottom);
        }

        // The listener is set on every bind, so a recycled holder reports the destination now
        // bound to it.
        vh.tv.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            onDestinationClickedListener.onDestinationClicked(destination);
          }
        });
      }
    }
  }

  @Override
  public int getItemCount() {
    return displayedDestinations.size();
  }

  private DestinationViewData getDestinationItem(int index) {
    return displayedDestinations.get(index);
  }

  @Override
  public int getItemViewType(int position) {
    if(sectionsIndex.contains(position)) {
      return TYPE_EMPTY_HEADER;
    }

    return TYPE_ITEM;
  }

  private int getHeaderIndexFromItem(int index) {
    return Math.abs(getDestinationItem(index).getSection().hashCode());
  }

  /**
   * The given list is kept as the full source. The display restarts with every section closed and
   * one placeholder per section.
   */
  public void setDestinations(List<DestinationViewData> destinations) {
    this.destinations = destinations;

    //Initially only the section names are displayed
    displayedDestinations.clear();
    sectionsIndex.clear();
    openedSections.clear();
    for(String section : getAllSections()) {
      displayedDestinations.add(new DestinationViewDataImpl(section));
    }

    // The sorted list replaces displayedDestinations, so the section start positions are computed
    // afterwards on the new order.
    displayedDestinations = DestinationHelper.sortDestinationViewDatas(displayedDestinations);

    updateSectionsIndex();

    this.notifyDataSetChanged();
  }

  /**
   * A name is added only when it differs from the previous destination's. Input grouped as A, A,
   * B, B gives [A, B], while A, B, A gives [A, B, A].
   */
  private List<String> getAllSections() {
    String lastSectionName = null;
    ArrayList<String> sections = new ArrayList<>();
    for(DestinationViewData destination : destinations) {
      if(lastSectionName == null) {
        lastSectionName = destination.getSection();
        sections.add(lastSectionName);
        continue;
      }

      if(!lastSectionName.equals(destination.getSection())) {
        lastSectionName = destination.getSection();
        sections.add(lastSectionName);
        continue;
      }

      lastSectionName = destination.getSection();
    }

    return sections;
  }

  /**
   * Records position 0 and every position whose section differs from the one before it. For
   * sections A, A, B, B, C, the set is {0, 2, 4}.
   */
  private void updateSectionsIndex() {
    sectionsIndex.clear();
    String currentSection = null;
    int i = 0;
    for(DestinationViewData destinationViewData : displayedDestinations) {
      if(currentSection == null) {
        sectionsIndex.add(i);
      } else if(!currentSection.equals(destinationViewData.getSection())) {
        sectionsIndex.add(i);
      }

      currentSection = destinationViewData.getSection();
      i++;
    }
  }

  public boolean areAllSectionClosed() {
    return openedSections.size() == 0;
  }

  /**
   * Rows are matched to the section by name and type 0. Closing notifies each removal at the row's
   * current index, and opening adds the rows first and notifies each insertion after sorting. The
   * arrow on the clicked header rotates 180 degrees in either case.
   */
  public void toggleSection(int position, View header) {
    final ImageView sectionImg = header.findViewById(R.id.item_destination_section_img);
    DestinationViewData data = getDestinationItem(position);
    String section = data.getSection();

    if(openedSections.contains(section)) {
      sectionImg.animate().rotationBy(180).setDuration(COLLAPSE_EXPAND_ARROW_ANIM_MS).start();
      openedSections.remove(section);
      List<DestinationViewData> displayedData = new ArrayList<>();
      for(DestinationViewData destination : destinations) {
        // Type 0 marks a destination entry
        if(destination.getSection().equals(section) && destination.getType() == 0) {
          // The index is taken just before removal and reported at once, so the next removal's
          // index already counts this row gone.
          int indexToRemove = displayedDestinations.indexOf(destination);
          displayedDestinations.remove(destination);
          notifyItemRemoved(indexToRemove);
          displayedData.add(destination);
        }
      }
      displayedDestinations = DestinationHelper.sortDestinationViewDatas(displayedDestinations);
      updateSectionsIndex();
    } else {
      sectionImg.animate().rotationBy(180).setDuration(COLLAPSE_EXPAND_ARROW_ANIM_MS).start();
      openedSections.add(section);
      List<DestinationViewData> displayedData = new ArrayList<>();
      for(DestinationViewData destination : destinations) {
        if(destination.getSection().equals(section) && destination.getType() == 0) {
          displayedDestinations.add(destination);
          displayedData.add(destination);
        }
      }
      // Sorting happens before notifying, so each insertion is reported at the row's final
      // position.
      displayedDestinations = DestinationHelper.sortDestinationViewDatas(displayedDestinations);
      updateSectionsIndex();
      for(DestinationViewData d : displayedData) {
        notifyItemInserted(displayedDestinations.indexOf(d));
      }
    }
  }

  /**
   * Holder for the zero-size rows at section start positions.
   */
  static class EmptyViewHolder extends RecyclerView.ViewHolder {
    EmptyViewHolder(View itemView) {
      super(itemView);
    }
  }

  /**
   * Called with the bound destination when its row text is clicked.
   */
  interface OnDestinationClickedListener {
    void onDestinationClicked(DestinationViewData destination);
  }

  public static class DestinationViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_destination_tv) TextView tv;

    DestinationViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  public static class DestinationSectionViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_destination_section_tv) TextView sectionTv;
    @BindView(R.id.item_destination_section_img) ImageView arrowImg;
    @BindView(R.id.item_destination_section_root) View root;

    DestinationSectionViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
