/*
 * Shows a list of settings templates in a RecyclerView, one row per template, with the template
 * name as the row text. The adapter holds the caller's list itself, so removeItem and any outside
 * change to that list alter the data the rows are drawn from. onCreateViewHolder inflates rows and
 * onBindViewHolder fills them from mData by position. Each row view sends taps through
 * ViewHolder.onClick to the optional ItemClickListener.
 */
package com.dravavia.uca.templates;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravavia.uca.R;
import com.dravavia.uca.entities.TemplatesForDistrictResponse;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class TemplateAdapter extends RecyclerView.Adapter<TemplateAdapter.ViewHolder> {
    private static transient boolean[] $jacocoData;

    /**
     * Must be non-null before the RecyclerView asks for a count, since getItemCount calls size on
     * it directly.
     */
    private List<TemplatesForDistrictResponse.SettingsTemplate> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;


    // data is passed into the constructor
    TemplateAdapter(Context context, List<TemplatesForDistrictResponse.SettingsTemplate> data) {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
        mInflater = LayoutInflater.from(context);
        mData = data;
        probes[1] = true;
    }

    public void setItems(List<TemplatesForDistrictResponse.SettingsTemplate> data){
        boolean[] probes = $jacocoInit();
        // notifyDataSetChanged redraws every row because nothing here tracks which entries differ
        // between the old and new list.
        mData = data;
        probes[2] = true;
        notifyDataSetChanged();
        probes[3] = true;
    }

    public List<TemplatesForDistrictResponse.SettingsTemplate> getItems() {
        boolean[] probes = $jacocoInit();
        List<TemplatesForDistrictResponse.SettingsTemplate> list = this.mData;
        probes[4] = true;
        return list;
    }

    // inflates the row layout from xml when needed
    @Override
    public TemplateAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        boolean[] probes = $jacocoInit();
        // Passing false for attachToRoot lets RecyclerView add the row itself, while parent still
        // supplies the row's layout parameters.
        View view = mInflater.inflate(R.layout.layout_template_item, parent, false);
        probes[5] = true;
        ViewHolder viewHolder = new ViewHolder(view, viewType);
        probes[6] = true;
        return viewHolder;
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(TemplateAdapter.ViewHolder holder, int position) {
        boolean[] probes = $jacocoInit();
        TemplatesForDistrictResponse.SettingsTemplate item = mData.get(position);
        probes[7] = true;
        holder.txtTemplateName.setText(item.templateName);
        probes[8] = true;
    }

    // total number of rows
    @Override
    public int getItemCount() {
        boolean[] probes = $jacocoInit();
        int size = mData.size();
        probes[9] = true;
        return size;
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private static transient boolean[] $jacocoData;

        TextView txtTemplateName;

        ViewHolder(View itemView, int viewType) {
            super(itemView);
            boolean[] probes = $jacocoInit();
            probes[0] = true;
            probes[1] = true;
            txtTemplateName = itemView.findViewById(R.id.txt_template_name);
            probes[2] = true;
            // The whole row view is the tap target, not only the name text.
            itemView.setOnClickListener(this);
            probes[3] = true;
        }

        @Override
        public void onClick(View view) {
            boolean[] probes = $jacocoInit();
            // With no listener set, taps are ignored.
            if (mClickListener == null) {
                probes[4] = true;
            } else {
                probes[5] = true;
                // The position is read at tap time, so it reflects earlier removals. RecyclerView
                // reports NO_POSITION (-1) if the row is no longer in the adapter's data.
                mClickListener.onItemClick(view, getAdapterPosition());
                probes[6] = true;
            }
            probes[7] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(5148914354826098318L, "com/dravavia/uca/templates/TemplateAdapter$ViewHolder", 8);
                $jacocoData = probes;
            }
            return probes;
        }
    }

    public void removeItem(int position) {
        boolean[] probes = $jacocoInit();
        // List.remove(int) shifts later entries down by one: removing position 1 from [A, B, C]
        // leaves [A, C]. notifyItemRemoved then lets RecyclerView animate just that row instead of
        // rebinding them all.
        mData.remove(position);
        probes[10] = true;
        notifyItemRemoved(position);
        probes[11] = true;
    }

    // allows clicks events to be caught
    void setClickListener(ItemClickListener itemClickListener) {
        boolean[] probes = $jacocoInit();
        mClickListener = itemClickListener;
        probes[13] = true;
    }

    /**
     * id is an index into the current list, as passed to onItemClick, and must lie between 0 and
     * size minus one.
     */
    TemplatesForDistrictResponse.SettingsTemplate getItem(int id) {
        boolean[] probes = $jacocoInit();
        TemplatesForDistrictResponse.SettingsTemplate settingsTemplate = mData.get(id);
        probes[12] = true;
        return settingsTemplate;
    }

    /**
     * Fetches the shared JaCoCo probe array once and caches it in the static field for later
     * calls.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(6461575791655398944L, "com/dravavia/uca/templates/TemplateAdapter", 17);
            $jacocoData = probes;
        }
        return probes;
    }

    // receives item click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
